/*
 * Runs a bitmap through a GL filter chain and draws the result with pan and zoom, drawing only
 * when a render is requested. UI-thread calls open tool sessions and change the filter lists; list
 * changes made through the helpers happen under FILTER_LOCK. The GL thread takes a locked snapshot
 * of the lists in allFilters each frame. Filters removed on the UI thread are queued in released
 * and freed on the GL thread at the start of the next chain pass, because GL objects can only be
 * freed where the context is current. Capture reuses the same chain and draw path, but aims it at
 * an off-screen framebuffer.
 */
package com.cyranor.filter.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.util.AttributeSet;
import android.util.Log;

import com.cyranor.filter.glfilter.adjust.GLImageAdjustFilter;
import com.cyranor.filter.glfilter.adjust.bean.AdjustParam;
import com.cyranor.filter.glfilter.base.GLImage512LookupTableFilter;
import com.cyranor.filter.glfilter.base.GLImage64LookupTableFilter;
import com.cyranor.filter.glfilter.base.GLImageFilter;
import com.cyranor.filter.glfilter.base.GLImageLookupTableFilter;
import com.cyranor.filter.glfilter.base.GLImageNewInputFilter;
import com.cyranor.filter.glfilter.base.LengthFilter;
import com.cyranor.filter.glfilter.base.WeightFilter;
import com.cyranor.filter.glfilter.beauty.GLImageBeautyFilter;
import com.elvitec.picture.egl.helper.TextureHelper;
import com.seldeno.next.common.entity.ImageParams;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Shows the edited picture through its GL filter chain: body shaping (length, weight), beauty,
 * adjust, the applied lookup filters, the template's lookup filters, then the picture is drawn
 * with the user's pan and zoom. The filter lists are shared with the editor's undo records, so
 * getters hand out the live lists.
 *
 * Editing sessions: each "create" call opens a session for one tool. Body tools append a new
 * filter at once and change the newest one; the lookup and adjust tools create their filter at
 * the first choice and replace it on the next choice of the same session, and cancelling removes
 * what the session added.
 */
public class GLImageSurfaceView extends GLSurfaceView implements GLSurfaceView.Renderer {
    public static final String TAG = "GLImageSurfaceView";

    public interface CaptureCallback {
        /**
         * The picture as the chain renders it, RGBA rows top first, at the view's size; rotate 1
         * means the rows need no flip.
         */
        void onCapture(ByteBuffer data, int width, int height, float rotate);
    }

    /**
     * changeSurfaceSize is sent by calculateViewSize with no offset and scale 1.
     * changeSpacialSurfaceSize follows it from calculateLocationViewSize with the window offset
     * and the current scale.
     */
    public interface OnGlSurfaceSizeListener {
        void changeSurfaceSize(int originWidth, int originHeight, float offsetX, float offsetY, float scale);

        void changeSpacialSurfaceSize(int originWidth, int originHeight, float offsetX, float offsetY, float scale);
    }

