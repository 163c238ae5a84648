/*
 * Callback for a captured picture or video chosen for preview, with the media kind given as an int
 * checked against a source-only annotation.
 */
package com.cyranor.camera.listener;

import androidx.annotation.IntDef;
import androidx.annotation.RestrictTo;

import com.cyranor.camera.bean.CameraReportData;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 预览界面监听器
 */
public interface OnPreviewCaptureListener {

    /**
     * SOURCE retention keeps MediaType out of the compiled classes, so it only lets lint flag ints
     * other than 0 and 1.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({MediaTypePicture, MediaTypeVideo})
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @interface MediaType {}

    int MediaTypePicture = 0x0;
    /**
     * Derived from the picture value: 0 + 1 gives 1, which matches the video value in the method
     * docs.
     */
    int MediaTypeVideo =  MediaTypePicture + 1;


    /**
     * 当选中图片或视频进行预览时的回调
     * @param media 媒体类型，0:图片，1:视频
     * @param path 文件路径
     */
    void onMediaSelectedListener(String path, @MediaType int media, CameraReportData reportData);
}
