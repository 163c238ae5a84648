package app.codes.picture.volcano.finish;

import com.elvitec.picture.volcano.finish.CartoonFinishActivity;
import com.elvitec.picture.widget.dialog.TwoBottomDialog;

/**
 * Leaving the cartoon result unsaved: leave closes the screen, save stores the picture and then
 * closes it.
 */
public class DetainDialogListener implements TwoBottomDialog.TwoBottomListener {
    public CartoonFinishActivity activity;

    public DetainDialogListener(CartoonFinishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void giveUp() {
        activity.finish();
    }

    /**
     * The retouch button is the save choice here; unlike giveUp, it does not finish the screen
     * itself.
     */
    @Override
    public void retouch() {
        activity.viewModel.savePicture(true);
    }
}
