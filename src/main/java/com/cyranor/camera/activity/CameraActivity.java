/*
 * Runs a camera preview with the android.hardware.Camera API and makes the photo in software from
 * the stored preview frame, never calling the camera's own capture. onResume opens the camera, and
 * onPause, a camera switch or a destroyed surface release it. The preview is started by whichever
 * of openCamera and onSurfaceTextureAvailable finds the other part ready. Panel listeners only
 * copy choices into fields; those fields and the shared CameraParam are read once, in takePicture,
 * to build the shot, the report and the result. nv21ToBitmap, applyLookup and applyBeauty are
 * static and use no activity state.
 */
package com.cyranor.camera.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.angogo.framework.BaseViewModel;
import com.cyranor.camera.bean.CameraReportData;
import com.cyranor.camera.bean.CompositionData;
import com.cyranor.camera.camera.CameraParam;
import com.cyranor.camera.fragment.BeautyListFragment;
import com.cyranor.camera.fragment.CompositionFragment;
import com.cyranor.camera.fragment.FilterListFragment;
import com.cyranor.camera.inter.OnBeautyChangeListener;
import com.cyranor.camera.inter.OnButtonListener;
import com.cyranor.camera.inter.OnFilterListChangeListener;
import com.cyranor.camera.listener.OnPreviewCaptureListener;
import com.cyranor.cameralibrary.R;
import com.cyranor.widget.CameraParamsView;
import com.elvitec.picture.camera.CameraFinishActivity;
import com.elvitec.picture.entity.EntranceEntity;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.ToastUitl;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * 相机预览页面: the camera's frames on a TextureView, with the filter, beauty and composition panels.
 * A shot is the latest preview frame, turned upright, cut to the chosen ratio, coloured by the
 * chosen filter, smoothed and brightened by the beauty levels and saved as a JPEG; then it goes to the finish screen (shouldFinishCamera) or back
 * to the caller as the result.
 */
