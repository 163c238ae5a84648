/*
 * Shows the device's image albums so the user can pick a picture, set up from an EntranceEntity
 * passed in the launch intent. initParam reads that entity, copies its fields into the view model,
 * tracks whether the app bar is expanded or collapsed, and starts an AlbumDataScanner whose
 * results are sorted and handed to the view model's list adapter. initViewObservable reacts to the
 * view model's LiveData: it updates the title controls, adds or removes ad fragments for non-VIP
 * users, and either returns a chosen path to the caller or passes it on to CartoonFinishActivity.
 * Lifecycle callbacks pause, resume and destroy the scanner, and send paired page start and end
 * reports for two entrance cases.
 */
package com.elvitec.picture.gallery.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;

import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.angogo.framework.BaseActivity;
import com.angogo.framework.BaseViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.open.thirdparty.bigdata.SCPageReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.ad.fragment.done.DoneAdFragment;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.callback.AppBarStateChangeListener;
import com.elvitec.picture.databinding.ActivityGalleryBinding;
import com.elvitec.picture.entity.AlbumData;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.loader.AlbumDataScanner;
import com.elvitec.picture.loader.MediaPickerParam;
import com.elvitec.picture.volcano.finish.CartoonFinishActivity;
import com.elvitec.picture.widget.dialog.PersonFaceDialog;

import ad.clean.core.entity.AdEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 图片相册选择页面
 */
public class GalleryActivity extends BaseActivity<ActivityGalleryBinding, GalleryViewModel> {

