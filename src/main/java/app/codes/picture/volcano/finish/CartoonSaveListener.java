package app.codes.picture.volcano.finish;

import android.content.Intent;

import com.angogo.framework.AppManager;
import com.elvitec.picture.home.HomeActivity;
import com.elvitec.picture.volcano.finish.CartoonFinishActivity;
import com.elvitec.picture.widget.dialog.CartoonSaveDialog;

/**
 * The save dialog of the cartoon result: "more" goes to the first home tab, a style icon makes the
 * server draw the same picture again in that style.
 */
public class CartoonSaveListener implements CartoonSaveDialog.CartoonInterface {
    /**
     * Public and non-final; the activity's view model receives the style choice, and the activity
     * is finished when leaving for the home screen.
     */
    public CartoonFinishActivity activity;

    public CartoonSaveListener(CartoonFinishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void goFindPage() {
        // The lookup below can still return null just after startActivity; the home tab is then
        // left as it is.
        if (AppManager.getAppManager().getActivity(HomeActivity.class) == null) {
            activity.startActivity(new Intent(activity, HomeActivity.class));
        }
        HomeActivity homeActivity = (HomeActivity) AppManager.getAppManager().getActivity(HomeActivity.class);
        if (homeActivity != null) {
            homeActivity.setCurrentIndex(0);
        }
        activity.finish();
    }

    @Override
    public void disposeCartoon(String cartoonType) {
        // The style is stored on the view model as well as passed, so it stays the current style
        // after this call.
        activity.viewModel.cartoonType = cartoonType;
        activity.viewModel.startCartoon(null, cartoonType, activity.viewModel.originalUrl);
    }
}
