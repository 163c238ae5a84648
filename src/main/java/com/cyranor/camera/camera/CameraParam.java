package com.cyranor.camera.camera;

import com.cyranor.camera.inter.CompositionInterface;
import com.cyranor.camera.inter.OnAgentReportListener;
import com.cyranor.camera.inter.OnInsertGalleryListener;
import com.cyranor.camera.listener.OnPreviewCaptureListener;
import com.cyranor.camera.model.AspectRatio;

/**
 * The camera's settings, shared by the preview screen and its panels: set through PreviewEngine
 * before the preview starts, changed by the filter and beauty panels while it runs.
 */
public class CameraParam {

    /**
     * The single instance every screen reads and writes; the fields are plain public fields, so a
     * change is seen by every holder.
     */
    private static final CameraParam INSTANCE = new CameraParam();

    public AspectRatio aspectRatio = AspectRatio.RATIO_3_4;
    public boolean showFacePoints;
    public boolean showFps;
    /**
     * Starts on the back camera.
     */
    public boolean backCamera = true;
    public boolean highDefinition;
    /** After a shot the camera closes and the finish screen takes the picture over. */
    public boolean shouldFinishCamera;
    public OnPreviewCaptureListener captureListener;
    public OnInsertGalleryListener insertGalleryListener;
    public OnAgentReportListener agentReportListener;
    public CompositionInterface compositionCallback;
    /** Strength of the chosen filter, 0..1. */
    public float strength = 1f;
    /**
     * Final, so a reference a panel keeps stays the one the camera reads; both levels start at 0,
     * which is off.
     */
    public final Beauty beauty = new Beauty();

    public static CameraParam getInstance() {
        return INSTANCE;
    }

    /**
     * Beauty levels, 0..1.
     */
    public static class Beauty {
        public float beautyIntensity;
        public float complexionIntensity;
    }
}
