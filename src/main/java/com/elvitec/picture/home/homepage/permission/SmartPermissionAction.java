/*
 * Passes PermissionJump's storage result for a cut-out template to the category page's view model.
 * On success the smart cut-out gallery opens, and on denial the denied page opens with false. Each
 * grant or denial is reported as a template permission.
 */
package com.elvitec.picture.home.homepage.permission;

import androidx.lifecycle.ViewModelProvider;

import com.elvitec.picture.home.homepage.category.PicCateGoryFragment;
import com.elvitec.picture.home.homepage.category.PicCateGoryFragmentViewModel;
import com.elvitec.picture.sdk23permission.PermissionJump;
import com.elvitec.picture.sdk23permission.permission.PermissionReport;

import java.util.List;

/**
 * The permission answer for a cut-out template: with storage the smart cut-out opens, else the
 * permission-denied page.
 */
public class SmartPermissionAction implements PermissionJump.OnPermissionInterface {
    private final PicCateGoryFragmentViewModel viewModel;

    public SmartPermissionAction(PicCateGoryFragment fragment) {
        // Scoped to the fragment, the provider returns the instance already stored for that
        // fragment and class, so the calls reach the same state the page uses.
        this.viewModel = new ViewModelProvider(fragment).get(PicCateGoryFragmentViewModel.class);
    }

    @Override
    public void requestSuccess() {
        viewModel.startSmartGallery();
    }

    @Override
    public void jumpPermissionDeniedActivity() {
        // false is the value passed here, where AdInfoConverter passes true; on denial that flag
        // is all that sets the two answers apart.
        viewModel.startPermissionDenied(false);
    }

    @Override
    public void reportPermission(List<String> list, boolean isGranted) {
        PermissionReport.reportTemplate(list, isGranted);
    }
}
