package app.tool.image.callback;

import com.elvitec.picture.edit.PictureEditActivity;
import com.elvitec.picture.widget.dialog.TwoBottomDialog;

/**
 * The leave-editor dialog: giving up drops the edits and closes the editor; retouching keeps
 * editing.
 */
public class RetouchDialogListener implements TwoBottomDialog.TwoBottomListener {
    public final PictureEditActivity activity;

    public RetouchDialogListener(PictureEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void giveUp() {
        // Nothing is saved first, so the edits go with the screen.
        activity.finish();
    }

    /**
     * Left empty: closing the dialog is all it takes to keep editing.
     */
    @Override
    public void retouch() {
    }
}
