package app.codes.temple.listener;

import com.seldeno.next.common.commonutils.PrefsUtil;
import com.elvitec.picture.temple.TemplateDetailActivity;
import com.elvitec.picture.widget.dialog.SpecialTwoBottomDialog;

import java.io.File;

/**
 * "Share the saved picture?" dialog of the template detail page; its box stops the question
 * for later downloads.
 */
public class ShareConfirmListener implements SpecialTwoBottomDialog.TwoBottomListener {
    private final TemplateDetailActivity activity;
    private final File file;

    public ShareConfirmListener(TemplateDetailActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void sure() {
        activity.viewModel.share(file);
    }

    /**
     * Cancel and close leave the file unshared and the stored box value untouched.
     */
    @Override
    public void cancel() {
    }

    @Override
    public void close() {
    }

    @Override
    public void checkBox(boolean isCheck) {
        // The box value is stored as given under this key, so the key must match wherever it is
        // read.
        PrefsUtil.getInstance().putBoolean("TEMLATE_NEXT_CHECKBOX", isCheck);
    }
}
