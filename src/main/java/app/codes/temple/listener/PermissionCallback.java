/*
 * Answers the template detail page's permission request for one item: when granted the item goes
 * to the gallery, when refused to the permission-denied screen, and each grant decision is
 * reported with the permissions involved.
 */
package app.codes.temple.listener;

import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.sdk23permission.PermissionJump;
import com.elvitec.picture.sdk23permission.permission.PermissionReport;
import com.elvitec.picture.temple.TemplateDetailActivity;

import java.util.List;

/**
 * Permission answer of the template detail page: granted opens the gallery with the item,
 * denied opens the permission-denied screen for it.
 */
public class PermissionCallback implements PermissionJump.OnPermissionInterface {
    private final TemplateDetailActivity activity;
    /**
     * The item the permission was asked for, kept so both outcomes act on the same item.
     */
    private final LabelSourceEntity request;

    public PermissionCallback(TemplateDetailActivity activity, LabelSourceEntity request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void requestSuccess() {
        activity.viewModel.startGallery(request);
    }

    @Override
    public void jumpPermissionDeniedActivity() {
        activity.viewModel.startPermissionDenied(request);
    }

    @Override
    public void reportPermission(List<String> list, boolean isGranted) {
        // Reports the listed permissions with whether they were granted, apart from which screen
        // opens next.
        PermissionReport.reportUserGeneity(list, isGranted);
    }
}
