package app.core.module.edit.dialog;

import androidx.lifecycle.ViewModelProvider;

import com.elvitec.picture.edit.template.TemplateFragment;
import com.elvitec.picture.edit.template.TemplateFragmentViewModel;
import com.elvitec.picture.widget.dialog.TwoBottomDialog;

/**
 * The clear-template dialog: the left choice keeps retouching with the template (only the list
 * selection is cleared), the right one gives the template up and clears it from the picture.
 */
public class RetouchChoiceListener implements TwoBottomDialog.TwoBottomListener {
    public final TemplateFragment fragment;

    public RetouchChoiceListener(TemplateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void giveUp() {
        // The provider returns the view model already kept for this fragment, or makes one if none
        // exists yet.
        new ViewModelProvider(fragment).get(TemplateFragmentViewModel.class).clearWill(true);
    }

    @Override
    public void retouch() {
        // False keeps the template on the picture; only the list selection is cleared.
        new ViewModelProvider(fragment).get(TemplateFragmentViewModel.class).clearWill(false);
    }
}
