package app.edit.tools.callback;

import android.app.Activity;

import com.elvitec.picture.widget.dialog.TwoBottomDialog;

/**
 * The quick editor's leave dialog: giving up closes the screen; retouching keeps editing.
 */
public class TwoBottomClickListener implements TwoBottomDialog.TwoBottomListener {
    public final Activity activity;

    public TwoBottomClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void giveUp() {
        activity.finish();
    }

    /**
     * Retouching does nothing here, so the editor stays as it was.
     */
    @Override
    public void retouch() {
    }
}
