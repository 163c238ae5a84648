/*
 * Opens the camera preview through a PreviewEngine builder and connects its callbacks back to the
 * app. startCamera sets the preview options, opens GalleryActivity with a serialized
 * EntranceEntity when the gallery action fires, and sends user actions to UMengAgent and
 * SCEntryReportUtils. It supplies composition and filter data by delegating to the four static
 * fetch methods below, each of which returns the DataService Observable unchanged. startPreview is
 * called last, after every listener and data source is set.
 */
package com.elvitec.picture.camera.router;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.angogo.framework.BaseViewModel;
import com.angogo.network.response.BaseResponse;
import com.cyranor.camera.PreviewEngine;
import com.cyranor.camera.bean.BaseLabelEntity;
import com.cyranor.camera.bean.BaseLabelSourceEntity;
import com.cyranor.camera.bean.CameraReportData;
import com.cyranor.camera.bean.CompositionData;
import com.cyranor.camera.bean.CompositionListData;
import com.cyranor.camera.inter.CompositionInterface;
import com.cyranor.camera.inter.OnAgentReportListener;
import com.cyranor.camera.model.AspectRatio;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.client.DataService;
import com.elvitec.client.HeadParams;
import com.elvitec.login.Login;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.gallery.detail.GalleryActivity;

import io.reactivex.Observable;

import java.util.List;

public class CameraRouter {

    /**
     * Needs a live Activity: it builds the engine and is later the context that starts
     * GalleryActivity.
     */
    public static void startCamera(Activity activity) {
        PreviewEngine.from(activity)
                .setCameraRatio(AspectRatio.RATIO_3_4)
                .showFacePoints(false)
                .showFps(false)
                .backCamera(true)
                .highDefinition(true)
                .setShouldFinishCamera(true)
                .setPreviewCaptureListener((status, path, saveFile) -> {

                })
                .setOnInsertGalleryListener(() -> {
                    // The EntranceEntity travels inside a Bundle stored under
                    // BaseViewModel.ParameterField.BUNDLE, so the receiving screen must read that
                    // extra and then the "ENTRANCE_KEY" entry; changing either key on one side
                    // only breaks the handoff.
                    Bundle bundle = new Bundle();
                    // putSerializable requires EntranceEntity to be Serializable, and the chain
                    // works because setJumpEntrance returns the entity.
                    bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setJumpEntrance(13)
                            .setRetouch(true));
                    Intent intent = new Intent(activity, GalleryActivity.class);
                    intent.putExtra(BaseViewModel.ParameterField.BUNDLE, bundle);
                    activity.startActivity(intent);
                })
                .setOnAgentReportListener(new OnAgentReportListener() {
                    @Override
                    public void backReport() {
                        UMengAgent.onEvent("cam_back_click");
                    }

                    @Override
                    public void compositionClickReport() {
                        UMengAgent.onEvent("cam_cammod_click");
                    }

                    @Override
                    public void switchCameraClickReport() {
                        UMengAgent.onEvent("cam_qhcam_click");
                    }

                    @Override
                    public void takePictureReport(CameraReportData data) {
                        UMengAgent.onEvent("cam_camps_click");
                        // The tap event reaches UMengAgent even when no report data arrives; only
                        // the detailed photo report is skipped on null.
                        if(data != null) {
                            SCEntryReportUtils.reporphotoClick("photo_click", data.is_choicemod, data.is_largemod,
                                    data.getPic_template_name(), data.getPic_template_ID(), data.getPhoto_direction());
                        }
                    }
                })
                .setComposition(new CompositionInterface() {
                    // Each CompositionInterface method forwards its paging or tag arguments to the
                    // matching static method, so the request parameters are defined in one place.
                    @Override
                    public Observable<BaseResponse<List<CompositionData>>> getCompositionData(int page, int size) {
                        return templatePosephotoList(page, size);
                    }

                    @Override
                    public Observable<BaseResponse<List<CompositionListData>>> getCompositionLabelListData() {
                        return labelPosephotoList();
                    }

                    @Override
                    public Observable<BaseResponse<List<BaseLabelEntity>>> getLabelList() {
                        return getFilterLabelList();
                    }

                    @Override
                    public Observable<BaseResponse<List<BaseLabelSourceEntity>>> getLabelSourceEntity(int tagId, int page, int size) {
                        return getFilterLabelSource(tagId, page, size);
                    }
                })
                .startPreview();
    }


    @SuppressLint("CheckResult")
    public static Observable<BaseResponse<List<CompositionListData>>> labelPosephotoList() {
        // The leading 1 and the HeadParams user tag are fixed here, so callers cannot change them;
        // templatePosephotoList follows the same pattern and adds the caller's page and count.
        return DataService.getInstance()
                .labelPosephotoList(1, HeadParams.getUserTag());
    }

    @SuppressLint("CheckResult")
    public static Observable<BaseResponse<List<CompositionData>>> templatePosephotoList(int page, int count) {
        return DataService.getInstance()
                .templatePosephotoList(1, page, count, HeadParams.getUserTag());
    }

    @SuppressLint("CheckResult")
    public static Observable<BaseResponse<List<BaseLabelEntity>>> getFilterLabelList() {
        // Unlike the pose-photo requests, this one sends the login access token instead of a user
        // tag, read from the Login singleton on each call.
        return DataService.getInstance()
                .cameraLabelList(1,7,Login.getInstance().getAccessToken(),false);
    }

    /**
     * 获取滤镜二级标签素材（列表）
     */
    @SuppressLint("CheckResult")
    public static Observable<BaseResponse<List<BaseLabelSourceEntity>>> getFilterLabelSource(int filterId, int page, int count) {
        // Sends neither a user tag nor an access token; only filterId, page and count come from
        // the caller, and the other arguments are fixed.
        return DataService.getInstance()
                .cameraLabelSourceList(1, filterId, page, count, true, 1, false);
    }
}
