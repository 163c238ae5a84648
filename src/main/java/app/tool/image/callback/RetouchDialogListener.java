package app.tool.image.callback;

import com.elvitec.picture.edit.PictureEditActivity;
import com.elvitec.picture.widget.dialog.TwoBottomDialog;

/**
 * Leaving the editor with unsaved edits: give up closes the editor, retouch keeps editing.
 */
public class RetouchDialogListener implements TwoBottomDialog.TwoBottomListener {
    public PictureEditActivity activity;

    public RetouchDialogListener(PictureEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void giveUp() {
        activity.finish();
    }

    @Override
    public void retouch() {
    }
}
