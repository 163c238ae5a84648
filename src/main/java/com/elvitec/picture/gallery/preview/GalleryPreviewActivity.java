/*
 * Sets up the preview page from the entry entity in its extras, and leaves the view model to page
 * through the album and report the entry. When the view model emits a cartoon or cartoon-finish
 * path, the page opens that screen with the path and closes itself together with the gallery.
 */
package com.elvitec.picture.gallery.preview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.angogo.framework.AppManager;
import com.angogo.framework.BaseActivity;
import com.angogo.framework.BaseViewModel;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ActivityGalleryPreviewBinding;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.volcano.CartoonActivity;
import com.elvitec.picture.volcano.finish.CartoonFinishActivity;

/**
 * 图片大图预览页面: pages through the album the picture was tapped in, and hands the shown picture
 * on as the gallery would.
 */
public class GalleryPreviewActivity extends BaseActivity<ActivityGalleryPreviewBinding, GalleryPreViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_gallery_preview;
    }

    @Override
    public int initVariableId() {
        return 9;
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        // The entry may sit directly in the extras or in a bundle nested under BUNDLE; when the
        // nested bundle is present, it is the one read.
        Bundle bundle1 = bundle != null ? (Bundle) bundle.get(BaseViewModel.ParameterField.BUNDLE) : null;
        if (bundle1 != null) {
            bundle = bundle1;
        }
        EntranceEntity entranceEntity = bundle != null ? (EntranceEntity) bundle.getSerializable("ENTRANCE_KEY") : null;
        // Without an entry entity the view model gets no setup at all: no flags, no report and no
        // initData.
        if (entranceEntity == null) {
            return;
        }
        viewModel.setEntity(entranceEntity);
        viewModel.setSourceEntity(entranceEntity.getSourceEntity());
        viewModel.insertReport(entranceEntity.getTemplateId(), entranceEntity.isMatter(), entranceEntity.getLabelId(),
                entranceEntity.getJumpEntrance(), entranceEntity.getCollect(), entranceEntity.isRetouch(),
                entranceEntity.getLabelSourceEntity());
        viewModel.setIsVolcano(entranceEntity.isVolcano());
        viewModel.setIsCartoonFinish(entranceEntity.isFinish());
        viewModel.setIsDetail(entranceEntity.isDetail());
        viewModel.setTemplateType(entranceEntity.getTemplateType());
        viewModel.setTemplateName(entranceEntity.getTemplateName());
        // initData runs last, after the flags, the template type and the name are all set on the
        // view model.
        viewModel.initData(entranceEntity.getPosition(), entranceEntity.getDisplayName(), entranceEntity.getDisplayId());
    }

    @Override
    public void initViewObservable() {
        // The gallery that opened this page hands a cartoon picture back to its caller; from here
        // the picture goes to that screen directly and the gallery is closed with this page.
        viewModel.volcanoPath.observe(this, path -> openWithPath(CartoonActivity.class, path));
        viewModel.cartoonFinishPath.observe(this, path -> openWithPath(CartoonFinishActivity.class, path));
    }

    private void openWithPath(Class<?> target, String path) {
        Intent intent = new Intent(this, target);
        // CLEAR_TOP with SINGLE_TOP reuses a running instance of the target: the activities above
        // it are finished and the path arrives through onNewIntent instead of a new instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("GALLERY_PATH", path);
        startActivity(intent);
        // The gallery is looked up in AppManager's activity list; a null result means it is not
        // open, and then only this page finishes.
        Activity gallery = AppManager.getAppManager().getActivity(GalleryActivity.class);
        if (gallery != null) {
            gallery.finish();
        }
        finish();
    }
}
