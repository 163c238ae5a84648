package com.elvitec.picture.home.homepage.permission;

import com.elvitec.picture.home.homepage.category.PicCateGoryFragment;
import com.elvitec.picture.sdk23permission.PermissionJump;
import com.elvitec.picture.sdk23permission.permission.PermissionReport;

import java.util.List;

/**
 * The permission answer for a template's "same style" button: with storage the gallery opens for
 * the template, else the permission-denied page.
 */
public class AdInfoConverter implements PermissionJump.OnPermissionInterface {
    private final PicCateGoryFragment fragment;

    public AdInfoConverter(PicCateGoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void requestSuccess() {
        fragment.viewModel.startGallery();
    }

    @Override
    public void jumpPermissionDeniedActivity() {
        fragment.viewModel.startPermissionDenied(true);
    }

    @Override
    public void reportPermission(List<String> list, boolean isGranted) {
        PermissionReport.reportTemplate(list, isGranted);
    }
}
