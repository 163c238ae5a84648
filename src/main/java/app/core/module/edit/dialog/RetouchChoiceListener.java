package app.core.module.edit.dialog;

import com.elvitec.picture.edit.template.TemplateFragment;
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
        fragment.viewModel.clearWill(true);
    }

    @Override
    public void retouch() {
        fragment.viewModel.clearWill(false);
    }
}
