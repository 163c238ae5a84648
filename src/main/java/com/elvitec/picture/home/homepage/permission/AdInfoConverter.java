/*
 * Passes PermissionJump's storage result for the same-style button to the category page's view
 * model. On success the gallery opens for the template, and on denial the denied page opens with
 * true. Each grant or denial is reported as a template permission.
 */
package com.elvitec.picture.home.homepage.permission;

import androidx.lifecycle.ViewModelProvider;

import com.elvitec.picture.home.homepage.category.PicCateGoryFragment;
import com.elvitec.picture.home.homepage.category.PicCateGoryFragmentViewModel;
import com.elvitec.picture.sdk23permission.PermissionJump;
import com.elvitec.picture.sdk23permission.permission.PermissionReport;

import java.util.List;

/**
 * The permission answer for a template's "same style" button: with storage the gallery opens for
 * the template, else the permission-denied page.
 */
public class AdInfoConverter implements PermissionJump.OnPermissionInterface {
    private final PicCateGoryFragmentViewModel viewModel;

    public AdInfoConverter(PicCateGoryFragment fragment) {
        // Scoped to the fragment, the provider returns the instance already stored for that
        // fragment and class, creating one only if none exists, so these calls act on the page's
        // own state.
        this.viewModel = new ViewModelProvider(fragment).get(PicCateGoryFragmentViewModel.class);
    }

    @Override
    public void requestSuccess() {
        viewModel.startGallery();
    }

    @Override
    public void jumpPermissionDeniedActivity() {
        // true is the value passed here, where SmartPermissionAction passes false; on denial that
        // flag is all that sets the two answers apart.
        viewModel.startPermissionDenied(true);
    }

    @Override
    public void reportPermission(List<String> list, boolean isGranted) {
        PermissionReport.reportTemplate(list, isGranted);
    }
}