    /**
     * The four corners of clip space, in the order bottom-left, bottom-right, top-left, top-right;
     * both coordinate tables below use the same corner order.
     */
    private static final float[] CUBE = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    private static final float[] TEXTURE = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};
    /**
     * The same corners with v inverted, so drawing with this table mirrors the picture top to
     * bottom.
     */
    private static final float[] TEXTURE_FLIPPED = {0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f};

    public Bitmap mBitmap;
    public CaptureCallback captureCallback;
    public OnGlSurfaceSizeListener onGlSurfaceSizeListener;
    /**
     * These are written on the UI thread and read on the GL thread in drawPicture and renderChain,
     * hence volatile. While mCompare is true, renderChain stops after the input pass, so the
     * unedited picture shows.
     */
    public volatile float mScale = 1.0f;
    public volatile float mTransX;
    public volatile float mTransY;
    public volatile boolean mCompare;
    /**
     * Set by onSizeChanged, onSurfaceChanged and calculateViewSize, whichever ran last. This is
     * the size used for drawing and the default capture size.
     */
    public int mViewWidth;
    public int mViewHeight;
    /**
     * Kept from the last usable bitmap; a null or recycled bitmap leaves the previous size in
     * place.
     */
    public int mImageWidth;
    public int mImageHeight;

    /**
     * Each list is drawn as a block, in the order allFilters concatenates them; within a list,
     * older filters are drawn first.
     */
    public List<LengthFilter> lengthFilterList = new ArrayList<>();
    public List<WeightFilter> weightFilterList = new ArrayList<>();
    public List<GLImageBeautyFilter> glImageBeautyFiltersList = new ArrayList<>();
    public List<GLImageAdjustFilter> adjustFiltersList = new ArrayList<>();
    public List<GLImage64LookupTableFilter> glImage64LookupTableFiltersList = new ArrayList<>();
    public List<GLImage512LookupTableFilter> glImage512LookupTableFiltersList = new ArrayList<>();
    public List<GLImage64LookupTableFilter> tempGlImage64LookupTableFiltersList = new ArrayList<>();
    public List<GLImage512LookupTableFilter> tempGlImage512LookupTableFiltersList = new ArrayList<>();
    /**
     * These two lists change only through their setters and are drawn at the very end of the
     * chain.
     */
    public List<GLImageNewInputFilter> gl64inputFilter = new ArrayList<>();
    public List<GLImageNewInputFilter> gl512inputFilter = new ArrayList<>();

    /** The lookup filter of the open filter session, or null. */
    public GLImageLookupTableFilter currentFilter;
    /** The template lookup filter of the open template session, or null. */
    public GLImageLookupTableFilter currentTempFilter;
    /** The adjust filter of the open auto-beautify session, or null. */
    public GLImageAdjustFilter currentAdjustFilter;

    /**
     * The first pass, which turns the uploaded bitmap texture into a framebuffer texture the chain
     * can read.
     */
    private GLImageNewInputFilter inputFilter;
    /**
     * Draws the chain's final texture onto the current target with the pan and zoom matrix.
     */
    private GLImageFilter displayFilter;
    /**
     * 0 means no texture has been uploaded in the current GL context.
     */
    private int textureId;
    /**
     * Raised on the UI thread and consumed on the GL thread, so the texture upload happens where
     * the context is current.
     */
    private boolean bitmapChanged;
    private final FloatBuffer vertexBuffer = floatBuffer(CUBE);
    private final FloatBuffer textureBuffer = floatBuffer(TEXTURE);
    private final FloatBuffer flippedTextureBuffer = floatBuffer(TEXTURE_FLIPPED);
    /**
     * Guarded by its own monitor rather than FILTER_LOCK, so queuing a release never waits on a
     * list snapshot.
     */
    private final List<GLImageFilter> released = new ArrayList<>();
    /**
     * Static, so every instance of the view shares this one lock.
     */
    private static final Object FILTER_LOCK = new Object();

    public GLImageSurfaceView(Context context) {
        this(context, null);
    }

    public GLImageSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEGLContextClientVersion(2);
        // 8 bits per RGBA channel, a 16-bit depth buffer and no stencil.
        setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        setRenderer(this);
        // Frames are drawn only on requestRender, which is why every state change below ends by
        // calling it.
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    private static FloatBuffer floatBuffer(float[] data) {
        // Four bytes per float in native order, as GL reads vertex arrays. position(0) rewinds
        // after the put so readers start at the first value.
        FloatBuffer buffer = ByteBuffer.allocateDirect(data.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(data).position(0);
        return buffer;
    }

    /********************************* picture and placement *********************************/

    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        if (bitmap != null && !bitmap.isRecycled()) {
            mImageWidth = bitmap.getWidth();
            mImageHeight = bitmap.getHeight();
        }
        bitmapChanged = true;
        // Existing filters learn the new size at once; renderChain sets it again each frame
        // anyway.
        for (GLImageFilter filter : allFilters()) {
            filter.onInputSizeChanged(mImageWidth, mImageHeight);
        }
        requestRender();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewWidth = w;
        mViewHeight = h;
    }

    /** Pans by a step in pixels (y up). */
    public void setTrans(float dx, float dy) {
        // Adds to the current pan, while setNewTrans replaces it.
        mTransX += dx;
        mTransY += dy;
        requestRender();
    }

    public void setNewTrans(float x, float y) {
        mTransX = x;
        mTransY = y;
        requestRender();
    }

    public void setScale(float scale) {
        mScale = scale;
        requestRender();
    }

    /**
     * The picture fills a width x height area; the border overlay is told its size.
     */
    public void calculateViewSize(int width, int height) {
        mViewWidth = width;
        mViewHeight = height;
        if (onGlSurfaceSizeListener != null) {
            onGlSurfaceSizeListener.changeSurfaceSize(width, height, 0f, 0f, 1f);
        }
        requestRender();
    }

    /**
     * Places the picture in a template's window. The window (size and centre in template pixels)
     * is shown over the whole width x height area, so a window centred on its own middle leaves
     * the picture in place; an off-centre window moves it by the centre's offset, in area pixels.
     */
    public void calculateLocationViewSize(int windowHeight, int windowWidth, float centerX, float centerY,
                                          int width, int height, int locationTop) {
        // This runs first, so the listener also receives changeSurfaceSize with a zero offset
        // before the spacial call. On the early return the previous pan is kept.
        calculateViewSize(width, height);
        if (width <= 0 || height <= 0 || windowWidth <= 0 || windowHeight <= 0) {
            return;
        }
        // Example: a 400x600 window centred at (250, 300) shown over an 800x1200 area gives
        // offsetX (250-200)*800/400 = 100 and offsetY 0.
        float offsetX = (centerX - windowWidth / 2f) * width / windowWidth;
        float offsetY = (centerY - windowHeight / 2f) * height / windowHeight;
        mTransX = offsetX;
        // The window centre is measured downward, while the pan is y up, so the sign is turned.
        mTransY = -offsetY;
        if (onGlSurfaceSizeListener != null) {
            onGlSurfaceSizeListener.changeSpacialSurfaceSize(width, height, offsetX, offsetY, mScale);
        }
        requestRender();
    }

    public void setOnGlSurfaceSizeListener(OnGlSurfaceSizeListener listener) {
        this.onGlSurfaceSizeListener = listener;
    }

    public void compare(boolean flag) {
        mCompare = flag;
        requestRender();
    }

    public void setCaptureCallback(CaptureCallback callback) {
        this.captureCallback = callback;
    }

    /**
     * Renders the chain off screen on the GL thread and hands the pixels to the capture callback.
     */
    public void getCaptureFrame() {
        // The size is fixed on the calling thread at call time, falling back to the picture size
        // while the view is unmeasured. queueEvent then runs the capture on the GL thread.
        final int width = mViewWidth > 0 ? mViewWidth : mImageWidth;
        final int height = mViewHeight > 0 ? mViewHeight : mImageHeight;
        queueEvent(() -> capture(width, height));
    }

    /********************************* filter sessions *********************************/

    private <T extends GLImageFilter> T sized(T filter) {
        // Gives a new filter the current picture size before it joins the chain.
        filter.onInputSizeChanged(mImageWidth, mImageHeight);
        return filter;
    }

    /**
     * Removes the filter from every list a session can replace; lists that do not hold it are
     * unaffected. It is then queued for release, and the requested render runs the pass that frees
     * it on the GL thread.
     */
    private void drop(GLImageFilter filter) {
        if (filter == null) {
            return;
        }
        synchronized (FILTER_LOCK) {
            glImage64LookupTableFiltersList.remove(filter);
            glImage512LookupTableFiltersList.remove(filter);
            tempGlImage64LookupTableFiltersList.remove(filter);
            tempGlImage512LookupTableFiltersList.remove(filter);
            adjustFiltersList.remove(filter);
        }
        synchronized (released) {
            released.add(filter);
        }
        requestRender();
    }

    private static <T> T last(List<T> list) {
        // Returns null for a null or empty list, so body and beauty tool calls made before any
        // create call do nothing.
        return list == null || list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /**
     * Does nothing on an empty list. The filter taken out is not queued in released.
     */
    private static <T> void removeLast(List<T> list) {
        synchronized (FILTER_LOCK) {
            if (list != null && !list.isEmpty()) {
                list.remove(list.size() - 1);
            }
        }
    }

    private static <T extends GLImageFilter> void addFilter(List<T> list, T filter) {
        synchronized (FILTER_LOCK) {
            list.add(filter);
        }
    }

    public void createFilter() {
        // Forgetting the session filter makes the next choice append, so the previous session's
        // filter stays in the chain.
        currentFilter = null;
    }

    public void set64Filter(String path) {
        // A second choice in the same session replaces the first: choosing A then B drops A and
        // leaves only B added.
        drop(currentFilter);
        GLImage64LookupTableFilter filter = sized(new GLImage64LookupTableFilter(getContext(), path));
        addFilter(glImage64LookupTableFiltersList, filter);
        currentFilter = filter;
        requestRender();
    }

    public void set512Filter(String path) {
        drop(currentFilter);
        GLImage512LookupTableFilter filter = sized(new GLImage512LookupTableFilter(getContext(), path));
        addFilter(glImage512LookupTableFiltersList, filter);
        currentFilter = filter;
        requestRender();
    }

    public void updateFilterStrength(float strength) {
        // Does nothing until the session has a chosen filter.
        if (currentFilter != null) {
            currentFilter.setIntensity(strength);
            requestRender();
        }
    }

    /** Cancels the filter session. */
    public void removeFilter() {
        drop(currentFilter);
        currentFilter = null;
    }

    /** The user chose no filter in the session. */
    public void clearCurrentFilter() {
        removeFilter();
    }

    public void createTempFilter() {
        currentTempFilter = null;
    }

    public void setTemp64Filter(String path) {
        drop(currentTempFilter);
        GLImage64LookupTableFilter filter = sized(new GLImage64LookupTableFilter(getContext(), path));
        addFilter(tempGlImage64LookupTableFiltersList, filter);
        currentTempFilter = filter;
        requestRender();
    }

    public void setTemp512Filter(String path) {
        drop(currentTempFilter);
        GLImage512LookupTableFilter filter = sized(new GLImage512LookupTableFilter(getContext(), path));
        addFilter(tempGlImage512LookupTableFiltersList, filter);
        currentTempFilter = filter;
        requestRender();
    }

    public void updateTempFilterStrength(float strength) {
        if (currentTempFilter != null) {
            currentTempFilter.setIntensity(strength);
            requestRender();
        }
    }

    /** Cancels the template session's lookup filter. */
    public void removeTempFilter() {
        drop(currentTempFilter);
        currentTempFilter = null;
    }

    /** Removes every template lookup filter. */
    public void clearTempCurrentFilter() {
        // Iterates over a copy, because drop removes from these very lists.
        for (GLImageFilter filter : new ArrayList<GLImageFilter>(tempGlImage64LookupTableFiltersList)) {
            drop(filter);
        }
        for (GLImageFilter filter : new ArrayList<GLImageFilter>(tempGlImage512LookupTableFiltersList)) {
            drop(filter);
        }
        currentTempFilter = null;
    }

    public void createAdJustFilter() {
        currentAdjustFilter = null;
    }

    /**
     * Applies an auto-beautify level to the session's adjust filter, creating it on first use; the
     * backend's preset of that level decides whether the level is offered.
     */
    public void setAdJustStrength(AdjustParam.AdJustStrength adJustStrength, ImageParams params) {
        // Only the first call of a session creates and appends the filter; later levels overwrite
        // its parameters in place.
        if (currentAdjustFilter == null) {
            currentAdjustFilter = sized(new GLImageAdjustFilter(getContext()));
            addFilter(adjustFiltersList, currentAdjustFilter);
        }
        currentAdjustFilter.setAdjustParam(AdjustParam.of(adJustStrength));
        requestRender();
    }

    /** Back to the original picture within the session. */
    public void setAdJustReset() {
        // Clearing the field makes the next level create a fresh filter.
        drop(currentAdjustFilter);
        currentAdjustFilter = null;
    }

    /** Cancels the auto-beautify session. */
    public void removeAdJustFilter() {
        setAdJustReset();
    }

    public void createLengthFilter() {
        // Each create call appends a filter, and the tool calls below change only the newest one.
        // Filters from earlier sessions keep their settings.
        addFilter(lengthFilterList, sized(new LengthFilter(getContext())));
    }

    public void createWeightFilter() {
        addFilter(weightFilterList, sized(new WeightFilter(getContext())));
    }

    public void createBeautyFilterFilter() {
        addFilter(glImageBeautyFiltersList, sized(new GLImageBeautyFilter(getContext())));
    }

    public void loseHeight(float value) {
        // Does nothing when no length filter exists yet.
        LengthFilter filter = last(lengthFilterList);
        if (filter != null) {
            filter.loseHeight(value);
            requestRender();
        }
    }

    public void loseWeight(float value) {
        WeightFilter filter = last(weightFilterList);
        if (filter != null) {
            filter.loseWeight(value);
            requestRender();
        }
    }

    public void setHeightScale(float top, float bottom) {
        LengthFilter filter = last(lengthFilterList);
        if (filter != null) {
            filter.setHeightScale(top, bottom);
            requestRender();
        }
    }

    public void setWeightScale(float left, float right) {
        WeightFilter filter = last(weightFilterList);
        if (filter != null) {
            filter.setWeightScale(left, right);
            requestRender();
        }
    }

    /** Smoothing of the newest beauty filter, 0..1. */
    public void buffing(float intensity) {
        // Works on the newest beauty filter only; earlier ones keep their smoothing.
        GLImageBeautyFilter filter = last(glImageBeautyFiltersList);
        if (filter != null) {
            filter.setSmoothIntensity(intensity);
            requestRender();
        }
    }

    /** Whitening of the newest beauty filter, 0..1. */
    public void whiteBeauty(float intensity) {
        GLImageBeautyFilter filter = last(glImageBeautyFiltersList);
        if (filter != null) {
            filter.setWhiteIntensity(intensity);
            requestRender();
        }
    }

    public void removeLengthFilter() {
        // Undoes only the most recent length session.
        removeLast(lengthFilterList);
        requestRender();
    }

    public void removeWeightFilter() {
        removeLast(weightFilterList);
        requestRender();
    }

    public void removeBeautyFilter() {
        removeLast(glImageBeautyFiltersList);
        requestRender();
    }

    /********************************* lists *********************************/

    public List<LengthFilter> getLengthFilterList() {
        return lengthFilterList;
    }

    public void setLengthFilterList(List<LengthFilter> list) {
        // The given list itself is kept, not a copy, so later changes by the caller show up in the
        // chain; null becomes an empty list so allFilters never meets null. Filters in the new
        // list get their size in renderChain.
        lengthFilterList = list == null ? new ArrayList<>() : list;
        requestRender();
    }

    public List<WeightFilter> getWeightFilterList() {
        return weightFilterList;
    }

    public void setWeightFilterList(List<WeightFilter> list) {
        weightFilterList = list == null ? new ArrayList<>() : list;
        requestRender();
    }

    public List<GLImageBeautyFilter> getGlImageBeautyFiltersList() {
        return glImageBeautyFiltersList;
    }

    public void setGlImageBeautyFiltersList(List<GLImageBeautyFilter> list) {
        glImageBeautyFiltersList = list == null ? new ArrayList<>() : list;
        requestRender();
    }

    public List<GLImageAdjustFilter> getAdjustFiltersList() {
        return adjustFiltersList;
    }

    public void setAdjustFiltersList(List<GLImageAdjustFilter> list) {
        adjustFiltersList = list == null ? new ArrayList<>() : list;
        requestRender();
    }

    public List<GLImage64LookupTableFilter> getGlImage64LookupTableFiltersList() {
        return glImage64LookupTableFiltersList;
    }

    public void setGlImage64LookupTableFiltersList(List<GLImage64LookupTableFilter> list) {
        glImage64LookupTableFiltersList = list == null ? new ArrayList<>() : list;
        requestRender();
    }

    public List<GLImage512LookupTableFilter> getGlImage512LookupTableFiltersList() {
        return glImage512LookupTableFiltersList;
    }

    public void setGlImage512LookupTableFiltersList(List<GLImage512LookupTableFilter> list) {
        glImage512LookupTableFiltersList = list == null ? new ArrayList<>() : list;
        requestRender();
    }

    public List<GLImage64LookupTableFilter> getTempGlImage64LookupTableFiltersList() {
        return tempGlImage64LookupTableFiltersList;
    }

    public void setTempGlImage64LookupTableFiltersList(List<GLImage64LookupTableFilter> list) {
        tempGlImage64LookupTableFiltersList = list == null ? new ArrayList<>() : list;
        requestRender();
    }

    public List<GLImage512LookupTableFilter> getTempGlImage512LookupTableFiltersList() {
        return tempGlImage512LookupTableFiltersList;
    }

    public void setTempGlImage512LookupTableFiltersList(List<GLImage512LookupTableFilter> list) {
        tempGlImage512LookupTableFiltersList = list == null ? new ArrayList<>() : list;
        requestRender();
    }

    public List<GLImageNewInputFilter> getGl64inputFilter() {
        return gl64inputFilter;
    }

    public void setGl64inputFilter(List<GLImageNewInputFilter> list) {
        gl64inputFilter = list == null ? new ArrayList<>() : list;
        requestRender();
    }

    public List<GLImageNewInputFilter> getGl512inputFilter() {
        return gl512inputFilter;
    }

    public void setGl512inputFilter(List<GLImageNewInputFilter> list) {
        gl512inputFilter = list == null ? new ArrayList<>() : list;
        requestRender();
    }

    /** The chain after the input step, in drawing order. */
    private List<GLImageFilter> allFilters() {
        // A copy taken under FILTER_LOCK, so the GL thread can iterate it while the UI thread adds
        // or removes through the helpers.
        List<GLImageFilter> filters = new ArrayList<>();
        synchronized (FILTER_LOCK) {
            filters.addAll(lengthFilterList);
            filters.addAll(weightFilterList);
            filters.addAll(glImageBeautyFiltersList);
            filters.addAll(adjustFiltersList);
            filters.addAll(glImage64LookupTableFiltersList);
            filters.addAll(glImage512LookupTableFiltersList);
            filters.addAll(tempGlImage64LookupTableFiltersList);
            filters.addAll(tempGlImage512LookupTableFiltersList);
            filters.addAll(gl64inputFilter);
            filters.addAll(gl512inputFilter);
        }
        return filters;
    }

    /********************************* GL thread *********************************/

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        inputFilter = new GLImageNewInputFilter(getContext());
        displayFilter = new GLImageFilter(getContext());
        // The surface has a new context, so the old texture id no longer applies. Resetting it to
        // 0 skips deleting it, and the raised flag re-uploads the bitmap on the next frame.
        textureId = 0;
        bitmapChanged = true;
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        mViewWidth = width;
        mViewHeight = height;
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // renderChain sets lastFlipped, which the draw below depends on, so the two must run in
        // this order.
        int texture = renderChain();
        drawPicture(texture, mViewWidth, mViewHeight, lastFlipped);
    }

    /**
     * Touched only on the GL thread: written by renderChain and read right after by onDrawFrame or
     * capture.
     */
    private boolean lastFlipped;

    /**
     * Runs the picture through the chain and returns the resulting texture. Length and weight
     * filters map the top of their output to the bottom of their input, so each of their passes
     * flips the picture; lastFlipped tells the final draw how many did.
     */
    private int renderChain() {
        // Frees filters dropped since the last frame before anything in the chain is drawn.
        releasePending();
        // Covers a frame that arrives before onSurfaceCreated has built the two base filters.
        if (inputFilter == null) {
            inputFilter = new GLImageNewInputFilter(getContext());
            displayFilter = new GLImageFilter(getContext());
        }
        // A recycled bitmap keeps the old texture and leaves the flag raised, so the upload is
        // retried on the next frame.
        if (bitmapChanged && mBitmap != null && !mBitmap.isRecycled()) {
            if (textureId != 0) {
                GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
            }
            textureId = TextureHelper.loadBitmapTexture(mBitmap, false);
            bitmapChanged = false;
        }
        lastFlipped = false;
        if (textureId == 0 && mImageWidth <= 0) {
            return 0;
        }
        inputFilter.onInputSizeChanged(mImageWidth, mImageHeight);
        // The input pass reads the bitmap with the flipped table; every later pass reads its
        // predecessor with the normal one.
        int texture = inputFilter.drawFrameBuffer(textureId, vertexBuffer, flippedTextureBuffer);
        if (mCompare) {
            return texture;
        }
        List<GLImageFilter> filters;
        try {
            // addAll walks each source list, and a change made without the lock, such as through a
            // getter's live list, can throw here. The frame then shows the input pass only, and
            // another render is queued.
            filters = allFilters();
        } catch (ConcurrentModificationException e) {
            requestRender();
            return texture;
        }
        for (GLImageFilter filter : filters) {
            // The size is set on every frame, so filters brought in through the list setters are
            // sized too.
            filter.onInputSizeChanged(mImageWidth, mImageHeight);
            texture = filter.drawFrameBuffer(texture, vertexBuffer, textureBuffer);
            // Only the parity counts: one length and one weight pass cancel out and leave
            // lastFlipped false.
            if (filter instanceof LengthFilter || filter instanceof WeightFilter) {
                lastFlipped = !lastFlipped;
            }
        }
        return texture;
    }

    /**
     * Draws the texture into the current target with the pan and zoom.
     */
    private void drawPicture(int texture, int width, int height, boolean flipped) {
        if (displayFilter == null) {
            return;
        }
        float[] mvp = new float[16];
        Matrix.setIdentityM(mvp, 0);
        if (width > 0 && height > 0) {
            // Pixels become clip units at 2 per view size: a 100-pixel pan across a 1000-pixel
            // view moves 0.2. This is skipped while the size is unknown, to avoid dividing by
            // zero.
            Matrix.translateM(mvp, 0, 2f * mTransX / width, 2f * mTransY / height, 0f);
        }
        // Scaling after translating on the same matrix scales the quad about the view centre
        // first, so the pan is not multiplied by the zoom.
        Matrix.scaleM(mvp, 0, mScale, mScale, 1f);
        displayFilter.setMVPMatrix(mvp);
        displayFilter.onDisplaySizeChanged(width, height);
        // The flipped table undoes an odd number of body passes.
        displayFilter.drawFrame(texture, vertexBuffer, flipped ? flippedTextureBuffer : textureBuffer);
    }

    private void capture(int width, int height) {
        if (captureCallback == null || width <= 0 || height <= 0) {
            return;
        }
        int texture = renderChain();
        // Created only for its framebuffer and released once the pixels are read.
        GLImageFilter target = new GLImageFilter(getContext());
        target.initFrameBuffer(width, height);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, target.getFrameBuffer());
        drawPicture(texture, width, height, lastFlipped);
        // Four bytes per RGBA pixel; a 1080x1920 capture takes 8,294,400 bytes.
        ByteBuffer buffer = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.LITTLE_ENDIAN);
        // Reads from the temporary framebuffer, which is why this comes before rebinding 0, the
        // default framebuffer.
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        target.release();
        // GL rows come bottom first; they are turned so the first row is the picture's top.
        ByteBuffer upright = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.LITTLE_ENDIAN);
        byte[] row = new byte[width * 4];
        // Copies source rows from last to first; with a height of 3, rows 2, 1 and 0 become rows
        // 0, 1 and 2.
        for (int y = height - 1; y >= 0; y--) {
            buffer.position(y * width * 4);
            buffer.get(row);
            upright.put(row);
        }
        // Rewinds so the callback reads from the first byte.
        upright.rewind();
        Log.d(TAG, "capture " + width + "x" + height);
        captureCallback.onCapture(upright, width, height, 1f);
    }

    /**
     * Runs only inside renderChain on the GL thread, where release can free GL objects. It locks
     * the same monitor that drop uses to queue them.
     */
    private void releasePending() {
        synchronized (released) {
            for (GLImageFilter filter : released) {
                filter.release();
            }
            released.clear();
        }
    }
}
