/*
 * Callback contract for reporting camera events: a capture that carries CameraReportData, plus
 * three events that take no arguments.
 */
package com.cyranor.camera.inter;

import com.cyranor.camera.bean.CameraReportData;

public interface OnAgentReportListener {
    void takePictureReport(CameraReportData reportData);
    void backReport();
    void compositionClickReport();
    void switchCameraClickReport();
}
