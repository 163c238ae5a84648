package app.edit.tools.callback;

import com.elvitec.picture.fastedit.FastPictureEditActivity;
import com.elvitec.picture.widget.dialog.TwoBottomDialog;

/**
 * Leaving the quick editor with unsaved edits: give up closes the editor, retouch keeps editing.
 */
public class TwoBottomClickListener implements TwoBottomDialog.TwoBottomListener {
    public FastPictureEditActivity activity;

    public TwoBottomClickListener(FastPictureEditActivity activity) {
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