public class CameraActivity extends AppCompatActivity implements TextureView.SurfaceTextureListener,
        Camera.PreviewCallback, View.OnClickListener, OnButtonListener, CameraParamsView.OnCameraParamsListener {

    /**
     * The shared settings from CameraParam.getInstance(): facing, ratio, filter strength, beauty
     * levels and listeners are read from it, and the beauty levels are reset in onCreate.
     */
    public CameraParam mCameraParam;
    /**
     * Non-null only between a successful open and releaseCamera; openCamera returns at once while
     * it is set.
     */
    public Camera mCamera;
    /**
     * Index passed to Camera.open and getCameraInfo, or -1 while no camera was found.
     */
    public int mCameraId = -1;
    public TextureView mPreview;
    public ImageView mCompositionLine;
    public CameraParamsView mParams;
    /**
     * The latest NV21 preview frame as handed to onPreviewFrame. It is cleared on release, so
     * takePicture refuses to shoot until a new frame arrives.
     */
    public byte[] mFrame;
    /**
     * Read back from the camera after its parameters are set, so it matches the layout of the
     * frames in mFrame.
     */
    public int mFrameWidth;
    public int mFrameHeight;

    /**
     * File path of the chosen lookup image; null means no filter.
     */
    public String mFilterPath;
    /**
     * The last composition item picked. It stays set after the panel closes and feeds the report.
     */
    public CompositionData mComposition;
    /**
     * Names from the beauty panel, used only in the report; empty when nothing was picked.
     */
    public String mBeautyName = "";
    public String mSkinName = "";
    /** Each panel is made once and hidden on close, so it shows again as it was left. */
    public FilterListFragment mFilterPanel;
    public BeautyListFragment mBeautyPanel;
    public CompositionFragment mCompositionPanel;
    /** The panel on show, or null. */
    public Fragment mPanel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_preview);
        mCameraParam = CameraParam.getInstance();
        // A new camera starts with no beauty, as its new 美颜 panel shows.
        mCameraParam.beauty.beautyIntensity = 0;
        mCameraParam.beauty.complexionIntensity = 0;
        mPreview = findViewById(R.id.camera_preview);
        // Whichever of this callback and openCamera in onResume comes second starts the preview.
        mPreview.setSurfaceTextureListener(this);
        mCompositionLine = findViewById(R.id.camera_composition_line);
        mParams = findViewById(R.id.camera_params);
        mParams.setOnCameraParamsListener(this);
        int[] buttons = {R.id.camera_close, R.id.camera_switch, R.id.camera_gallery, R.id.camera_shutter};
        for (int id : buttons) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // openCamera does nothing while a camera is held, so a resume that follows no pause opens
        // nothing new.
        openCamera();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The camera is released on every pause and reopened by onResume, so the device is not
        // held while the activity is in the background.
        releaseCamera();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open panel; only a press with no panel open reports and leaves.
        if (mPanel != null) {
            closeDown();
            return;
        }
        if (mCameraParam.agentReportListener != null) {
            mCameraParam.agentReportListener.backReport();
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.camera_close) {
            onBackPressed();
        } else if (id == R.id.camera_switch) {
            if (mCameraParam.agentReportListener != null) {
                mCameraParam.agentReportListener.switchCameraClickReport();
            }
            mCameraParam.backCamera = !mCameraParam.backCamera;
            // releaseCamera must come first because openCamera returns at once while mCamera is
            // set.
            releaseCamera();
            openCamera();
        } else if (id == R.id.camera_gallery) {
            if (mCameraParam.insertGalleryListener != null) {
                mCameraParam.insertGalleryListener.clickGallery();
            }
        } else if (id == R.id.camera_shutter) {
            takePicture();
        }
    }

    /** The side panel's 滤镜, 美颜 and 指示图 (composition) each open their panel. */
    @Override
    public void paramsChange(CameraParamsView.ParamsType type) {
        if (type == CameraParamsView.ParamsType.FILTER && mFilterPanel == null) {
            mFilterPanel = new FilterListFragment();
            mFilterPanel.setOnButtonListener(this);
            // The listeners only store the choice. Nothing is applied to the live preview; the
            // filter path is used only when takePicture builds the shot.
            mFilterPanel.addOnFilterChangeListener(new OnFilterListChangeListener() {
                @Override
                public void onFilterChange(String path) {
                    mFilterPath = path;
                }

                @Override
                public void onCompareStatus(boolean b) {
                }

                @Override
                public void clearFilter() {
                    // A null path is treated by takePicture like an empty one, and the report
                    // turns it into an empty name.
                    mFilterPath = null;
                }
            });
        } else if (type == CameraParamsView.ParamsType.BEAUTY && mBeautyPanel == null) {
            mBeautyPanel = new BeautyListFragment();
            mBeautyPanel.setOnButtonListener(this);
            mBeautyPanel.setOnBeautyChangeListener(new OnBeautyChangeListener() {
                @Override
                public void useBeauty(String path) {
                    mBeautyName = path;
                }

                @Override
                public void userSkinColor(String path) {
                    mSkinName = path;
                }

                @Override
                public void onCompareStatus(boolean b) {
                }
            });
        } else if (type == CameraParamsView.ParamsType.ZHISHI && mCompositionPanel == null) {
            mCompositionPanel = new CompositionFragment();
            mCompositionPanel.setOnButtonListener(this);
            // The bitmap is shown over the preview as a guide; item is kept for the report, and
            // thumb is not used.
            mCompositionPanel.setOnCompositionItemClickListener((bitmap, thumb, item) -> {
                mComposition = item;
                mCompositionLine.setImageBitmap(bitmap);
                mCompositionLine.setVisibility(View.VISIBLE);
            });
        }
        // The report fires on every composition click, not only on the first one that creates the
        // panel.
        if (type == CameraParamsView.ParamsType.ZHISHI && mCameraParam.agentReportListener != null) {
            mCameraParam.agentReportListener.compositionClickReport();
        }
        // Any type other than FILTER or BEAUTY maps to the composition panel.
        showPanel(type == CameraParamsView.ParamsType.FILTER ? mFilterPanel
                : type == CameraParamsView.ParamsType.BEAUTY ? mBeautyPanel : mCompositionPanel);
    }

    @Override
    public void paramsCloseChange(CameraParamsView.ParamsType type) {
        closeDown();
    }

    @Override
    public void paramsHide(boolean isHide) {
    }

    private void showPanel(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The current panel is hidden in the same transaction, so only one is ever on show, even
        // when the same panel is asked for again.
        if (mPanel != null) {
            transaction.hide(mPanel);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.camera_panel, fragment);
        }
        // commitAllowingStateLoss lets this run even after onSaveInstanceState, at the cost of
        // losing the change if the state is later restored.
        transaction.commitAllowingStateLoss();
        mPanel = fragment;
    }

    @Override
    public void closeDown() {
        if (mPanel != null) {
            getSupportFragmentManager().beginTransaction().hide(mPanel).commitAllowingStateLoss();
            mPanel = null;
        }
        mParams.setFunctionGone(null);
    }

    private void openCamera() {
        if (mCamera != null) {
            return;
        }
        int facing = mCameraParam.backCamera ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        Camera.CameraInfo info = new Camera.CameraInfo();
        mCameraId = -1;
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            // Keeps the last camera with the wanted facing, or the first camera if none matches.
            // E.g. with cameras 0 back, 1 front and 2 back, a back request gives 2. With a single
            // front camera, a back request gives 0.
            if (info.facing == facing || mCameraId == -1) {
                mCameraId = i;
            }
        }
        // With no cameras at all the activity runs without one, and takePicture then shows the
        // not-ready toast.
        if (mCameraId == -1) {
            return;
        }
        try {
            mCamera = Camera.open(mCameraId);
            Camera.Parameters parameters = mCamera.getParameters();
            // In high-definition mode the preview size with the most pixels wins, e.g. 1920x1080
            // over 1280x720; otherwise the camera's default size stays.
            if (mCameraParam.highDefinition) {
                Camera.Size best = null;
                List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
                for (int i = 0; sizes != null && i < sizes.size(); i++) {
                    if (best == null || sizes.get(i).width * sizes.get(i).height > best.width * best.height) {
                        best = sizes.get(i);
                    }
                }
                if (best != null) {
                    parameters.setPreviewSize(best.width, best.height);
                    mCamera.setParameters(parameters);
                }
            }
            // Read back from the camera instead of from best, so the width and height are the ones
            // the device really uses.
            Camera.Size size = mCamera.getParameters().getPreviewSize();
            mFrameWidth = size.width;
            mFrameHeight = size.height;
            // Without added buffers the camera hands over a fresh array per frame, so keeping the
            // reference in mFrame is enough.
            mCamera.setPreviewCallback(this);
            // If the surface is not ready yet, onSurfaceTextureAvailable starts the preview later.
            if (mPreview.isAvailable()) {
                startPreview(mPreview.getSurfaceTexture());
            }
        } catch (Exception e) {
            Logger.exi(Logger.ljl, "CameraActivity-openCamera-", e.getMessage());
            // Any failure after open hands the camera back, so the next onResume can try again.
            releaseCamera();
        }
    }

    private void startPreview(SurfaceTexture texture) {
        try {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(mCameraId, info);
            // Front cameras mirror the preview, so their orientation is counted the other way.
            // E.g. a front sensor at 270 gives (360 - 270) % 360 = 90, while a back sensor at 90
            // stays 90.
            mCamera.setDisplayOrientation(info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                    ? (360 - info.orientation) % 360 : info.orientation);
            mCamera.setPreviewTexture(texture);
            mCamera.startPreview();
        } catch (Exception e) {
            // A failure is only logged. mCamera stays open without a running preview, so no frames
            // arrive and shots are refused.
            Logger.exi(Logger.ljl, "CameraActivity-startPreview-", e.getMessage());
        }
    }

    private void releaseCamera() {
        if (mCamera != null) {
            // The callback is cleared before stopPreview and release, so no frame is delivered for
            // a released camera.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
        // Dropping the frame stops takePicture from using a picture from a camera that is gone.
        mFrame = null;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Runs for every preview frame and keeps the array itself without copying it.
        mFrame = data;
    }

    @Override
    public void takePicture() {
        // Both checks matter: a camera can be open before its first frame arrives, and the frame
        // is cleared when the camera goes.
        if (mFrame == null || mCamera == null) {
            ToastUitl.show("相机还没准备好~", 3);
            return;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(mCameraId, info);
        Bitmap frame = nv21ToBitmap(mFrame, mFrameWidth, mFrameHeight);
        Matrix matrix = new Matrix();
        // Rotating by the sensor orientation makes the frame upright, and front frames are then
        // mirrored to match the preview. E.g. a 1280x720 frame at 90 degrees becomes 720x1280.
        matrix.postRotate(info.orientation);
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            matrix.postScale(-1, 1);
        }
        Bitmap upright = Bitmap.createBitmap(frame, 0, 0, frame.getWidth(), frame.getHeight(), matrix, true);
        // Cut the middle to the chosen ratio.
        int w = upright.getWidth();
        int h = upright.getHeight();
        int ratioW = mCameraParam.aspectRatio.width;
        int ratioH = mCameraParam.aspectRatio.height;
        // Cross-multiplying compares w/h with ratioW/ratioH without division. E.g. 720x1280 at 3:4
        // gives 2880 > 3840, which is false, so h becomes 720*4/3 = 960 and the middle 720x960 is
        // kept.
        if (w * ratioH > h * ratioW) {
            w = h * ratioW / ratioH;
        } else {
            h = w * ratioH / ratioW;
        }
        // copy makes a mutable ARGB_8888 bitmap, which the setPixels calls in both filters need.
        Bitmap shot = Bitmap.createBitmap(upright, (upright.getWidth() - w) / 2, (upright.getHeight() - h) / 2, w, h)
                .copy(Bitmap.Config.ARGB_8888, true);
        if (!TextUtils.isEmpty(mFilterPath)) {
            // decodeFile returns null for a missing or unreadable file, and applyLookup then
            // leaves the shot unchanged.
            applyLookup(shot, BitmapFactory.decodeFile(mFilterPath), mCameraParam.strength);
        }
        // Both levels are set to 0 in onCreate, so this slow pass is skipped unless something
        // raises them afterwards.
        if (mCameraParam.beauty.beautyIntensity > 0 || mCameraParam.beauty.complexionIntensity > 0) {
            applyBeauty(shot, mCameraParam.beauty.beautyIntensity, mCameraParam.beauty.complexionIntensity);
        }
        // The file is written before any listener runs, so every report and result already points
        // at a file on disk.
        String path = savePicture(shot);
        if (path == null) {
            ToastUitl.show("保存失败~", 3);
            return;
        }
        CameraReportData reportData = new CameraReportData()
                .setFilterName(mFilterPath == null ? "" : new File(mFilterPath).getName())
                .setBeauName(mBeautyName)
                .setSkinName(mSkinName)
                .setIs_choicemod(mComposition != null)
                .setIs_largemod(mCompositionLine.getVisibility() == View.VISIBLE)
                .setPic_template_ID(mComposition == null ? 0 : mComposition.getId())
                .setPic_template_name(mComposition == null ? "" : mComposition.getTemplateName())
                .setPhoto_direction(info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? "前置" : "后置");
        if (mCameraParam.agentReportListener != null) {
            mCameraParam.agentReportListener.takePictureReport(reportData);
        }
        if (mCameraParam.captureListener != null) {
            mCameraParam.captureListener.onMediaSelectedListener(path, OnPreviewCaptureListener.MediaTypePicture, reportData);
        }
        // Either the finish screen gets the path in a Bundle or the caller gets it as CAMERA_PATH;
        // the activity finishes in both cases.
        if (mCameraParam.shouldFinishCamera) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setPath(path));
            bundle.putSerializable("CAMERA_REPORT_DATA", reportData);
            Intent intent = new Intent(this, CameraFinishActivity.class);
            intent.putExtra(BaseViewModel.ParameterField.BUNDLE, bundle);
            startActivity(intent);
        } else {
            setResult(RESULT_OK, new Intent().putExtra("CAMERA_PATH", path));
        }
        finish();
    }

    private String savePicture(Bitmap bitmap) {
        // getExternalFilesDir returns null when external storage is unavailable, and the internal
        // files directory is then used instead.
        File dir = getExternalFilesDir(Environment.DIRECTORY_DCIM);
        if (dir == null) {
            dir = new File(getFilesDir(), Environment.DIRECTORY_DCIM);
        }
        dir.mkdirs();
        File file = new File(dir, "camera_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality is 95 of 100. The boolean from compress is not read, so the path is returned
            // whenever the stream opens and closes without an exception.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            Logger.exi(Logger.ljl, "CameraActivity-savePicture-", e.getMessage());
            return null;
        }
    }

    /**
     * NV21 (the camera's preview format): a full-size Y plane, then interleaved V/U at half size.
     */
    public static Bitmap nv21ToBitmap(byte[] nv21, int width, int height) {
        // Each output pixel reads its own Y byte and the V/U pair shared by its 2x2 block, so the
        // array must hold width*height*3/2 bytes.
        int[] argb = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int luma = (nv21[y * width + x] & 0xff) - 16;
                // The chroma rows follow the Y plane, one per two image rows, and x&~1 lands on
                // the even byte of the pair. E.g. width 4, height 2, pixel (3,1) reads V at 8 + 0
                // + 2 = 10 and U at 11.
                int uv = width * height + (y >> 1) * width + (x & ~1);
                int v = (nv21[uv] & 0xff) - 128;
                int u = (nv21[uv + 1] & 0xff) - 128;
                // These are the usual BT.601 limited-range factors: Y is offset by 16 and scaled
                // by 1.164, and chroma is centred on 128.
                float c = 1.164f * Math.max(luma, 0);
                int r = clamp(c + 1.596f * v);
                int g = clamp(c - 0.813f * v - 0.391f * u);
                int b = clamp(c + 2.018f * u);
                argb[y * width + x] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
        return Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
    }

    private static int clamp(float value) {
        // Results are pinned to 0..255, so a channel can never spill into its neighbour when
        // shifted into the packed pixel.
        return value < 0 ? 0 : value > 255 ? 255 : (int) value;
    }

    /**
     * A 512x512 lookup table: 8x8 tiles of 64x64, blue picks the tile, red and green the cell. The
     * filtered colour is mixed with the original by strength.
     */
    public static void applyLookup(Bitmap bitmap, Bitmap lut, float strength) {
        // A table of any other size, or a file that did not decode, leaves the bitmap untouched.
        if (lut == null || lut.getWidth() != 512 || lut.getHeight() != 512) {
            return;
        }
        int[] table = new int[512 * 512];
        lut.getPixels(table, 0, 512, 0, 0, 512, 512);
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int r = (p >> 16) & 0xff, g = (p >> 8) & 0xff, b = p & 0xff;
            // Each channel is cut to 64 levels by >>2. E.g. r=200, g=100, b=36 gives tile 9, which
            // is row 1 and column 1, so the cell read is table[(64 + 25) * 512 + 64 + 50].
            int tile = b >> 2;
            int q = table[((tile / 8) * 64 + (g >> 2)) * 512 + (tile % 8) * 64 + (r >> 2)];
            // strength mixes the two colours: 0 keeps the original and 1 takes the table colour.
            // E.g. r=200, table red 100 and strength 0.5 give 150.
            int nr = (int) (r + (((q >> 16) & 0xff) - r) * strength);
            int ng = (int) (g + (((q >> 8) & 0xff) - g) * strength);
            int nb = (int) (b + ((q & 0xff) - b) * strength);
            pixels[i] = (p & 0xff000000) | (nr << 16) | (ng << 8) | nb;
        }
        bitmap.setPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
    }

    /**
     * The beauty levels: each pixel is mixed with the mean of its 5x5 neighbourhood by smoothing,
     * then lifted towards white by brightening (half the way at 1).
     */
    public static void applyBeauty(Bitmap bitmap, float smoothing, float brightening) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] out = new int[w * h];
        // Reads come from pixels and writes go to out, so every mean uses unfiltered neighbours.
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int p = pixels[y * w + x];
                int sr = 0, sg = 0, sb = 0, n = 0;
                // The window is cut at the edges, so a corner pixel averages only its 3x3 = 9
                // in-image neighbours, and n counts them.
                for (int yy = Math.max(0, y - 2); yy <= Math.min(h - 1, y + 2); yy++) {
                    for (int xx = Math.max(0, x - 2); xx <= Math.min(w - 1, x + 2); xx++) {
                        int q = pixels[yy * w + xx];
                        sr += (q >> 16) & 0xff;
                        sg += (q >> 8) & 0xff;
                        sb += q & 0xff;
                        n++;
                    }
                }
                int[] c = {(p >> 16) & 0xff, (p >> 8) & 0xff, p & 0xff};
                int[] mean = {sr / n, sg / n, sb / n};
                for (int i = 0; i < 3; i++) {
                    // E.g. c=100, mean 140 and smoothing 0.5 give 120; brightening 1 then adds
                    // (255 - 120) / 2 = 67, giving 187.
                    c[i] += (int) ((mean[i] - c[i]) * smoothing);
                    c[i] += (int) ((255 - c[i]) * brightening / 2);
                }
                out[y * w + x] = (p & 0xff000000) | (c[0] << 16) | (c[1] << 8) | c[2];
            }
        }
        bitmap.setPixels(out, 0, w, 0, 0, w, h);
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
        // Starts the preview only if openCamera already holds a camera; otherwise openCamera
        // starts it once it opens one.
        if (mCamera != null) {
            startPreview(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
        // Returning true tells the TextureView the texture may be released now that the camera is
        // gone.
        releaseCamera();
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
    }
}
