/*
 * Shows a picture inside a centred vertical LinearLayout whose first child is a
 * GLImageSurfaceView, and turns touches into matrix updates and GL translations. setPictureData
 * fixes the display size (width, height), clamped to the screen width and to locationTop, and
 * resets the GL translation and scale. setImageBitmap or setBitmap then raises the requestLayout
 * flag, so the next onLayout attaches the GL view and the container and centres the bitmap once.
 * Most public methods forward to glImageSurfaceView behind a null check. loseWeight and loseHeight
 * stretch this view horizontally or vertically, usePerson commits those values onto stacks, and
 * the filter-list setters move entries between the committed and deleted stacks for undo and redo.
 */
package com.elvitec.picture.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.entity.ImageParams;
import com.cyranor.filter.glfilter.adjust.GLImageAdjustFilter;
import com.cyranor.filter.glfilter.adjust.bean.AdjustParam;
import com.cyranor.filter.glfilter.base.GLImage512LookupTableFilter;
import com.cyranor.filter.glfilter.base.GLImage64LookupTableFilter;
import com.cyranor.filter.glfilter.base.GLImageNewInputFilter;
import com.cyranor.filter.glfilter.base.LengthFilter;
import com.cyranor.filter.glfilter.base.WeightFilter;
import com.cyranor.filter.glfilter.beauty.GLImageBeautyFilter;
import com.cyranor.filter.widget.GLImageSurfaceView;
import com.elvitec.picture.R;
import com.elvitec.picture.edit.single.PictureResolutionDispose;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.entity.LocationEntity;
import com.elvitec.picture.entity.MoveData;
import com.xiaopo.flying.sticker.ResolutionRectF;
import com.xiaopo.flying.sticker.ScreenUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MoveView extends RelativeLayout {


    /**
     * Tag for the log line that onMeasure writes on every measure pass.
     */
    public static final String TAG = MoveView.class.getSimpleName();

    /**
     * Receives the live matrix through setMatrix after every handled touch event, and is laid out
     * at width by height in onLayout.
     */
    public AliasImageView photoView;
    /**
     * Makes the bitmap centring in onLayout run once per picture; setPictureData sets it back to
     * false so the next flagged layout centres again.
     */
    public boolean isFirst;
    /**
     * Live transform. During a drag it is rebuilt on each move from currentMatrix plus the total
     * offset since ACTION_DOWN.
     */
    public Matrix matrix = new Matrix();
    public MoveData data;
    public Bitmap bitmap;
    public LinearLayout frameLayout;
    public static final float MAX_SCALE = 2.5f;
    public static final float MIN_SCALE = 0.3f;
    /**
     * Receives events only while mode is multi, from the ACTION_MOVE branch of onTouchEvent.
     */
    public ScaleGestureDetector scaleGestureDetector;
    /**
     * View-local coordinates at ACTION_DOWN. The drag offset applied to matrix is measured from
     * this point, not from the previous move.
     */
    public PointF startPoint = new PointF();
    /**
     * Snapshot of matrix taken at ACTION_DOWN, so every move starts from the same base and offsets
     * do not add up twice.
     */
    public Matrix currentMatrix = new Matrix();
    // 初始化的矩阵
    public Matrix emptyMatrix = new Matrix();
    /**
     * Follows matrix after each handled touch event and after the one-time centring in onLayout.
     */
    public Matrix tempMatrix = new Matrix();
    //默认的模式
    public int mode = 0;
    /**
     * Values stored in mode: single after ACTION_DOWN, multi after ACTION_POINTER_DOWN; any up
     * event resets mode to 0.
     */
    public int single = 1;
    public int multi = 2;
    /**
     * Read from styled attribute index 0, white when the attribute is absent.
     */
    public int color;
    //上一次的触摸坐标
    public float mLastX;
    public float mLastY;
    /**
     * View-local coordinates recorded at ACTION_DOWN, alongside startPoint.
     */
    public float mShapteLastX;
    public float mShapteLastY;
    //是否有画布
    public boolean hasCanvas;
    //位移变化矩阵数值
    public float[] matrixValues = new float[9];
    public float[] matrixNValues = new float[9];
    //显示区域的宽高
    public int width;
    public int height;
    //本来的高度值
    public int borderHeight;
    public int locationTop;
    /**
     * Raised by setImageBitmap and setBitmap, and consumed once by the next onLayout.
     */
    public boolean requestLayout;
    public View topView;
    public View bottomView;
    public Paint paint;
    public int scaledTouchSlop;
    public boolean shapeVisible;
    /**
     * Kept so that setBitmap can attach it again to the GLImageSurfaceView it creates.
     */
    public GLImageSurfaceView.OnGlSurfaceSizeListener surfaceListener;
    public int NONE = 0;
    public int DRAG = 1;
    public int ZOOM = 2;
    public int state = 0;
    /**
     * onScaleBegin reads this as the scale the pinch starts from.
     */
    public float preScale = 1.0f;
    public float minScale = 0.5f;
    public float maxScale = 12.0f;
    public boolean resume = false;

    /**
     * Sets the GL view to translation (0,0) and scale 1 through setNewTrans. matrix and photoView
     * are not touched.
     */
    public void reset() {
        if (glImageSurfaceView != null) {
            glImageSurfaceView.setNewTrans(0f, 0f);
            glImageSurfaceView.setScale(1.0f);
        }
    }

    /**
     * Recolours the container, white when the current data is a border layout and the dark
     * resource colour otherwise. Passing null throws NullPointerException when the Boolean is
     * unboxed.
     */
    public void reset(Boolean skipBackground) {
        if (!skipBackground) {
            frameLayout.setBackgroundColor(data != null && data.isBorder() ? Color.WHITE
                    : getResources().getColor(R.color.color_1c1c1c));
        }
    }

    public boolean visible;

    /**
     * All three constructors end in initView. The one-argument form passes null attrs, so the
     * styled attribute reads fall back to their defaults.
     */
    public MoveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }


    public MoveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public MoveView(Context context) {
        super(context);
        initView(context, null);
    }

    /**
     * Builds the children and reads the style, but adds nothing to the hierarchy; onLayout adds
     * the GL view and the container once the flag is raised. Background comes from attribute index
     * 1 (default black) and color from index 0 (default white). setClipChildren(false) lets the
     * container draw past this view's bounds when width exceeds it.
     */
    private void initView( Context ctx, AttributeSet attrs) {
        TypedArray typedArray = ctx.obtainStyledAttributes(attrs, R.styleable.MoveData_Attr);
        this.setBackgroundColor(typedArray.getColor(1, Color.BLACK));
        color = typedArray.getColor(0, Color.WHITE);
        setClipChildren(false);

        frameLayout = new LinearLayout(ctx);
        frameLayout.setOrientation(LinearLayout.VERTICAL);
        frameLayout.setFocusable(false);


        photoView = new AliasImageView(ctx);
        photoView.setDuplicateParentStateEnabled(true);
        // emptyMatrix is still identity here, so photoView starts untransformed.
        matrix.set(emptyMatrix);
        photoView.setMatrix(matrix);
        scaleGestureDetector = new ScaleGestureDetector(ctx, new ScaleListener());

        glImageSurfaceView = new GLImageSurfaceView(ctx);
        topView = new View(ctx);
        bottomView = new View(ctx);
        topView.setBackgroundColor(getResources().getColor(R.color.color_1c1c1c));
        bottomView.setBackgroundColor(getResources().getColor(R.color.color_1c1c1c));

        // Must stay after the last typedArray read, because a recycled TypedArray must not be read
        // again.
        typedArray.recycle();
        paint = new Paint();
        paint.setColor(getResources().getColor(R.color.color_1c1c1c));
        paint.setAntiAlias(true);// 消除锯齿
        paint.setStyle(Paint.Style.FILL);
    }


    /**
     * The field is stored even when null, but a null or recycled bitmap returns before any view
     * update or layout request. The GL view only takes this bitmap when it has none yet, so a
     * later image does not replace the GL content; setBitmap recreates the GL view for that.
     */
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        if (this.bitmap == null) return;
        if (this.bitmap.isRecycled()) return;
        photoView.setImageBitmap(this.bitmap);
        if(glImageSurfaceView!=null){
            if(!BitmapHelper.isNotEmpty(glImageSurfaceView.mBitmap)){
                glImageSurfaceView.setBitmap(this.bitmap);
            }
        }
        // Raised before requestLayout() so the coming onLayout attaches the views and runs the
        // one-time centring.
        requestLayout = true;
        requestLayout();

    }

    /**
     * Records the raw MeasureSpec ints as the measured size, replacing the result of
     * super.onMeasure, and logs on every pass.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Log.e(TAG, "onMeasure no MeasureSpec.EXACTLY widthMeasureSpec=" + widthMeasureSpec + " height=" + heightMeasureSpec);
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }


    /**
     * Centres the container. For example, with this view 1080 wide and width 720, left = (1080 -
     * 720) / 2 = 180. When width is larger than the view, left goes negative, and the disabled
     * child clipping still draws the overflow.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int left=(getWidth()-this.width)/2;
        int top=(getHeight()-this.height)/2;


        String s="the top1 is"+((locationTop-borderHeight)/2)+"locationTop"+locationTop+"borheight"+borderHeight+"DisplayUtil.dip2px(getContext(),56)"+ DisplayUtil.dip2px(getContext(),56);
        frameLayout.layout(left, top, this.width+left, this.height+top);

        // Children are placed at the container's origin at the full display size, so the GL
        // surface and photoView cover the same area.
        photoView.layout(0, 0, this.width, this.height);
        glImageSurfaceView.layout(0,0,this.width, this.height);
        // The placement above runs on every pass. The steps below run only after setImageBitmap
        // or setBitmap raised the flag.
        if (!requestLayout) {
            return;
        }
        // The flag is cleared before children are added so that requestLayout calls made while
        // adding them do not add them a second time.
        requestLayout = false;
        // Adds the GL view only if it is not already the first child. After setBitmap removed the
        // old view, index 0 no longer holds the new one, so it is added.
        if (frameLayout.getChildAt(0)!=glImageSurfaceView)
            frameLayout.addView(glImageSurfaceView);


        // One-time centring. dx = -(bitmapWidth - width) / 2: a 1000 px wide bitmap in a 720 px
        // area gives dx = -140, shifting it left so its middle is in view. A bitmap smaller than
        // the area gives a positive shift.
        if (bitmap != null && !isFirst) {
            isFirst = true;
            Matrix m = new Matrix();
            float dx = -(bitmap.getWidth() - this.width) / 2.f;
            float dy = -(bitmap.getHeight() - this.height) / 2.f;
            m.postTranslate(dx, dy);
            matrix.set(m);
            tempMatrix.set(m);
            photoView.setImageMatrix(matrix);
        }
        // Searches the direct children so the container is added to this layout only once across
        // repeated flagged layouts.
        boolean hasChild = false;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) == frameLayout) {
                hasChild = true;
            }
        }
        if (!hasChild) {
            addView(frameLayout);
        }

    }


    /**
     * Consumes every event by returning true, including when hasCanvas is false, so views
     * underneath never receive these touches.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!hasCanvas)
            return true;
        int presentX = (int) event.getRawX();
        int presentY = (int) event.getRawY();
        float x  = event.getX();
        float y  = event.getY();
        // Masking out the pointer index lets ACTION_POINTER_DOWN and ACTION_POINTER_UP match for
        // any finger.
        int action = event.getAction() & MotionEvent.ACTION_MASK;


        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // downTime starts the 300 ms window used to decide whether the release counts as a
                // tap.
                downTime=System.currentTimeMillis();
                mode = single;
                startPoint.set(event.getX(), event.getY());
                currentMatrix.set(matrix);
                mLastX = event.getRawX();
                mLastY = event.getRawY();
                mShapteLastX = event.getX();
                mShapteLastY = event.getY();
                break;
            // A second finger switches to multi and stores the distance, angle and midpoint of
            // pointers 0 and 1.
            case MotionEvent.ACTION_POINTER_DOWN:
                mode = multi;
                startDistance = getDistance(event);
                startRotation = getRotation(event);
                midPoint = getMidPoint(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == single) {
                    float xDistance = event.getX() - startPoint.x;
                    float yDistance = event.getY() - startPoint.y;
                    // Resetting to the snapshot before postTranslate makes the matrix reflect the
                    // total offset since ACTION_DOWN.
                    matrix.set(currentMatrix);
                    matrix.getValues(matrixValues);
                    matrix.postTranslate(xDistance, yDistance);
                    String s="ACTION_MOVE y="+xDistance+"y"+yDistance;
                    // The GL view gets incremental deltas from the previous raw position. Example:
                    // previous (500, 800), now (510, 780) gives dx = 10, and dy = -(-20) = 20
                    // after the flip, because screen y grows downward.
                    float dx = (presentX) - mLastX;
                    float dy = (presentY) - mLastY;
                    dy = -dy;
                    s = "onTouch: dx dy =" + dx + " " + dy;
                    s = "onTouch: width height = " + getWidth() + " " + getHeight();
                    mLastX = presentX;
                    mLastY = presentY;
                    glImageSurfaceView.setTrans(dx, dy);
                } else if (mode == multi) {
                    // The scale detector sees only moves made while two fingers are down.
                    scaleGestureDetector.onTouchEvent(event);
                    float newDistance = getDistance(event);
                    float newRotation = getRotation(event);
                    if (newDistance > 10f) {
                        matrix.getValues(matrixValues);
                        float scaleX = matrixValues[Matrix.MSCALE_X];
                        float scaleY = matrixValues[Matrix.MSCALE_Y];
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            // Both up actions reset mode to 0, so lifting one of two fingers ends the gesture
            // until the next ACTION_DOWN. A release within 300 ms of the down is a tap. towTime is
            // the time since the previous release, and 200 ms or less fires doubleTap. firstUpTime
            // starts at 0, so the first release never qualifies.
            case MotionEvent.ACTION_POINTER_UP:
                mode = 0;
                long towTime=System.currentTimeMillis()-firstUpTime;
                firstUpTime=System.currentTimeMillis();
                if (System.currentTimeMillis() - downTime <= 300) {
                    Logger.exi(Logger.ljl,"MoveView-onTouchEvent-421-","the towTime is", towTime);
                    if (towTime <= 200) {
                        if(moveListener!=null){
                            moveListener.doubleTap();
                        }
                    }
                }
        }

        // Runs after every handled event so tempMatrix, photoView and matrixNValues match matrix.
        tempMatrix.set(matrix);
        photoView.setMatrix(matrix);
        matrix.getValues(matrixNValues);
        return true;
    }

    /**
     * 两点间的距离
     */
    private float getDistance(MotionEvent event) {
        float dx = event.getX(1) - event.getX(0);
        float dy = event.getY(1) - event.getY(0);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /**
     * 两点间的中点
     */
    private PointF getMidPoint(MotionEvent event) {
        float midX = (event.getX(0) + event.getX(1)) / 2;
        float midY = (event.getY(0) + event.getY(1)) / 2;
        return new PointF(midX, midY);
    }

    /**
     * Bottom-right corner of photoView under matrix: translation + size × scale. Example:
     * translation (10, 20), size 100×200, scale 2 gives (210, 420). Rotation and skew terms are
     * ignored.
     */
    private PointF getRightPointF() {
        float[] values = new float[9];
        matrix.getValues(values);
        float rightX = values[Matrix.MTRANS_X] + photoView.getWidth() * values[Matrix.MSCALE_X];
        float rightY = values[Matrix.MTRANS_Y] + photoView.getHeight() * values[Matrix.MSCALE_Y];
        Logger.exi(Logger.ljl, "MoveView-getRightPointF-406-", "右下角坐标：" + "x " + rightX + "   y " + rightY);

        return new PointF(rightX, rightY);
    }

    /**
     * Returns the matrix translation, which is where photoView's origin is mapped when the matrix
     * has no rotation.
     */
    private PointF getLeftPointF() {
        float[] values = new float[9];
        matrix.getValues(values);
        float leftX = values[Matrix.MTRANS_X];
        float leftY = values[Matrix.MTRANS_Y];
        Logger.exi(Logger.ljl, "MoveView-getRightPointF-406-", "左下角坐标：" + "x " + leftX + "   y " + leftY);
        return new PointF(leftX, leftY);
    }

    /**
     * 两点间的旋转角
     */
    private float getRotation(MotionEvent event) {
        double delta_x = (event.getX(0) - event.getX(1));
        double delta_y = (event.getY(0) - event.getY(1));
        double radians = Math.atan2(delta_y, delta_x);
        return (float) Math.toDegrees(radians);
    }


    public boolean isTouch = false;
    public float[] values = new float[9];
    public PointF midPoint;
    public float startRotation;
    public float startDistance;
    public boolean canSelected = true;
    /**
     * Height undo stacks: setLengthFilterList moves the newest entry from heightValueList here on
     * undo and back on redo.
     */
    public List<Float>  deleteHeightValueList=new ArrayList<>();
    /**
     * Committed vertical view scales, pushed by usePerson from lastScaleY.
     */
    public List<Float>  heightValueList=new ArrayList<>();

    /**
     * Committed horizontal view scales, pushed by usePerson from lastScaleX.
     */
    public List<Float>  weightValueList=new ArrayList<>();
    /**
     * Committed cumulative weight amounts; loseWeight adds the slider value to the newest entry.
     */
    public List<Float>  weightScaleValueList=new ArrayList<>();
    public List<Float>  deleteWeightValueList=new ArrayList<>();
    public List<Float>  deleteWeightScaleValueList=new ArrayList<>();
    /**
     * Committed cumulative height amounts; loseHeight adds the slider value to the newest entry.
     */
    public List<Float>  heightScaleValueList=new ArrayList<>();
    public List<Float>  deleteHeightScaleValueList=new ArrayList<>();
    /**
     * 缩放监听
     */
    public class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
        public float currentSpan;
        public float initialSpan;
        public float lastScale;

        @Override
        public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
            currentSpan = scaleGestureDetector.getCurrentSpan();
            String s="onScale: current init"+currentSpan +" "+initialSpan;

            if (Math.abs(currentSpan - initialSpan) > 10.0f) {
                float currentScale = scaleGestureDetector.getScaleFactor() * lastScale;
                String s1="onScale: current scale and pre scale = " + (currentScale)+" "+ preScale;
            }
            return false;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
            lastScale = preScale;
            initialSpan = scaleGestureDetector.getCurrentSpan();
            // Returning true accepts the pinch so onScale events follow.
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
        }
    }


    /**
     * With null data only a layout is requested. Otherwise isFirst is cleared and the matrices are
     * reset, but requestLayout is not raised, so the next centring waits for setImageBitmap or
     * setBitmap.
     */
    public void setPictureData(MoveData data) {

        if (data == null) {
            requestLayout();
            return;
        }
        isFirst = false;
        this.data = data;
        // Colour 0 makes the container background fully transparent.
        frameLayout.setBackgroundColor(0);

        // These calls translate by zero, scale by one and rotate by zero, so emptyMatrix stays as
        // it was before being copied into tempMatrix and matrix.
        emptyMatrix.postTranslate(0f, 0f);
        emptyMatrix.postScale(1f, 1f);
        emptyMatrix.postRotate(0f);
        tempMatrix.set(emptyMatrix);
        matrix.set(emptyMatrix);
        photoView.setMatrix(matrix);

        setShapeVisible(false);
        // data is non-null here, so the result depends only on the two flags.
        hasCanvas = data != null && data.isEmpty() && this.data.isBorder();
        width = this.data.getWidth();
        height = this.data.getHeight();
        borderHeight = this.data.getBorderHeight();
        locationTop = this.data.getLocationTop();
        int screenWidth = ScreenUtils.getScreenWidth(getContext());
        // Example: a data width of 1200 on a 1080 px screen becomes 1080. The height is capped by
        // locationTop in the same way.
        if (width > screenWidth) {
            width = screenWidth;
        }
        if (height>data.getLocationTop()){
            height=data.getLocationTop();
        }

        // The GL view is sized only when a live bitmap exists. Translation and scale are reset
        // first, then the view size is computed. With picture placement data,
        // calculateLocationViewSize also positions it from the saved window size and centre, and
        // it must come after calculateViewSize.
        if (bitmap != null&&!bitmap.isRecycled()&&glImageSurfaceView!=null) {
            LocationEntity.Picture picture = data.getPicture();
            if (picture != null) {
                float angle = picture.getAngle();
                float centerX = picture.getCenterX();
                float centerY = picture.getCenterY();
                int windowHeight = picture.getWindowHeight();
                int windowWidth = picture.getWindowWidth();
                glImageSurfaceView.setNewTrans(0, 0);
                glImageSurfaceView.setScale(1);

                glImageSurfaceView.calculateViewSize(width, height);
                glImageSurfaceView.calculateLocationViewSize(windowHeight, windowWidth, centerX, centerY, width, height,data.getLocationTop());
            } else {
                glImageSurfaceView.setNewTrans(0, 0);
                glImageSurfaceView.setScale(1);
                glImageSurfaceView.calculateViewSize(width, height);
            }

        }

    }

    public long downTime;
    public long firstUpTime;


    public GLImageSurfaceView glImageSurfaceView;

    /**
     * Does nothing when the file is missing. A LUT image 64 px wide goes to the 64 filter and any
     * other width, including an unreadable size, goes to the 512 filter. isTemp selects the
     * temporary slot instead of the committed one.
     */
    public void updateMoveGl(File file, boolean isTemp) {
        if (file == null || !file.exists())
            return;
        ResolutionRectF officialRect = PictureResolutionDispose.getOriginRect(file.getPath());
        if (officialRect != null && officialRect.getWidth() == 64) {
            if (isTemp) {
                glImageSurfaceView.setTemp64Filter(file.getAbsolutePath());
            } else {
                glImageSurfaceView.set64Filter(file.getAbsolutePath());
            }
        } else {
            if (isTemp) {
                glImageSurfaceView.setTemp512Filter(file.getAbsolutePath());
            } else {
                glImageSurfaceView.set512Filter(file.getAbsolutePath());
            }
        }

    }

    /**
     * Strength for the committed filter; the temp variant below sets the temporary filter's
     * strength.
     */
    public void updateFilterStrength(float f) {
        if (glImageSurfaceView != null) {
            glImageSurfaceView.updateFilterStrength(f);
        }
    }
    public void updateTempFilterStrength(float f) {
        if (glImageSurfaceView != null) {
            glImageSurfaceView.updateTempFilterStrength(f);
        }
    }

    public void removeTempFilter() {
        if (glImageSurfaceView != null)
            glImageSurfaceView.removeTempFilter();

    }
    public void removeFilter() {
        if (glImageSurfaceView != null)
            glImageSurfaceView.removeFilter();
    }

    /**
     * When a canvas is active, returns a new white ARGB_8888 bitmap. Example: width 1080,
     * borderHeight 0, height 1440 gives 1080×1440. Bitmap.createBitmap throws
     * IllegalArgumentException if either size is 0. Without a canvas it returns null.
     */
    public Bitmap getBaseBitmap(int num) {
        if (hasCanvas) {
            setShapeVisible(false);
            int tempHeight = borderHeight == 0 ? height : borderHeight;
            Bitmap newBitmap = Bitmap.createBitmap(width, tempHeight, Bitmap.Config.ARGB_8888);
            newBitmap.eraseColor(Color.WHITE);
            return newBitmap;
        }
        return null;
    }



    /**
     * Replaces the GL view. The old one is paused and removed from the container, and a new one
     * gets the bitmap, the stored capture callback and the stored size listener. Nothing else set
     * on the old view is applied to the new one here. The raised flag makes onLayout add and lay
     * out the new view. An empty bitmap or a null GL view leaves everything as it was.
     */
    public void setBitmap(Bitmap bitmap) {
        if (glImageSurfaceView != null&&BitmapHelper.isNotEmpty(bitmap)) {
            glImageSurfaceView.onPause();
            frameLayout.removeView(glImageSurfaceView);
            glImageSurfaceView = null;
            glImageSurfaceView = new GLImageSurfaceView(getContext());
            glImageSurfaceView.setBitmap(bitmap);
            glImageSurfaceView.setCaptureCallback(listener);
            if (surfaceListener != null) {
                glImageSurfaceView.setOnGlSurfaceSizeListener(surfaceListener);
            }

            requestLayout = true;
            requestLayout();
        }
    }

    public AliasImageView getPhotoView() {
        return photoView;
    }

    /**
     * Returns width after the clamping in setPictureData.
     */
    public int getParentWith() {
        return width;
    }

    public int getParentHeight() {
        return height;
    }


    public void setShapeVisible(boolean visible) {
        if (!hasCanvas)
            return;
        if (!canSelected) {
        }

    }

    public MoveListener moveListener;

    /**
     * Within this class only doubleTap is invoked, from onTouchEvent.
     */
    public interface MoveListener {

        void hideBord();

        void hideAutoBorder();

        void doubleTap();
    }


    /**
     * Stored as well as applied, so setBitmap can attach it to a replacement GL view.
     */
    public void setGlCaptureCallback(GLImageSurfaceView.CaptureCallback listener) {
        this.listener = listener;
        if (glImageSurfaceView != null) {
            glImageSurfaceView.setCaptureCallback(listener);
        }
    }

    public GLImageSurfaceView.CaptureCallback listener;

    public void setListener(MoveListener moveListener){
        this.moveListener=moveListener;
    }

    public boolean isCanSelected() {
        return canSelected;
    }

    public void setCanSelected(boolean canSelected) {
        this.canSelected = canSelected;
    }

    public void pause() {
    }

    public void resume() {
    }

    public void setVertical(boolean isVertival) {
    }

    public void getCaptureFrame() {
        if (glImageSurfaceView != null) {
            glImageSurfaceView.getCaptureFrame();
        }
    }

    /**
     * Both values go to setTrans, the incremental translation call that the drag path uses with
     * per-event deltas.
     */
    public void setMove(float width, float height) {
        if (glImageSurfaceView != null) {
            glImageSurfaceView.setTrans(width,height);
        }
    }

    public void setScale(float screnScale) {
        if (glImageSurfaceView != null) {
            glImageSurfaceView.setScale(screnScale);
        }
    }

    /**
     * photoView's laid-out width, 0 before the first layout.
     */
    public float getCurrentWidth() {
        if (photoView != null) {
            return photoView.getWidth();
        }
        return 0;
    }

    public float getCurrentHeight() {
        if (photoView != null) {
            return photoView.getHeight();
        }
        return 0;
    }




    /**
     * Index 0 is MSCALE_X. The shared values array is overwritten on each call.
     */
    public float getCurrentScaleX(){
        if(matrix!=null){
            matrix.getValues(values);
            return values[0];
        }else {
            return 1.0f;
        }
    }

    public float getCurrentScaleY(){
        if(matrix!=null){
            matrix.getValues(values);
            return values[4];
        }else {
            return 1.0f;
        }
    }
    public Matrix getCurrentMatrix(){
        if(photoView!=null){
            return photoView.getMatrix();
        }else {
            return null;
        }
    }
    public float lastScaleX;
    public float lastScaleY;

    public float lastWeightValue;
    public float lastHeightValue;


    /**
     * Three values come from scaleX. lastScaleX = 1 - scaleX / 1.5 is kept for usePerson.
     * lastWeightValue is the newest committed amount plus scaleX. The view's horizontal scale is 1
     * - lastWeightValue / 1.5. Example: committed 0.3 and slider 0.45 give cumulative 0.75 and
     * scale 0.5. The GL view receives the raw slider value.
     */
    public void loseWeight(float scaleX){
        lastScaleX=scaleX*-1/1.5f+1;
        float lastScaleValue=0;
        if (weightScaleValueList.size()>0){
            lastScaleValue=weightScaleValueList.get(weightScaleValueList.size()-1);
        }
        if(glImageSurfaceView!=null){
            glImageSurfaceView.loseWeight(scaleX);
        }
        lastWeightValue=lastScaleValue+scaleX;


        scaleX=lastWeightValue*-1/1.5f+1;
        setScaleX(scaleX);
    }


    /**
     * Mirrors loseWeight, with a growing sign. lastScaleY = 1 + scaleY / 1.5, and the view's
     * vertical scale is 1 + (newest committed + scaleY) / 1.5. Example: committed 0.3 and slider
     * 0.15 give cumulative 0.45 and scale 1.3.
     */
    public void loseHeight(float scaleY) {
        this.heightValue =scaleY;
        lastScaleY=scaleY/1.5f+1;
        float lastScaleValue=0;
        if (heightScaleValueList.size()>0){
            lastScaleValue=heightScaleValueList.get(heightScaleValueList.size()-1);
        }
        if(glImageSurfaceView!=null){
            Logger.exi(Logger.ljl,"MoveView-loseHeight-988-","the last height value is",lastScaleValue);
            Logger.exi(Logger.ljl,"MoveView-loseHeight-988-","the lastHeightValue+ valuet value is",lastScaleValue+scaleY);
            glImageSurfaceView.loseHeight(scaleY);
        }
        lastHeightValue=lastScaleValue+scaleY;
        scaleY=lastHeightValue/1.5f+1;
        setScaleY(scaleY);


    }

    public float heightValue;

    /**
     * Pushes both axes on every call, so an axis not adjusted since the last commit pushes its
     * previous values again and the weight and height stacks stay the same length.
     */
    public void usePerson() {
        weightValueList.add(lastScaleX);
        heightValueList.add(lastScaleY);
        weightScaleValueList.add(lastWeightValue);

        heightScaleValueList.add(lastHeightValue);

    }

    public void setTempGlImage64LookupTableFiltersList(List<GLImage64LookupTableFilter> glImage64LookupTableFilters){
        if (glImageSurfaceView != null) {
            glImageSurfaceView.setTempGlImage64LookupTableFiltersList(glImage64LookupTableFilters);
        }
    }

    public void setTempGlImage512LookupTableFiltersList(List<GLImage512LookupTableFilter> glImage512LookupTableFilterList){
        if (glImageSurfaceView != null) {
            glImageSurfaceView.setTempGlImage512LookupTableFiltersList(glImage512LookupTableFilterList);
        }
    }

    /**
     * 磨皮
     */
    public void buffing(float intensity) {
        if (glImageSurfaceView != null) {
            glImageSurfaceView.buffing(intensity);
        }
    }

    /**
     * 美白
     */
    public void whiteBeauty(float intensity) {
        if (glImageSurfaceView != null) {
            glImageSurfaceView.whiteBeauty(intensity);
        }
    }

    /**
     * 清空当前的滤镜
     */
    public void clearCurrentFilter() {
        if (glImageSurfaceView != null) {
            glImageSurfaceView.clearCurrentFilter();
        }
    }

    /**
     * 清空当前的临时滤镜
     */
    public void clearTempCurrentFilter() {
        if (glImageSurfaceView != null) {
            glImageSurfaceView.clearTempCurrentFilter();
        }
    }

    public List<GLImage64LookupTableFilter> getTempGlImage64LookupTableFiltersList() {
        if (glImageSurfaceView != null) {
            return glImageSurfaceView.getTempGlImage64LookupTableFiltersList();
        }
        return null;
    }

    public List<GLImage512LookupTableFilter> getTempGlImage512LookupTableFiltersList() {
        if (glImageSurfaceView != null) {
            return glImageSurfaceView.getTempGlImage512LookupTableFiltersList();
        }
        return null;
    }


    /**
     * 设置滤镜listFilter
     */
    public void setAdjustFiltersList(List<GLImageAdjustFilter> adjustFiltersList) {
        if (glImageSurfaceView != null) {
            glImageSurfaceView.setAdjustFiltersList(adjustFiltersList);
        }
    }

    /**
     * With isDelete true (undo), the newest height scale moves to the delete stack and scaleY
     * becomes the new top, or 1 when the stack is empty or the top is 0. With false (redo), the
     * newest deleted entry comes back and is applied. Example: [1.2, 1.4] undone leaves scaleY
     * 1.2. The cumulative stack is moved the same way.
     */
    public void setLengthFilterList(List<LengthFilter> lengthFilterList ,boolean isDelete) {
        if (glImageSurfaceView != null) {
            glImageSurfaceView.setLengthFilterList(lengthFilterList);
        }

        if(isDelete){
            if(heightValueList.size()>0){
                deleteHeightValueList.add(heightValueList.get(heightValueList.size()-1));
                heightValueList.remove(heightValueList.size()-1);
                final float f;
                if (heightValueList.size() > 0) {
                    f = heightValueList.get(heightValueList.size()-1);
                    setScaleY(f==0f?1.0f:f);
                }  else {
                    setScaleY(1.0F);
                }
            }
            if(heightScaleValueList.size()>0){
                deleteHeightScaleValueList.add(heightScaleValueList.get(heightScaleValueList.size()-1));
                heightScaleValueList.remove(heightScaleValueList.size()-1);
            }
        }else {

            if(deleteHeightValueList.size()>0){
                heightValueList.add(deleteHeightValueList.get(deleteHeightValueList.size()-1));
                deleteHeightValueList.remove(deleteHeightValueList.size()-1);
                final float f;
                if (heightValueList.size() > 0) {
                    f = heightValueList.get(heightValueList.size()-1);
                    setScaleY(f==0f?1.0f:f);
                }  else {
                    setScaleY(1.0F);
                }
            }
            if(deleteHeightScaleValueList.size()>0){
                heightScaleValueList.add(deleteHeightScaleValueList.get(deleteHeightScaleValueList.size()-1));
                deleteHeightScaleValueList.remove(deleteHeightScaleValueList.size()-1);
            }

        }
    }

    /**
     * Sets scaleY from the newest height entry, with 0 treated as 1, and then drops that entry; an
     * empty list sets scaleY to 1. The newest cumulative entry is dropped as well.
     */
    public void removeLengthFilter(){
        if (glImageSurfaceView != null) {
            glImageSurfaceView.removeLengthFilter();
        }
        if(heightValueList.size()>0){
            final float f;
            f = heightValueList.get(heightValueList.size()-1);
            setScaleY(f==0f?1.0f:f);
            Logger.exi(Logger.ljl,"MoveView-removeWeightFilter-929-","the scaleY is",f);
            heightValueList.remove(heightValueList.size()-1);
        }else {
            setScaleY(1.0F);

        }
        if(heightScaleValueList.size()>0){
            heightScaleValueList.remove(heightScaleValueList.size()-1);
        }
    }

    public List<LengthFilter> getLengthFilterList() {
        if (glImageSurfaceView != null) {
            return glImageSurfaceView.getLengthFilterList();
        }
        return null;
    }


    public void setHeightScale(float scaleX,float scaleY){
        if (glImageSurfaceView != null) {
            glImageSurfaceView.setHeightScale(scaleX,scaleY);
        }
    }

    public void setWeightScale(float scaleX,float scaleY){
        if (glImageSurfaceView != null) {
            glImageSurfaceView.setWeightScale(scaleX,scaleY);
        }
    }

    /**
     * 设置滤镜listFilter
     */
    public void setGl64inputFilter(List<GLImageNewInputFilter> glImage64inputFilters) {
        if (glImageSurfaceView != null) {
            glImageSurfaceView.setGl64inputFilter(glImage64inputFilters);
        }
    }

    public List<GLImageNewInputFilter> getGl64inputFilter() {
        if (glImageSurfaceView != null) {
            return glImageSurfaceView.getGl64inputFilter();
        }
        return null;
    }

    /**
     * 设置滤镜listFilter
     */
    public void setGl512inputFilter(List<GLImageNewInputFilter> glImage512inputFilters) {
        if (glImageSurfaceView != null) {
            glImageSurfaceView.setGl512inputFilter(glImage512inputFilters);
        }
    }

    public List<GLImageNewInputFilter> getGl512inputFilter() {
        if (glImageSurfaceView != null) {
            return glImageSurfaceView.getGl512inputFilter();
        }
        return null;
    }

    /**
     * 设置滤镜listFilter
     */
    public void setGlImage64LookupTableFiltersList(List<GLImage64LookupTableFilter> glImage64LookupTableFilters) {
        if (glImageSurfaceView != null) {
            glImageSurfaceView.setGlImage64LookupTableFiltersList(glImage64LookupTableFilters);
        }
    }

    /**
     * 设置滤镜listFilter
     */
    public void setGlImage512LookupTableFiltersList(List<GLImage512LookupTableFilter> glImage512LookupTableFilters) {
        if (glImageSurfaceView != null) {
            glImageSurfaceView.setGlImage512LookupTableFiltersList(glImage512LookupTableFilters);
        }
    }

    public List<GLImage64LookupTableFilter> getGlImage64LookupTableFiltersList() {
        if (glImageSurfaceView != null) {
            return glImageSurfaceView.getGlImage64LookupTableFiltersList();
        }
        return null;
    }

    public List<GLImage512LookupTableFilter> getGlImage512LookupTableFiltersList() {
        if (glImageSurfaceView != null) {
            return glImageSurfaceView.getGlImage512LookupTableFiltersList();
        }
        return null;
    }

    /**
     * 设置滤镜listFilter
     */
    public void setGlImageBeautyFiltersList(List<GLImageBeautyFilter> glImageBeautyFiltersList) {
        if (glImageSurfaceView != null) {
            glImageSurfaceView.setGlImageBeautyFiltersList(glImageBeautyFiltersList);
        }
    }

    public List<GLImageBeautyFilter> getGlImageBeautyFiltersList() {
        if (glImageSurfaceView != null) {
            return glImageSurfaceView.getGlImageBeautyFiltersList();
        }
        return null;
    }

    /**
     * Same steps as removeLengthFilter on the horizontal axis, and the GL weight filter is removed
     * after the view scale is updated.
     */
    public void removeWeightFilter() {
        if(weightValueList.size()>0){

            final float f;
            f = weightValueList.get(weightValueList.size()-1);
            setScaleX(f==0f?1.0f:f);
            Logger.exi(Logger.ljl,"MoveView-removeWeightFilter-929-","the scaleX is",f);
            weightValueList.remove(weightValueList.size()-1);
        }else {
            setScaleX(1.0F);
        }
        if(weightScaleValueList.size()>0){
            weightScaleValueList.remove(weightScaleValueList.size()-1);
        }

        if (glImageSurfaceView != null) {
            glImageSurfaceView.removeWeightFilter();
        }
    }

    public List<WeightFilter> getWeightFilterList() {
        if (glImageSurfaceView != null) {
            return glImageSurfaceView.getWeightFilterList();
        }
        return null;
    }


    /**
     * Before the undo or redo branch, the newest entry of both weight stacks is dropped without
     * being saved, whatever isDelete is. Example: [0.9, 0.8, 0.7] with isDelete true first becomes
     * [0.9, 0.8] with scaleX 0.8; then 0.8 moves to the delete stack and scaleX becomes 0.9.
     */
    public void setWeightFilterList(List<WeightFilter> weightFilterList,boolean isDelete) {
        if (glImageSurfaceView != null) {
            glImageSurfaceView.setWeightFilterList(weightFilterList);
        }
        if(weightValueList.size()>0){
            {
                weightValueList.remove(weightValueList.size()-1);
                final float f;
                if (weightValueList.size() > 0) {
                    f = weightValueList.get(weightValueList.size()-1);
                    setScaleX(f==0f?1.0f:f);
                }  else {
                    setScaleX(1.0F);
                }
            }
        }

        if(weightScaleValueList.size()>0){
            weightScaleValueList.remove(weightScaleValueList.size()-1);
        }
        if(isDelete){
            if(weightValueList.size()>0){
                deleteWeightValueList.add(weightValueList.get(weightValueList.size()-1));
                weightValueList.remove(weightValueList.size()-1);
                final float f;
                if (weightValueList.size() > 0) {
                    f = weightValueList.get(weightValueList.size()-1);
                    setScaleX(f==0f?1.0f:f);
                }  else {
                    setScaleX(1.0F);
                }
            }
            if(weightScaleValueList.size()>0){
                deleteWeightScaleValueList.add(weightScaleValueList.get(weightScaleValueList.size()-1));
                weightScaleValueList.remove(weightScaleValueList.size()-1);
            }
        }else {

            if(deleteWeightValueList.size()>0){
                weightValueList.add(deleteWeightValueList.get(deleteWeightValueList.size()-1));
                deleteWeightValueList.remove(deleteWeightValueList.size()-1);
                final float f;
                if (weightValueList.size() > 0) {
                    f = weightValueList.get(weightValueList.size()-1);
                    setScaleX(f==0f?1.0f:f);
                }  else {
                    setScaleX(1.0F);
                }
            }
            if(deleteWeightScaleValueList.size()>0){
                weightScaleValueList.add(deleteWeightScaleValueList.get(deleteWeightScaleValueList.size()-1));
                deleteWeightScaleValueList.remove(deleteWeightScaleValueList.size()-1);
            }

        }
    }

    public void removeAdJustFilter() {
        if (glImageSurfaceView != null) {
            glImageSurfaceView.removeAdJustFilter();
        }
    }



    public List<GLImageAdjustFilter> getAdjustFiltersList() {
        if (glImageSurfaceView != null) {
            return glImageSurfaceView.getAdjustFiltersList();
        }
        return null;
    }

    /**
     * Forwards the adjustment strength and image parameters unchanged.
     */
    public void setAdJustStrength(AdjustParam.AdJustStrength adJustStrength, ImageParams params) {
        if (glImageSurfaceView != null) {
            glImageSurfaceView.setAdJustStrength(adJustStrength, params);
        }
    }

    public void createTempFilter() {
        if (glImageSurfaceView != null) {
            glImageSurfaceView.createTempFilter();
        }
    }
    public void createFilter() {
        if (glImageSurfaceView != null) {
            glImageSurfaceView.createFilter();
        }
    }

    public void setAdJustReset() {
        if (glImageSurfaceView != null) {
            glImageSurfaceView.setAdJustReset();
        }
    }

    public void createAdJustFilter() {
        if (glImageSurfaceView != null) {
            glImageSurfaceView.createAdJustFilter();
        }
    }

    public void createLengthFilter() {
        if (glImageSurfaceView != null) {
            glImageSurfaceView.createLengthFilter();
        }
    }


    public void createWeightFilter() {
        if (glImageSurfaceView != null) {
            glImageSurfaceView.createWeightFilter();
        }
    }

    public void createBeautyFilterFilter() {
        if (glImageSurfaceView != null) {
            glImageSurfaceView.createBeautyFilterFilter();
        }
    }

    public void removeBeautyFilter() {
        if (glImageSurfaceView != null) {
            glImageSurfaceView.removeBeautyFilter();
        }
    }

    /**
     * Passes the flag straight to the GL view's compare mode.
     */
    public void compare(boolean flag) {
        if (glImageSurfaceView != null) {
            glImageSurfaceView.compare(flag);
        }
    }

    /**
     * Stored so setBitmap can attach it to a replacement GL view.
     */
    public void setOnGlSurfaceSizeListener(GLImageSurfaceView.OnGlSurfaceSizeListener listener) {
        this.surfaceListener = listener;
        if (glImageSurfaceView != null) {
            glImageSurfaceView.setOnGlSurfaceSizeListener(listener);
        }
    }

    /**
     * Changes the height used by getBaseBitmap until setPictureData overwrites it from MoveData.
     */
    public void setBorderHeight(int borderHeight) {
        this.borderHeight = borderHeight;
    }

    public int getBorderHeight() {
        return  borderHeight;
    }
}