    /**
     * removeFragment looks fragments up by these tags and clears the field that matches, so each
     * tag must stay paired with its fragment field.
     */
    public static final String FRAGMENT_NEW_TAG = "FRAGMENT_NEW_TAG";
    public static final String FRAGMENT_NEW_LIST_TAG = "FRAGMENT_NEW_LIST_TAG";
    /**
     * Holds the ad placed in R.id.frame for ads at position 0. It is null until the first such ad
     * arrives and is set back to null when that ad is removed.
     */
    public DoneAdFragment doneAdFragment;
    /**
     * Holds the ad placed in R.id.frame_list for ads at any other position.
     */
    public DoneAdFragment listFragment;
    /**
     * jumpEntrance, volcano and templateType are set only when an entity is present. Otherwise
     * they keep 0, false and 0, so the reports in onResume and onStop do not fire.
     */
    public int jumpEntrance;
    public boolean volcano ;
    /**
     * Created once in initAlbumController and released in onDestroy. The null checks in onPause
     * and onResume cover the time after it is released.
     */
    public AlbumDataScanner mAlbumDataScanner;
    public int templateType;
    public EntranceEntity entranceEntity;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_gallery;
    }

    @Override
    public int initVariableId() {
        return 10;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Every entry to this page resets the stored "PERMISSION_DENIED" flag to false.
        PrefsUtil.getInstance().putBoolean("PERMISSION_DENIED", false);
        Bundle bundle = getIntent().getExtras();
        // Callers may wrap the real extras in a nested Bundle under ParameterField.BUNDLE. When
        // that Bundle exists it replaces the top-level extras, so both ways of launching are read
        // the same way.
        Bundle bundle1 = bundle != null ? (Bundle) bundle.get(BaseViewModel.ParameterField.BUNDLE) : null;
        if(bundle1 != null){
            bundle = bundle1;
        }
        if (bundle != null && bundle.getSerializable("ENTRANCE_KEY") != null) {
            entranceEntity  = (EntranceEntity) bundle.getSerializable("ENTRANCE_KEY");
            if(entranceEntity == null) return;
            int templateId = entranceEntity.getTemplateId();
            boolean matter = entranceEntity.isMatter();
            int labelId = entranceEntity.getLabelId();
            jumpEntrance = entranceEntity.getJumpEntrance();
            templateType = entranceEntity.getTemplateType();
            boolean collect = entranceEntity.getCollect();
            boolean retouch = entranceEntity.isRetouch();
            volcano = entranceEntity.isVolcano();
            LabelSourceEntity.LocationEntity locationEntity = entranceEntity.getLocationEntity();
            LabelSourceEntity labelSourceEntity = entranceEntity.getLabelSourceEntity();
            viewModel.setSourceEntity(entranceEntity.getSourceEntity());
            viewModel.setException(entranceEntity.isException());
            viewModel.setTemplateType(entranceEntity.getTemplateType());
            viewModel.setIsCartoonFinish(entranceEntity.isFinish());
            viewModel.setIsVolcano(entranceEntity.isVolcano());
            viewModel.setTemplateInfo(locationEntity);
            viewModel.setLabelId(labelId);
            viewModel.setTemplateId(templateId);
            viewModel.setMatter(matter);
            viewModel.setRetouch(retouch);
            viewModel.setLabelSource(labelSourceEntity);
            viewModel.setIsDetail(entranceEntity.isDetail());
            viewModel.setTemplateName(entranceEntity.getTemplateName());
            // Reports the entry using jumpEntrance and the entity's collect flag.
            viewModel.insertReport(jumpEntrance,collect);
            viewModel.setEntity(entranceEntity);
            // The face dialog opens only after all view model state has been set, so it sees a
            // fully configured page.
            if (entranceEntity.isException()){
                showPersonFaceDialog();
            }
        } else {
            // With no entity, only this analytics event is sent, and the view model and fields
            // keep their defaults.
            UMengAgent.onEvent("all_picchoice_show");
        }
        // isExpanse becomes true when the bar is collapsed and false when it is expanded. Any
        // other state leaves it unchanged.
        binding.appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if(State.EXPANDED == state){
                    viewModel.isExpanse.set(false);
                    Logger.exi(Logger.ljl,"GalleryActivity-onStateChanged-204-","展开");
                }else if(State.COLLAPSED == state){
                    //折叠状态
                    Logger.exi(Logger.ljl,"GalleryActivity-onStateChanged-204-","折叠");
                    viewModel.isExpanse.set(true);
                }
            }
        });
        // initParam runs this on every call, but the scanner is created only on the first call.
        initAlbumController(this);
    }

    private void showPersonFaceDialog() {
        PersonFaceDialog faceDialog = new PersonFaceDialog(this);
        faceDialog.show();
    }

    /**
     * The scanner is set to show images only, not video, and its loaders are tied to this
     * activity's LoaderManager.
     */
    private void initAlbumController(@NonNull Context context) {
        if (mAlbumDataScanner == null) {
            MediaPickerParam param = new MediaPickerParam();
            param.setShowImage(true);
            param.setShowVideo(false);
            mAlbumDataScanner = new AlbumDataScanner(
                    context, LoaderManager.getInstance(this), param);
            mAlbumDataScanner.setAlbumDataReceiver(new AlbumDataScanner.AlbumDataReceiver() {
                @Override
                public void onAlbumDataObserve(List<AlbumData> data) {
                    try {
                        // Sorts a copy of the list, so the list the scanner passed in is not
                        // reordered.
                        List<AlbumData> sortListdata = new ArrayList<>(data);
                        // Sorts by getSort() in ascending order. A null sort key throws
                        // NullPointerException, which the catch below swallows, and then the
                        // adapter is not updated.
                        Collections.sort(sortListdata, (d1, d2) -> d1.getSort().compareTo(d2.getSort()));
                        // The first album after sorting starts selected at position 0. An empty
                        // list selects nothing and leaves viewModel.position as it was, but the
                        // adapter still receives the empty list.
                        if(sortListdata.size() > 0){
                            sortListdata.get(0).setSelected(true);
                            viewModel.position = 0;
                        }
                        viewModel.listAdapter.get().setNewInstance(sortListdata);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                // A loader reset is ignored, so the adapter keeps showing the last albums it
                // received.
                @Override
                public void onAlbumDataReset() {

                }
            });
        }
    }
    @Override
    public void initViewObservable() {
        // Checking the box also hides the right-hand area. Unchecking does not show it again; that
        // is left to rlRightVisible.
        viewModel.checkSelected.observe(this, b -> {
            binding.title.setBoxSelected(b);
            if (b) {
                binding.title.setRlVisible(false);
            }
        });

        viewModel.rlRightVisible.observe(this, b -> binding.title.setRlVisible(b));
        // A null ad is ignored, and VIP users never get an ad fragment. A position of 0 puts the
        // ad in the top frame, and any other position puts it in the list frame.
        viewModel.adEntity.observe(this, adEntity -> {
            if (adEntity != null) {
                if (adEntity.getPosition() == 0) {
                    // 多图精选广告
                    if (!Login.getInstance().isVip()) {
                        showGalleryItemFragment(adEntity);
                    }
                } else {
                    if (!Login.getInstance().isVip()) {
                        // 列表广告
                        showListFragment(adEntity);
                    }
                }
            }
        });

        // 移除列表广告
        viewModel.removeListAd.observe(this, b -> removeFragment(FRAGMENT_NEW_LIST_TAG));

        // Returns the chosen path to the caller as GALLERY_PATH with result code 86, then closes
        // the page.
        viewModel.volcanoPath.observe(this,path ->{
            Intent intent = new Intent();
            intent.putExtra("GALLERY_PATH",path);
            setResult(86,intent);
            finish();
        });

        // Opens CartoonFinishActivity with the path instead of returning it. This page is
        // finished, so pressing back from there does not come back here.
        viewModel.cartoonFinishPath.observe(this,path ->{
            Intent intent=new Intent(this,CartoonFinishActivity.class);
            intent.putExtra("GALLERY_PATH",path);
            startActivity(intent);
            finish();
        });

    }

    @Override
    public void onBackPressed() {
        // super is not called, so the page closes only if finishBack closes it.
        viewModel.finishBack();
    }


    @Override
    public void onDestroy() {
        // Releases the scanner before super.onDestroy and clears the field, so a later pause or
        // resume skips it.
        if (mAlbumDataScanner != null) {
            mAlbumDataScanner.destroy();
            mAlbumDataScanner = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAlbumDataScanner != null) {
            mAlbumDataScanner.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAlbumDataScanner != null) {
            mAlbumDataScanner.resume();
        }
        // Both conditions are checked on their own, so both start reports can fire. onStop sends
        // the matching end reports with false under the same conditions, so the two methods must
        // keep identical conditions.
        if(volcano && templateType == 10){
            SCPageReportUtils.reportCustomPageReport(this,"\u6f2b\u753b\u8138\u56fe\u7247\u9009\u62e9\u9875\u5f00\u59cb",true);
        }
        if(jumpEntrance == 20){
            SCPageReportUtils.reportCustomPageReport(this,"\u6d82\u9e26\u6587\u5b57\u56fe\u7247\u9009\u62e9\u9875\u5f00\u59cb",true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if(volcano && templateType == 10){
            SCPageReportUtils.reportCustomPageReport(this,"\u6f2b\u753b\u8138\u56fe\u7247\u9009\u62e9\u9875\u7ed3\u675f",false);
        }
        if(jumpEntrance == 20){
            SCPageReportUtils.reportCustomPageReport(this,"\u6d82\u9e26\u6587\u5b57\u56fe\u7247\u9009\u62e9\u9875\u7ed3\u675f",false);
        }
    }

    /**
     * An existing fragment is reused, so the adEntity passed here is used only when the fragment
     * is created; later ads are ignored while it exists. The listener is set again on every call
     * and removes the fragment by its tag. commitAllowingStateLoss lets an ad arriving after the
     * state is saved go through without an exception, but that change may be lost.
     */
    public void showGalleryItemFragment(AdEntity adEntity) {
            if (doneAdFragment == null) {
                doneAdFragment = DoneAdFragment.newInstance(adEntity, "", 0);
            }
            doneAdFragment.setOnDoneAdListener(() -> {
                removeFragment(FRAGMENT_NEW_TAG);
            });
            if (!doneAdFragment.isAdded()) {
                getSupportFragmentManager().beginTransaction().add(R.id.frame, doneAdFragment, FRAGMENT_NEW_TAG).commitAllowingStateLoss();
            } else {
                getSupportFragmentManager().beginTransaction().show(doneAdFragment).commitAllowingStateLoss();
            }
    }

    /**
     * Works the same way as showGalleryItemFragment but for list ads in R.id.frame_list. Removing
     * it clears listFragment, so the next list ad creates a new fragment.
     */
    public void showListFragment(AdEntity adEntity) {
        if (listFragment == null) {
            listFragment = DoneAdFragment.newInstance(adEntity, "", 0);
        }
        listFragment.setOnDoneAdListener(() -> {
            removeFragment(FRAGMENT_NEW_LIST_TAG);
        });
        if (!listFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(R.id.frame_list, listFragment, FRAGMENT_NEW_LIST_TAG).commitAllowingStateLoss();
        } else {
            getSupportFragmentManager().beginTransaction().show(listFragment).commitAllowingStateLoss();
        }
    }
    /**
     * If no fragment is found under the tag, nothing is removed and neither field changes.
     */
    private void removeFragment(String tag) {
        Fragment adFragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (adFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(adFragment).commitAllowingStateLoss();
            if(tag.equals(FRAGMENT_NEW_TAG)){
                doneAdFragment = null;
            }else if(tag.equals(FRAGMENT_NEW_LIST_TAG)){
                listFragment = null;
            }
        }
    }
}
