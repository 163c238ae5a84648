/*
 * A fluent builder that writes camera options and callbacks into the shared CameraParam instance
 * and then launches CameraActivity. Each setter changes the singleton at once and returns this, so
 * the settings are not scoped to one engine. A value set for one launch stays for the next unless
 * it is set again. The intent carries no extras, so settings reach the screen only through
 * CameraParam, and every setter must run before startPreview.
 */
package com.cyranor.camera;

import android.app.Activity;
import android.content.Intent;

import com.cyranor.camera.activity.CameraActivity;
import com.cyranor.camera.camera.CameraParam;
import com.cyranor.camera.inter.CompositionInterface;
import com.cyranor.camera.inter.OnAgentReportListener;
import com.cyranor.camera.inter.OnInsertGalleryListener;
import com.cyranor.camera.listener.OnPreviewCaptureListener;
import com.cyranor.camera.model.AspectRatio;

/**
 * Sets up the camera (into CameraParam) and opens its preview screen.
 */
public class PreviewEngine {

    public Activity mActivity;
    public CameraParam mCameraParam;

    /**
     * Private, so instances come only from from(). The activity is kept only to build and start
     * the intent.
     */
    private PreviewEngine(Activity activity) {
        mActivity = activity;
        mCameraParam = CameraParam.getInstance();
    }

    /**
     * Each call makes a new engine, but all engines write to the same CameraParam.
     */
    public static PreviewEngine from(Activity activity) {
        return new PreviewEngine(activity);
    }

    public PreviewEngine setCameraRatio(AspectRatio ratio) {
        mCameraParam.aspectRatio = ratio;
        return this;
    }

    public PreviewEngine showFacePoints(boolean show) {
        mCameraParam.showFacePoints = show;
        return this;
    }

    public PreviewEngine showFps(boolean show) {
        mCameraParam.showFps = show;
        return this;
    }

    public PreviewEngine backCamera(boolean backCamera) {
        mCameraParam.backCamera = backCamera;
        return this;
    }

    public PreviewEngine highDefinition(boolean highDefinition) {
        mCameraParam.highDefinition = highDefinition;
        return this;
    }

    public PreviewEngine setShouldFinishCamera(boolean shouldFinish) {
        mCameraParam.shouldFinishCamera = shouldFinish;
        return this;
    }

    /**
     * The listener is held by the singleton until replaced. Each setter stores its argument as
     * given, including null.
     */
    public PreviewEngine setPreviewCaptureListener(OnPreviewCaptureListener listener) {
        mCameraParam.captureListener = listener;
        return this;
    }

    public PreviewEngine setOnInsertGalleryListener(OnInsertGalleryListener listener) {
        mCameraParam.insertGalleryListener = listener;
        return this;
    }

    public PreviewEngine setOnAgentReportListener(OnAgentReportListener listener) {
        mCameraParam.agentReportListener = listener;
        return this;
    }

    public PreviewEngine setComposition(CompositionInterface composition) {
        mCameraParam.compositionCallback = composition;
        return this;
    }

    /**
     * Starts the screen from the stored activity. It requests no result, so nothing comes back
     * here when the preview closes.
     */
    public void startPreview() {
        mActivity.startActivity(new Intent(mActivity, CameraActivity.class));
    }
}
