/*
 * Sends the result screen's share choices to its FinishViewModel, looking the model up on each
 * call rather than holding a reference.
 */
package app.core.picture.edit.listener;

import androidx.lifecycle.ViewModelProvider;

import com.elvitec.picture.edit.result.FinishActivity;
import com.elvitec.picture.edit.result.FinishViewModel;
import com.elvitec.picture.widget.dialog.ShareDialog;

/**
 * The result page's share dialog choices, passed to its view model.
 */
public class ComplianceManager implements ShareDialog.ShareInterface {
    public final FinishActivity activity;

    public ComplianceManager(FinishActivity activity) {
        this.activity = activity;
    }

    private FinishViewModel viewModel() {
        // ViewModelProvider with the activity as owner returns the same FinishViewModel instance
        // the activity gets, so each share acts on the screen's current state.
        return new ViewModelProvider(activity).get(FinishViewModel.class);
    }

    @Override
    public void shareToWechat() {
        viewModel().shareToWechat();
    }

    @Override
    public void shareToPyq() {
        viewModel().shareToPyq();
    }

    @Override
    public void shareToWeibo() {
        viewModel().shareWeiBo();
    }
}
