/*
 * Lays out a photo collage in which each picture in pics fills one polygonal piece. Each piece's
 * corner points come from coordinateSetList and are scaled from the template's oldViewWdh ×
 * oldViewHgt frame to this view's pixel size. setPics fixes the piece count, and setPathCoordinate
 * then builds everything through initPath: one white RelativeLayout holding an ImageView plus one
 * selection frame per piece, clip Paths with gaps of space between pieces, and bitmaps that are
 * decoded, upscaled and turned by their EXIF angle. onLayout recomputes each piece's rectangle
 * from the same points and re-parents the ImageViews, so it is only useful after initPath. Touches
 * go to gesture, scale and rotate detectors: a tap selects a piece by hit-testing the Paths, a
 * one-finger scroll pans the selected image, a pinch or twist scales or rotates it, and a long
 * press starts a platform drag that swaps two pieces' images on drop.
 */
package com.elvitec.picture.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.Logger;
import com.angogo.framework.BaseApplication;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.entity.Coordinates;
import com.elvitec.picture.entity.ImageItem;
import com.elvitec.picture.widget.guse.RotateGestureDetector;
import com.xiaopo.flying.sticker.ScreenUtils;
import app.codes.StoragePaths;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Coordinates pass through three units. Template values divided by oldViewWdh/oldViewHgt become
 * fractions of viewWdh/viewHgt pixels. px2dip turns those into the unit in which space and the
 * border tests work, and dp2px turns them back into pixels for Paths and layout bounds. Most state
 * lives in parallel arrays indexed by piece, each of length pathNum once initPath has run. Before
 * that they are null, and touch handling is skipped because the detectors are created in the same
 * call.
 */
public class PuzzleView extends FrameLayout implements ScaleGestureDetector.OnScaleGestureListener
        , GestureDetector.OnGestureListener
        , RotateGestureDetector.OnRotateGestureListener {
    public static final String TAG = PuzzleView.class.getSimpleName();
    /**
     * Copy of the pictures passed to setPics; entry i is decoded into piece i, and the list's size
     * becomes pathNum.
     */
    public List<File> pics;
    /**
     * Per-piece white containers placed on each piece's bounding rectangle in onLayout; sort swaps
     * entries, so the container at index i need not be the one created for i.
     */
    public RelativeLayout[] frameLayout;
    /**
     * Per-piece selection frames. A VISIBLE frame is what the scroll, scale and rotate handlers
     * treat as the selected piece, and each of them acts on the first visible one it finds.
     */
    public View[] shape;
    /**
     * Rotation in degrees that onRotate last gave each ImageView. initPath seeds every entry with
     * 1, so the first twist of a piece starts from 1 degree while the view itself still shows 0.
     */
    public float[] rotation;

    /**
     * Angle of the selected piece captured in onRotateBegin; onRotate subtracts the detector's
     * delta from it.
     */
    public float lastRotation;

    /**
     * Scale computed for each piece by the latest onScale call. It is stored even when the size
     * limit kept the view from taking it, and onScaleBegin starts the next pinch from it.
     */
    public float[] scale;
    /**
     * Scale the ImageView actually shows. onScale uses it to size the bitmap for the fifth/double
     * limit checks, and onLayout puts it back to 1 for swapped pieces.
     */
    public float[] mLastScale;

    /**
     * Pixel width of the collage, reported by onMeasure; setPics sets it to dp2px(360) and
     * setPathCoordinate replaces it.
     */
    public int viewWdh;
    public int viewHgt;

    /**
     * Template frame size the coordinates are expressed in. Starting at 1 gives the ratio
     * divisions a non-zero divisor before setPathCoordinate stores the real values.
     */
    public int oldViewWdh = 1;
    public int oldViewHgt = 1;

    /**
     * Created in initPath together with the other two detectors; onTouchEvent skips any detector
     * that is still null.
     */
    public ScaleGestureDetector scaleGestureDetector;

    public RotateGestureDetector rotateGestureDetector;

    public GestureDetector gestureDetector;

    /**
     * Largest collage height: the screen height minus dip2px(180), run through px2dip.
     * setPathCoordinate caps the template height at it, and onLayout caps converted y values at
     * it.
     */
    public int maxHeight = DisplayUtil.px2dip(ScreenUtils.getScreenHeight(getContext()) - DisplayUtil.dip2px(getContext(), 180));
    /**
     * leftMargin and MARGIN_HEIGHT are turned into pixels with dp2px and subtracted from raw
     * screen touch coordinates to get view points. Hit tests line up with the pieces only while
     * the view's on-screen origin matches these offsets.
     */
    public int leftMargin = 0;
    /**
     * Starts at 130 and is recomputed by setPathCoordinate as half of the height left below
     * maxHeight.
     */
    public int MARGIN_HEIGHT = 130;

    /**
     * Scale of the selected piece captured in onScaleBegin; onScale multiplies it by the
     * detector's factor.
     */
    public float lastScale;

    /**
     * Closed polygon per piece in view pixels, built only by initPath. onDraw clips to it to paint
     * the pieces white, and onDown and onSingleTapUp hit-test against it. onLayout does not
     * rebuild these Paths, so a later change to space or position reaches the containers but not
     * the Paths until initPath runs again.
     */
    public Path[] path;

    public float[][] pathLT;

    public float[][] pathOffset;

    /**
     * View-space point of the last finger-down, set in onDown and reused by onSingleTapUp and
     * onScroll.
     */
    public float ptx, pty;

    /**
     * Finger travel since onDown in pixels, which onScroll adds to the start translation.
     */
    public float pathOffsetX, pathOffsetY;

    /**
     * Half the gap between neighbouring pieces, in the unit the coordinates have after px2dip.
     * Each side of an inner edge is pulled back by space, and edges on the border by 2 × space, so
     * the outer margin matches the 2 × space inner gaps.
     */
    public float space = 1;

    //用来转变path上的坐标点的
    public PathPointAdjuster toOnePercent = new PathPointAdjuster();

    public List<View> mOrderedChildren = new ArrayList<>();

    /**
     * Image view for each piece, laid out at its container's top-left with the size held in
     * viewPointX/viewPointY. Because its left and top are 0, getX and getY equal its translation.
     */
    public ImageView[] imageViews;
    /**
     * Decoded, upscaled and rotated picture per slot. initPath decodes only slots that are still
     * null, and sort leaves this array in place while it swaps the views.
     */
    public Bitmap bitmaps[];
    //标记当前按下选中的拼图块
    public boolean[] bitmapsFlag;

    /**
     * Image view the drag shadow is currently over. It is set on ACTION_DRAG_ENTERED and pointed
     * back at the dragged view on ACTION_DRAG_EXITED; sort reads it and then clears it.
     */
    public ImageView targetView;

    /**
     * Translation of the pressed piece's image at finger-down. onScroll moves the piece whose
     * frame is visible, which is the same piece once a tap has selected it.
     */
    public int startx, statty;

    /**
     * Number of pieces, set by setPics. While it is 0, initPath returns at once and every
     * per-piece loop is empty.
     */
    public int pathNum;

    public Boolean[] isFirst;

    /**
     * Per-piece point lists in template units; onLayout reads points 0 to 3 as top-left,
     * top-right, bottom-right and bottom-left.
     */
    public List<ImageItem> coordinateSetList;

    /**
     * Screen width in pixels, used for the full-width template case and as one side of the decode
     * subsample divisor.
     */
    public int screenWidth = ScreenUtils.getScreenWidth(BaseApplication.getInstance());

    public int pointNum = 0;

    /**
     * Count of presses and taps on the same piece, kept by onDown and onSingleTapUp; it restarts
     * at 1 when a different piece is hit.
     */
    public int downCount = 0;

    /**
     * Index of the piece last hit again while its frame was showing; -1 until that happens.
     */
    public int select = -1;

    /**
     * Time of the last multi-finger scroll event; onScroll ignores one-finger events that arrive
     * within 100 ms of it.
     */
    public long doublePointCountTime;

    /**
     * Slots swapped by the last sort. The next onLayout reads them to reset those images and then
     * sets both back to -1.
     */
    public int draggedIndex = -1;
    public int targetIndex = -1;

    /**
     * Pixel size of each piece's bounding box, including the extra width that
     * caculateMaxCoordinateX adds. It is used both as the ImageView bounds and as the upscale
     * target.
     */
    public int[] viewPointX;
    public int[] viewPointY;

    /**
     * Guards ACTION_DRAG_ENDED, which every image view's listener receives, so that only the first
     * qualifying listener runs sort; onLongPress clears it.
     */
    public boolean sort;

    /**
     * Layout variant for the current piece count, 0 to 3, used to choose the adjuster's branch;
     * any other value leaves points unshifted.
     */
    public int position;

    /**
     * Each constructor calls initPath while pathNum is still 0, so nothing is built here; the
     * collage appears only after setPics and setPathCoordinate have run.
     */
    public PuzzleView(Context context) {
        super(context);
        initPath();
    }

    /**
     * Converts through DisplayUtil.dip2px with this view's context; every Path vertex and layout
     * bound passes through it.
     */
    private int dp2px(float dp) {
        return DisplayUtil.dip2px(getContext(), dp);
    }

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPath();
    }

    public PuzzleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPath();
    }

    /**
     * Builds all per-piece state from the current pathNum, coordinateSetList, space and position,
     * and needs pics to hold at least pathNum files. Every per-piece array is replaced, so calling
     * it again discards selection, scale and rotation. Only bitmaps survive a rebuild, and slots
     * already filled are not decoded again.
     */
    @SuppressLint("CheckResult")
    public void initPath() {
        Logger.exi(Logger.ljl, "PuzzleView-initPath-166-", "path num is" + this.pathNum);
        if (this.pathNum == 0) {
            return;
        }
        //创建目录
        mkdir();
        // All per-piece arrays are sized to pathNum here, so pathNum must not change without
        // another initPath.
        frameLayout = new RelativeLayout[pathNum];
        imageViews = new ImageView[pathNum];
        shape = new View[pathNum];
        rotation = new float[pathNum];
        scale = new float[pathNum];
        mLastScale = new float[pathNum];
        viewPointX = new int[pathNum];
        viewPointY = new int[pathNum];

        isFirst = new Boolean[pathNum];

        // All three detectors report back to this view, which implements each of their listener
        // interfaces.
        rotateGestureDetector = new RotateGestureDetector(getContext(), this);
        scaleGestureDetector = new ScaleGestureDetector(getContext(), this);
        gestureDetector = new GestureDetector(getContext(), this);

        // Sets the private mMinSpan field of the platform ScaleGestureDetector to 1 through
        // reflection, so that pinches with fingers close together still start a scale. If the
        // field is absent or inaccessible, the exception is printed and the detector keeps its
        // default.
        try {
            Field f = scaleGestureDetector.getClass().getDeclaredField("mMinSpan");
            f.setAccessible(true);
            f.set(scaleGestureDetector, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        path = new Path[pathNum];
        // Every piece starts with scale 1 and an empty Path, which the corner loop below fills.
        for (int i = 0; i < pathNum; i++) {
            rotation[i] = 1;
            isFirst[i] = false;
            scale[i] = 1.f;
            path[i] = new Path();
        }
        bitmapsFlag = new boolean[pathNum];

        pathLT = new float[pathNum][2];
        pathOffset = new float[pathNum][2];

        for (int i = 0; i < pathNum; i++) {
            // Containers are disabled and let their children draw outside their bounds. Each image
            // view gets the drag listener, so it can serve as both drag source and drop target,
            // and the selection frame starts GONE.
            frameLayout[i] = new RelativeLayout(getContext());
            frameLayout[i].setBackgroundColor(Color.WHITE);
            frameLayout[i].setEnabled(false);
            frameLayout[i].setClipChildren(false);
            imageViews[i] = new ImageView(getContext());
            imageViews[i].setScaleType(ImageView.ScaleType.CENTER_CROP);
            mOrderedChildren.add(imageViews[i]);
            imageViews[i].setOnDragListener(new PieceDragListener());
            shape[i] = new View(getContext());
            shape[i].setBackground(getResources().getDrawable(R.drawable.corner_5_32f_5_shape));
            shape[i].setVisibility(GONE);
            //默认false，手指按下没有点击到任何操作块
            bitmapsFlag[i] = false;
            pathLT[i][0] = 0;
            pathLT[i][1] = 0;
            pathOffset[i][0] = 0;
            pathOffset[i][1] = 0;
        }

        //计算每一块拼图的坐标
        for (int i = 0; i < pathNum; i++) {
            // Turns each template point into a pixel vertex. x is divided by oldViewWdh and
            // multiplied by viewWdh, so x = 180 in a 360-wide template lands at half of viewWdh.
            // px2dip, the border inset, the per-layout adjuster and dp2px then follow in that
            // order.
            for (int j = 0; j < coordinateSetList.get(i).getCoordinates().size(); j++) {
                float pt0x = coordinateSetList.get(i).getCoordinates().get(j).getX() * 1.f / oldViewWdh * 1.f;
                float pt0y = coordinateSetList.get(i).getCoordinates().get(j).getY() * 1.f / oldViewHgt * 1.f;
                float x = DisplayUtil.px2dip(viewWdh * pt0x);
                float y = DisplayUtil.px2dip(viewHgt * pt0y);
                float rawX = coordinateSetList.get(i).getCoordinates().get(j).getX();
                float rawY = coordinateSetList.get(i).getCoordinates().get(j).getY();
                // Points on the left border move 2 × space inward. The left test uses <= 0 but the
                // top test uses == 0, and the right and bottom tests compare the dp2px result for
                // exact equality with viewWdh and viewHgt, so a point whose conversion lands one
                // pixel off the border is not inset.
                if (x <= 0) {
                    x += space * 2;//防止边界的变形 左右超出边界后的space补充
                }

                //防止边界的变形,超出右边界的space
                if (dp2px(x) == viewWdh) {
                    x -= space * 2;
                }
                if (y == 0) {
                    y += space * 2;//防止边界的变形 上下超出边界后的space补充
                }

                //防止边界的变形,超出下边界界的space
                if (dp2px(y) == viewHgt) {
                    y -= space * 2;
                }

                // The single shared adjuster must get setParams before the invoke call and must be
                // read right after it. It insets the edges this piece shares with neighbours for
                // the current pathNum and position; counts outside 2 to 9 skip it.
                toOnePercent.setParams(i, j, x, y);
                if (pathNum == 2) {
                    toOnePercent.invokeTwo();
                } else if (pathNum == 3) {
                    toOnePercent.invokeThree();
                } else if (pathNum == 4) {
                    toOnePercent.invokeFour();
                } else if (pathNum == 5) {
                    toOnePercent.invokeFive();
                } else if (pathNum == 6) {
                    toOnePercent.invokeSex();
                } else if (pathNum == 7) {
                    toOnePercent.invokeSeven();
                } else if (pathNum == 8) {
                    toOnePercent.invokeEight();
                } else if (pathNum == 9) {
                    toOnePercent.invokeNight();
                }
                float tempx = toOnePercent.getX();
                float tempy = toOnePercent.getY();

                // Point 0 starts the polygon and each later point adds an edge, all in pixels.
                if (j == 0) {
                    path[i].moveTo(dp2px(tempx), dp2px(tempy));  //此点为多边形的起点
                } else {
                    path[i].lineTo(dp2px(tempx), dp2px(tempy));
                }

            }
            //即使第0个点和最后的点不重合也会自动连接
            path[i].close();
        }

        //图片按像素比例加载到界面上
        if (bitmaps == null || bitmaps != null && bitmaps.length <= 0) {
            bitmaps = new Bitmap[pathNum];
        }
        for (int i = 0; i < pathNum; i++) {
            // This first pass reads only the picture's dimensions into outWidth/outHeight, without
            // allocating pixels.
            BitmapFactory.Options bitmapOption = new BitmapFactory.Options();
            bitmapOption.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(pics.get(i).getAbsolutePath(), bitmapOption);

            // The piece's box size comes from its template points; its pixel form is both the
            // image view size and the target size for scaleImage.
            Coordinates viewSize = caculateViewSize(coordinateSetList.get(i).getCoordinates());
            bitmapOption.inJustDecodeBounds = false;
            bitmapOption.inPreferredConfig = Bitmap.Config.ARGB_8888;
            viewPointX[i] = dp2px(viewSize.getX());
            viewPointY[i] = dp2px(viewSize.getY());
            // The picture is subsampled only so far that its short side still covers the longest
            // side a piece can have, so it fills any layout's piece at any EXIF turn unenlarged.
            bitmapOption.inSampleSize = Math.min(bitmapOption.outWidth, bitmapOption.outHeight) / Math.max(screenWidth, dp2px(maxHeight));
            Logger.exi(Logger.ljl, "PuzzleView-initPath-293-", "the view point X is", viewPointX[i], "y", viewPointY[i]);
            // Only empty slots are decoded. The EXIF angle goes to scaleImage, which upscales the
            // decode to cover the piece box and rotates it with one matrix. A file that fails to
            // decode leaves the slot null and the view empty.
            if (bitmaps[i] == null) {

                int degress = BitmapHelper.readPictureDegree(pics.get(i).getPath());
                bitmaps[i] = scaleImage(BitmapFactory.decodeFile(pics.get(i).getAbsolutePath(), bitmapOption),
                        dp2px(viewSize.getX()), dp2px(viewSize.getY()), degress);

            }

            imageViews[i].setImageBitmap(bitmaps[i]);

        }
        // Asks for a new measure and layout so that onLayout can place the newly built containers.
        requestLayout();
    }

    /**
     * Paints white inside each piece polygon. startDraw fills with drawColor, so the paint's
     * colour does not decide the fill.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawColor(Color.TRANSPARENT);
        Paint paint = new Paint();
        //使用抗锯齿
        paint.setAntiAlias(true);
        //设置画笔的颜色
        paint.setColor(Color.WHITE);
        startDraw(canvas, paint);
    }

    /**
     * Rebuilds the child list on every layout pass. It removes all children, computes each piece's
     * container rectangle from its first four points after the border inset and the adjuster, and
     * computes the selection-frame rectangle from the same points before them. It then re-adds
     * container and frame in piece order, and returns early until the coordinates and per-piece
     * arrays exist.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (coordinateSetList == null) {
            return;
        }
        if (frameLayout == null || imageViews == null ||
                frameLayout != null && frameLayout.length <= 0 || imageViews != null && imageViews.length <= 0) {
            return;
        }
        if (shape == null || shape != null && shape.length <= 0) {
            return;
        }


        removeAllViews();
        //选中框(shape)的边界
        left = 0;
        top = 0;
        right = 0;
        bottom = 0;

        //每块拼图的边界
        float rect_L = 0, rect_T = 0, rect_R = 0, rect_B = 0;
        //遍历每块拼图
        for (int i = 0; i < pathNum; i++) {
            //遍历每块拼图的坐标值
            rect_L = 0;
            rect_T = 0;
            rect_R = 0;
            rect_B = 0;
            for (int j = 0; j < coordinateSetList.get(i).getCoordinates().size(); j++) {
                float pt0x = coordinateSetList.get(i).getCoordinates().get(j).getX() * 1.f / oldViewWdh * 1.f;
                float pt0y = coordinateSetList.get(i).getCoordinates().get(j).getY() * 1.f / oldViewHgt * 1.f;
                float x = DisplayUtil.px2dip(viewWdh * pt0x);
                float y = DisplayUtil.px2dip(viewHgt * pt0y);
                Logger.exi(Logger.ljl, "PuzzleView-onLayout-334-", "x is", x);
                Logger.exi(Logger.ljl, "PuzzleView-onLayout-335-", "y is", y);
                // A converted x of exactly 360 is replaced by the screen width run through px2dp,
                // and a y above maxHeight becomes dp2px(maxHeight).
                if (x == 360) {
                    x = DisplayUtil.px2dp(getContext(), screenWidth);
                }

                if (y > maxHeight) {
                    y = dp2px(maxHeight);
                }
                Logger.exi(Logger.ljl, "PuzzleView-onLayout-306-", "x", x, "y", y, "i1", x);
                // shapeX and shapeY keep the clamped coordinate without the border inset and the
                // adjuster. The selection frame therefore spans the piece's points without the gap
                // insets, which makes it slightly larger than the container.
                float tempx, tempy;
                float shapeX, shapeY;
                if (x == 360) {
                    shapeX = DisplayUtil.px2dp(getContext(), screenWidth);
                } else {
                    shapeX = x;
                }

                if (y > maxHeight) {
                    shapeY = dp2px(maxHeight);
                } else {
                    shapeY = y;
                }

                //防止边界的变形  最小x超出空界后加space
                if (x <= 0) {
                    x += space * 2;
                }

                //防止边界的变形 超出右边界的加space
                if (dp2px(x) == viewWdh) {
                    x -= space * 2;
                }

                //防止边界的变形 最小y超出空界后加space
                if (y == 0) {
                    y += space * 2;
                }

                //防止边界的变形  超出下边界界的加space
                if (dp2px(y) == viewHgt) {
                    y -= space * 2;
                }

                //将每一块的坐标点通过相应的转化成最终的坐标
                toOnePercent.setParams(i, j, x, y);
                if (pathNum == 2) {
                    toOnePercent.invokeTwo();
                } else if (pathNum == 3) {
                    toOnePercent.invokeThree();
                } else if (pathNum == 4) {
                    toOnePercent.invokeFour();
                } else if (pathNum == 5) {
                    toOnePercent.invokeFive();
                } else if (pathNum == 6) {
                    toOnePercent.invokeSex();
                } else if (pathNum == 7) {
                    toOnePercent.invokeSeven();
                } else if (pathNum == 8) {
                    toOnePercent.invokeEight();
                } else if (pathNum == 9) {
                    toOnePercent.invokeNight();
                }
                tempx = toOnePercent.getX();
                tempy = toOnePercent.getY();

                //在模块的四个顶点构成的矩形位置
                if (j == 0 || j == 3) {
                    rect_L = dp2px(tempx);
                }
                if (j == 1 || j == 2) {
                    rect_R = dp2px(tempx);
                }
                if (j == 2 || j == 3) {
                    rect_B = dp2px(tempy);
                }
                if (j == 0 || j == 1) {
                    rect_T = dp2px(tempy);
                }

                if (j == 0 || j == 3) {
                    left = dp2px(shapeX);
                }
                if (j == 1 || j == 2) {
                    right = dp2px(shapeX);
                }
                if (j == 2 || j == 3) {
                    bottom = dp2px(shapeY);
                }
                if (j == 0 || j == 1) {
                    top = dp2px(shapeY);
                }

            }

            String text = "the right is" + rect_R + "bottom" + rect_B;
            // The container takes the piece rectangle cut to int. The image inside is placed at
            // its top-left with the piece box size, and CENTER_CROP fills that box.
            frameLayout[i].layout((int) rect_L, (int) rect_T, (int) rect_R, (int) rect_B);
            // After a swap, both moved images start unscaled and untranslated because the old pan
            // and zoom belonged to the other slot; their rotation is kept.
            if (targetIndex == i || draggedIndex == i) {
                mLastScale[i] = 1;
                imageViews[i].setScaleX(1f);
                imageViews[i].setScaleY(1f);
                imageViews[i].setTranslationX(0);
                imageViews[i].setTranslationY(0);
            }
            imageViews[i].layout(0, 0, viewPointX[i], viewPointY[i]);


            // An image must leave its previous container before addView, since after sort
            // imageViews[i] may still sit in another slot's container.
            if (null != imageViews[i].getParent()) {
                RelativeLayout live = (RelativeLayout) imageViews[i].getParent();
                live.removeView(imageViews[i]);
            }

            frameLayout[i].addView(imageViews[i]);

            shape[i].layout(left, top, right, bottom);
            if (!isFirst[i]) {
                isFirst[i] = true;
            }
            // Each frame is added straight after its container, so it draws over that container.
            addView(frameLayout[i]);
            addView(shape[i]);
        }
        // The swap markers are consumed here, so later layouts leave pan and zoom alone.
        draggedIndex = -1;
        targetIndex = -1;

    }


    /**
     * Reports viewWdh × viewHgt whatever the parent allows; super still runs first so the children
     * get measured.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(viewWdh, viewHgt);
    }

    /**
     * Makes sure the directory at StoragePaths.DIR_PATH exists, creating parent directories as
     * well; the result of mkdirs is not checked.
     */
    private void mkdir() {
        //创建目录
        File filestr = new File(StoragePaths.DIR_PATH);
        if (!filestr.exists()) {
            filestr.mkdirs();
        }
    }

    /**
     * Upscales a decoded bitmap just enough to cover newWidth × newHeight, keeping its aspect
     * ratio, then rotates it by angle. It never shrinks, and it returns null for a null input. The
     * source is recycled when a new bitmap is made, so callers must not use bm afterwards.
     */
    public static Bitmap scaleImage(Bitmap bm, int newWidth, int newHeight, int angle) {
        Bitmap newImage = null;
        // 得到源图片的大小
        if (null == bm) {
            return null;
        }
        int w = bm.getWidth();
        int h = bm.getHeight();
        float scaleWidth = 1;
        float scaleHeight = 1;
        // When only the width is short, both axes take the width ratio: 300 × 900 into 600 × 500
        // scales by 2 to 600 × 1800.
        if (w < newWidth && h >= newHeight) {
            scaleWidth = newWidth * 1.f / w * 1.f;
            // 取 宽的放大倍数
            scaleHeight = scaleWidth;
        }
        // When only the height is short, both axes take the height ratio.
        if (h < newHeight && w >= newWidth) {
            scaleHeight = newHeight * 1.f / h * 1.f;
            // 取 高的放大倍数
            scaleWidth = scaleHeight;
        }
        // When both are short, the ratio of the shorter side wins. For 300 × 400 into 600 × 500
        // the ratios are 2.0 for width and 1.25 for height; h > w picks 1.25, giving 375 × 500.
        if (h < newHeight && w < newWidth) {
            scaleHeight = newHeight * 1.f / h;
            scaleWidth = newWidth * 1.f / w;
            if (h <= w) {
                scaleHeight = scaleWidth;
            } else {
                scaleWidth = scaleHeight;
            }
        }
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        matrix.postRotate(angle);// 旋转
        // Scaling is applied before rotation, so a 90-degree EXIF turn swaps the scaled width and
        // height.
        newImage = Bitmap.createBitmap(bm, 0, 0, w, h, matrix, true);
        // createBitmap can hand back the source itself when nothing changes, such as with scale 1
        // and angle 0, and that object must stay alive.
        if (newImage != bm) {
            if (bm != null && !bm.isRecycled()) {
                bm.recycle();
            }
        }
        return newImage;
    }

    /**
     * Fills each piece's polygon white. The canvas is saved and restored around every clip so that
     * one piece's clip does not narrow the next.
     */
    private void startDraw(Canvas canvas, Paint paint) {
        //把展示的区域设置为多边形
        if (pathNum > 0) {
            for (int i = 0; i < pathNum; i++) {
                canvas.save();
                //裁切path区域
                canvas.clipPath(path[i]);
                canvas.drawColor(Color.WHITE);
                canvas.restore();
            }
        }
    }


    /**
     * Pulls a vertex inward by space along the edges it shares with neighbouring pieces, chosen by
     * piece count, layout position, piece index and corner index. Corner 0 is top-left, 1
     * top-right, 2 bottom-right and 3 bottom-left. Moving 2 and 3 up raises the bottom edge, 0 and
     * 1 down lowers the top, 1 and 2 left pulls in the right, and 0 and 3 right pulls in the left.
     * Two neighbours each give up space, leaving a 2 × space gap.
     */
    public class PathPointAdjuster {
        public int pathIndex;
        public int pointIndex;
        public float pointX;
        public float pointY;

        public PathPointAdjuster() {
        }

        public PathPointAdjuster(int pathIndex, int pointIndex, float pointX, float pointY) {
            this.pathIndex = pathIndex;
            this.pointIndex = pointIndex;
            this.pointX = pointX;
            this.pointY = pointY;
        }


        /**
         * Loads one vertex and its indices. The invoke methods edit pointX/pointY in place, so the
         * result must be read back before the next setParams.
         */
        public void setParams(int pathIndex, int pointIndex, float pointX, float pointY) {
            this.pathIndex = pathIndex;
            this.pointIndex = pointIndex;
            this.pointX = pointX;
            this.pointY = pointY;
        }

        /**
         * Vertex x after any adjustment, in the unit it was given in.
         */
        public float getX() {
            return pointX;
        }

        //两个块
        public void invokeTwo() {
            if (position == 0) {
                if (pathIndex == 0) {
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                } else if (pathIndex == 1) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                }
            } else if (position == 1) {
                if (pathIndex == 0) {
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 1) {
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                }
            } else if (position == 2) {
                if (pathIndex == 0) {
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                } else if (pathIndex == 1) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                }
            } else if (position == 3) {
                if (pathIndex == 0) {
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 1) {
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                }
            }
        }

        /**
         * Three pieces. Positions 0 and 2: piece 0 raises its bottom, piece 1 lowers its top and
         * pulls in its right, and piece 2 lowers its top and pulls in its left. Position 1 moves
         * only sides: piece 0 its right, piece 1 both sides, piece 2 its left. Position 3: piece 0
         * pulls in its right and bottom, piece 1 lowers its top and pulls in its right, and piece
         * 2 pulls in its left.
         */
        public void invokeThree() {
            if (position == 0) {
                if (pathIndex == 0) {
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                } else if (pathIndex == 1) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 2) {
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                }
            } else if (position == 1) {
                if (pathIndex == 0) {
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 1) {
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 2) {
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                }
            } else if (position == 2) {
                if (pathIndex == 0) {
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                } else if (pathIndex == 1) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 2) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                }
            } else if (position == 3) {
                if (pathIndex == 0) {
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                } else if (pathIndex == 1) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 2) {
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                }
            }
        }

        /**
         * Four pieces. Position 0: piece 0 moves bottom and right, 1 left and bottom, 2 top and
         * right, and 3 left and top. Positions 1 and 3: piece 0 moves only its right, 1 left and
         * bottom, 2 left, top and bottom, and 3 left and top. Position 2: piece 0 moves bottom and
         * right, 1 top and right, 2 bottom and left, and 3 top and left.
         */
        public void invokeFour() {
            if (position == 0) {
                if (pathIndex == 0) {
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 1) {
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                } else if (pathIndex == 2) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 3) {
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                }
            } else if (position == 1) {
                if (pathIndex == 0) {
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 1) {
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                } else if (pathIndex == 2) {
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                } else if (pathIndex == 3) {
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                }
            } else if (position == 2) {
                if (pathIndex == 0) {
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 1) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 2) {
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                } else if (pathIndex == 3) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                }
            } else if (position == 3) {
                if (pathIndex == 0) {
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 1) {
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                } else if (pathIndex == 2) {
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                } else if (pathIndex == 3) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                }
            }
        }

        /**
         * Five pieces. Positions 0 and 2: piece 0 moves bottom and right, 1 top and right, 2
         * bottom and left, 3 top, bottom and left, and 4 top and left. Position 1: piece 0 moves
         * bottom and right, 1 bottom and left, 2 top and bottom, 3 top and right, and 4 top and
         * left. Position 3: piece 0 moves bottom and right, 1 top and bottom, 2 top and right, 3
         * left and bottom, and 4 top and left.
         */
        public void invokeFive() {
            if (position == 0) {
                if (pathIndex == 0) {
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 1) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 2) {
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                } else if (pathIndex == 3) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                } else if (pathIndex == 4) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                }
            } else if (position == 1) {
                if (pathIndex == 0) {
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 1) {
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                } else if (pathIndex == 2) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                } else if (pathIndex == 3) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 4) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                }
            } else if (position == 2) {
                if (pathIndex == 0) {
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 1) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 2) {
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                } else if (pathIndex == 3) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                } else if (pathIndex == 4) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                }
            } else if (position == 3) {
                if (pathIndex == 0) {
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 1) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                } else if (pathIndex == 2) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 3) {
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                } else if (pathIndex == 4) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                }
            }
        }

        /**
         * Six pieces. Positions 0 and 2: piece 0 moves bottom and right, 1 top, bottom and right,
         * 2 top and right, 3 bottom and left, 4 top, left and bottom, and 5 top and left.
         * Positions 1 and 3: piece 0 moves bottom and right, 1 top and right, 2 bottom and left, 3
         * and 4 top, bottom and left, and 5 top and left.
         */
        public void invokeSex() {
            if (position == 0) {
                if (pathIndex == 0) {
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 1) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 2) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 3) {
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                } else if (pathIndex == 4) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                } else if (pathIndex == 5) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                }
            } else if (position == 1) {
                if (pathIndex == 0) {
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 1) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 2) {
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                } else if (pathIndex == 3 || pathIndex == 4) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                } else if (pathIndex == 5) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                }
            } else if (position == 2) {
                if (pathIndex == 0) {
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 1) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 2) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 3) {
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                } else if (pathIndex == 4) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                } else if (pathIndex == 5) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                }
            } else if (position == 3) {
                if (pathIndex == 0) {
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 1) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 2) {
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                } else if (pathIndex == 3 || pathIndex == 4) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                } else if (pathIndex == 5) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                }
            }
        }

        /**
         * Seven pieces. Positions 0 and 2: piece 0 moves bottom and right, 1 top and right, 2
         * bottom, left and right, 3 top, left and right, 4 bottom and left, 5 top, bottom and
         * left, and 6 top and left. Positions 1 and 3: piece 0 moves bottom and right, 1 top and
         * right, 2 bottom, left and right, 3 all four edges, 4 top, left and right, 5 left and
         * bottom, and 6 left and top.
         */
        public void invokeSeven() {
            if (position == 0) {
                if (pathIndex == 0) {
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 1) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 2) {
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 3) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 4) {
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                } else if (pathIndex == 5) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                } else if (pathIndex == 6) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                }
            } else if (position == 1) {
                if (pathIndex == 0) {
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 1) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 2) {
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 3) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 4) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 5) {
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                } else if (pathIndex == 6) {
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                }
            } else if (position == 2) {
                if (pathIndex == 0) {
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 1) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 2) {
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 3) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 4) {
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                } else if (pathIndex == 5) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                } else if (pathIndex == 6) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                }
            } else if (position == 3) {
                if (pathIndex == 0) {
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 1) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 2) {
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 3) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 4) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 5) {
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                } else if (pathIndex == 6) {
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                }
            }
        }

        /**
         * Eight pieces. Positions 0 and 3: piece 0 moves bottom and right, 1 top and right, 2 and
         * 4 bottom, left and right, 3 and 5 top, left and right, 6 bottom and left, and 7 top and
         * left. Position 1: piece 0 moves bottom and right, 1 top, bottom and right, 2 top and
         * right, 3 all four edges, 4 top, left and right, 5 left and bottom, 6 top, bottom and
         * left, and 7 top and left. Position 2 matches position 1, except that piece 3 keeps its
         * top and piece 4 moves all four edges.
         */
        public void invokeEight() {
            if (position == 0) {
                if (pathIndex == 0) {
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 1) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 2 || pathIndex == 4) {
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 3 || pathIndex == 5) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 6) {
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                } else if (pathIndex == 7) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                }
            } else if (position == 1) {
                if (pathIndex == 0) {
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 1) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 2) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 3) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 4) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 5) {
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                } else if (pathIndex == 6) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                } else if (pathIndex == 7) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                }
            } else if (position == 2) {
                if (pathIndex == 0) {
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 1) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 2) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 3) {
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 4) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                } else if (pathIndex == 5) {
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                } else if (pathIndex == 6) {
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                } else if (pathIndex == 7) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                }
            } else if (position == 3) {
                if (pathIndex == 0) {
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 1) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 2 || pathIndex == 4) {
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 3 || pathIndex == 5) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 6) {
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                } else if (pathIndex == 7) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                }
            }
        }

        /**
         * Nine pieces. Positions 0 and 2: piece 0 moves bottom and right, 1 top, bottom and right,
         * 2 top and right, 3 bottom, left and right, 4 all four edges, 5 top, left and right, 6
         * bottom and left, 7 top, bottom and left, and 8 top and left. Positions 1 and 3: piece 0
         * moves only its bottom, 1 top, bottom and right, 2 top and right, 3 and 5 all four edges,
         * 4 and 6 top, left and right, 7 top, bottom and left, and 8 top and left.
         */
        public void invokeNight() {
            if (position == 0) {
                if (pathIndex == 0) {
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 1) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 2) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 3) {
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 4) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 5) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 6) {
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                } else if (pathIndex == 7) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                } else if (pathIndex == 8) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                }
            } else if (position == 1) {
                if (pathIndex == 0) {
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                } else if (pathIndex == 1) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 2) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 3 || pathIndex == 5) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 4 || pathIndex == 6) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 7) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                } else if (pathIndex == 8) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                }
            } else if (position == 2) {
                if (pathIndex == 0) {
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 1) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 2) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 3) {
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 4) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 5) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 6) {
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                } else if (pathIndex == 7) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                } else if (pathIndex == 8) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                }
            } else if (position == 3) {
                if (pathIndex == 0) {
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                } else if (pathIndex == 1) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 2) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 3 || pathIndex == 5) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 4 || pathIndex == 6) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                    if (pointIndex == 1 || pointIndex == 2)
                        pointX -= space;
                } else if (pathIndex == 7) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 2 || pointIndex == 3)
                        pointY -= space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                } else if (pathIndex == 8) {
                    if (pointIndex == 0 || pointIndex == 1)
                        pointY += space;
                    if (pointIndex == 0 || pointIndex == 3)
                        pointX += space;
                }
            }
        }


        /**
         * Vertex y after any adjustment, in the unit it was given in.
         */
        public float getY() {
            return pointY;
        }
    }


    //重置位置信息
    public void setPathCoordinate(List<ImageItem> coordinateSetList, int oldViewWdh, int oldViewHgt) {
        // Stores the template, sizes the collage and rebuilds everything through initPath, so
        // setPics, setSpace and setPosition must come first. A template width of exactly 360 means
        // the full screen width; otherwise the width is dp2px(oldViewWdh).
        this.coordinateSetList = coordinateSetList;
        if (oldViewWdh == 360) {
            this.viewWdh = dp2px(DisplayUtil.px2dp(getContext(),screenWidth));
        } else {
            this.viewWdh = dp2px(oldViewWdh);
        }

        Logger.exi(Logger.ljl, "PuzzleView-setPathCoordinate-119-", oldViewHgt, "max ", maxHeight);
        this.oldViewWdh = oldViewWdh;
        this.oldViewHgt = oldViewHgt;

        // The height is capped, but points still divide by oldViewHgt. A 600-unit-high template
        // with maxHeight 500 is therefore drawn at dp2px(500), squeezing the pieces vertically
        // rather than cropping them.
        if (oldViewHgt > maxHeight) {
            viewHgt = dp2px(maxHeight);
        } else {
            viewHgt = dp2px(oldViewHgt);
        }

        // The touch offset becomes half the pixel gap between the maximum and actual heights,
        // converted with px2dip; a 420-pixel gap, for example, gives px2dip(210).
        MARGIN_HEIGHT = DisplayUtil.px2dip((dp2px(maxHeight) - viewHgt) / 2);
        Logger.exi(Logger.ljl, "PuzzleView-setPathCoordinate-133-", "margin_height", maxHeight);
        Logger.exi(Logger.ljl, "PuzzleView-setPathCoordinate-133-", "maxHeight", dp2px(maxHeight), "viewHgt", viewHgt);
        initPath();
    }


    /**
     * Size of a piece's bounding box in the px2dip unit: the largest minus the smallest x and the
     * largest minus the smallest y of its points, each scaled from the template as in initPath.
     * The helpers read element 0, so the list needs at least one point.
     */
    private Coordinates caculateViewSize(List<Coordinates> coordinatesList) {
        float maxCoordinateX, minCoodinateX, maxCoordinateY, minCoordinateY;
        maxCoordinateX = caculateMaxCoordinateX(coordinatesList);
        minCoodinateX = caculateMinCoordinateX(coordinatesList);
        maxCoordinateY = caculateMaxCoordinateY(coordinatesList);
        minCoordinateY = caculateMinCoordinateY(coordinatesList);
        float viewSizeX = maxCoordinateX - minCoodinateX;
        float  viewSizeY = maxCoordinateY - minCoordinateY;
        Logger.exi(Logger.ljl, "PuzzleView-caculateViewSize-467-", "viewWidth is", viewSizeX, "viewHeight=", viewSizeY);
        return new Coordinates(viewSizeX, viewSizeY);
    }

    /**
     * Largest scaled x of the points, plus DisplayUtil.dp2px(2) measured against the application
     * context. This widens every piece box by that amount, while the y helpers add nothing.
     */
    private float caculateMaxCoordinateX(List<Coordinates> coordinatesList) {
        //提取此坐标集合
        float maxCoordinateX = 1;
        maxCoordinateX = coordinatesList.get(0).getX() * 1.f / oldViewWdh * 1.f;
        float firstX = DisplayUtil.px2dip(viewWdh * maxCoordinateX);
        maxCoordinateX = firstX;
        for (int index = 1; index < coordinatesList.size(); index++) {
            float temp = coordinatesList.get(index).getX() * 1.f / oldViewWdh * 1.f;
            float currentX = DisplayUtil.px2dip(viewWdh * temp);
            temp = currentX;
            if (temp > maxCoordinateX) {
                maxCoordinateX = temp;
            }
        }
        return maxCoordinateX + DisplayUtil.dp2px(BaseApplication.getInstance(), 2);
    }

    /**
     * Smallest scaled x. The initial 1 is overwritten by element 0 before the loop compares the
     * remaining points.
     */
    private float caculateMinCoordinateX(List<Coordinates> coordinatesList) {
        //提取此坐标集合
        float minCoodinateX = 1;
        minCoodinateX = coordinatesList.get(0).getX() * 1.f / oldViewWdh * 1.f;
        float firstX = DisplayUtil.px2dip(viewWdh * minCoodinateX);
        minCoodinateX = firstX;
        for (int index = 1; index < coordinatesList.size(); index++) {
            float temp = coordinatesList.get(index).getX() * 1.f / oldViewWdh * 1.f;
            float currentX = DisplayUtil.px2dip(viewWdh * temp);
            temp = currentX;
            if (temp < minCoodinateX) {
                minCoodinateX = temp;
            }
        }
        return minCoodinateX;
    }

    /**
     * Smallest scaled y, found the same way as the x minimum but against oldViewHgt and viewHgt.
     */
    private float caculateMinCoordinateY(List<Coordinates> coordinatesList) {
        //提取此坐标集合
        float minCoordinateY = 1;
        minCoordinateY = coordinatesList.get(0).getY() * 1.f / oldViewHgt * 1.f;
        float firstY = DisplayUtil.px2dip(viewHgt * minCoordinateY);
        minCoordinateY = firstY;
        for (int index = 1; index < coordinatesList.size(); index++) {
            float temp = coordinatesList.get(index).getY() * 1.f / oldViewHgt * 1.f;
            float currentY = DisplayUtil.px2dip(viewHgt * temp);
            temp = currentY;
            if (temp < minCoordinateY) {
                minCoordinateY = temp;
            }
        }
        return minCoordinateY;
    }

    /**
     * Largest scaled y, with no extra margin added.
     */
    private float caculateMaxCoordinateY(List<Coordinates> coordinatesList) {
        //提取此坐标集合
        float maxCoordinateY = 1;
        maxCoordinateY = coordinatesList.get(0).getY() * 1.f / oldViewHgt * 1.f;
        float firstY = DisplayUtil.px2dip(viewHgt * maxCoordinateY);
        maxCoordinateY = firstY;
        for (int index = 1; index < coordinatesList.size(); index++) {
            float temp = coordinatesList.get(index).getY() * 1.f / oldViewHgt * 1.f;
            float currentY = DisplayUtil.px2dip(viewHgt * temp);
            temp = currentY;
            if (temp > maxCoordinateY) {
                maxCoordinateY = temp;
            }
        }
        return maxCoordinateY;
    }

    /**
     * Returns 2 when the picture fits inside the show area on both axes, otherwise the larger of
     * the two rounded size ratios. For 4000 × 3000 into 1000 × 800 the ratios round to round(3.75)
     * = 4 and round(4.0) = 4, so the result is 4.
     */
    private int calculateSampleSize(int picWdh, int picHgt, int showWdh, int showHgt) {
        Logger.exi(Logger.ljl, "PuzzleView-caculateSampleSize-340-", "the picWdh is", picWdh, "the picHgt is", picHgt, "the showWdh is", showWdh, "showHgt", showHgt);
        int ratio = 1;
        if (picWdh <= showWdh && picHgt <= showHgt) {
            return 2;
        }
        float ratioHgt = (float) picHgt / showHgt;
        float ratioWdh = (float) picWdh / showWdh;
        ratio = Math.max(Math.round(ratioHgt), Math.round(ratioWdh));
        return ratio;
    }

    /**
     * Like calculateSampleSize, but divides both picture sides by the longer show side. For 4000 ×
     * 3000 into 1000 × 800 it divides by 1000, giving max(3, 4) = 4; a picture that fits returns
     * 2.
     */
    public int calculateSecondSampleSize(int picWdh, int picHgt, int showWdh, int showHgt) {
        if (picHgt <= showHgt && picWdh <= showWdh) {
            return 2;
        }
        //按显示区域较长的一边计算
        float showMax = showHgt > showWdh ? showHgt : showWdh;
        return Math.max(Math.round(picHgt / showMax), Math.round(picWdh / showMax));
    }

    /**
     * Hit-tests a point against a polygon by rasterising the Path into a Region clipped to its
     * bounding box. Coordinates are truncated to int, so a point at 10.9 tests pixel 10.
     */
    private boolean contains(Path path, float x, float y) {
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        Region region = new Region();
        region.setPath(path, new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));
        return region.contains((int) x, (int) y);
    }

    /**
     * Records where the finger went down and which piece it hit, without changing the selection.
     * The previously selected piece is the last one whose frame is VISIBLE; pressing it again
     * raises downCount and sets select, while pressing another piece restarts the count. It
     * returns false, but onTouchEvent still feeds every event to the detectors.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        int last = -1;
        try {
            for (int i = 0; i < pathNum; i++) {
                bitmapsFlag[i] = false;
                if (shape[i].getVisibility() == VISIBLE) {
                    last = i;
                }
            }
            // Raw screen coordinates minus the margins give the point in view space, the same
            // space the Paths were built in.
            ptx = e.getRawX() - dp2px(leftMargin);
            pty = e.getRawY() - dp2px(MARGIN_HEIGHT);
            pathOffsetX = 0;
            pathOffsetY = 0;

            //寻找按下的是哪一块拼图
            for (int i = 0; i < pathNum; i++) {
                if (contains(path[i], ptx, pty)) {
                    //最多只能有一块bitmap的点击事件
                    bitmapsFlag[i] = true;
                    if (i != last) {
                        downCount = 1;
                    } else {
                        downCount++;
                        select = i;
                    }
                    break;
                }
            }
            // The pressed image's current translation becomes the base for panning, since
            // getX/getY equal the translation for views laid out at 0,0.
            for (int i = 0; i < pathNum; i++) {
                if (bitmapsFlag[i]) {
                    startx = (int) imageViews[i].getX();
                    statty = (int) imageViews[i].getY();
                    break;
                }
            }


        } catch (Exception ex) {
            ex.printStackTrace();
            Logger.exi(Logger.ljl, "PuzzleView-onDown-789-", "ex is", ex.getMessage());
        }
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    /**
     * Toggles selection at the point saved by onDown, and logs a tap event to the analytics agent
     * each time. All frames are hidden first. A hit on another piece shows that piece's frame,
     * while a hit on the piece whose frame was showing leaves every frame hidden, so a second tap
     * deselects. A tap outside every piece clears the selection.
     */
    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        UMengAgent.onEvent("puzzle_editpage_dtclick");
        int last = -1;
        //一次点击只显示一个选中框(shape[i])
        for (int i = 0; i < pathNum; i++) {
            bitmapsFlag[i] = false;
            if (shape[i].getVisibility() == VISIBLE) {
                shape[i].setVisibility(GONE);
                last = i;
            }
        }
        for (int i = 0; i < pathNum; i++) {
            if (contains(path[i], ptx, pty)) {
                //最多只能有一块bitmap的点击事件
                bitmapsFlag[i] = true;
                if (i != last) {
                    shape[i].setVisibility(VISIBLE);
                    downCount = 1;
                    // The previous frame, already GONE, becomes INVISIBLE; either state hides it
                    // and fails the VISIBLE checks.
                    if (last != -1)
                        shape[last].setVisibility(INVISIBLE);
                } else {
                    select = i;
                    downCount++;
                }
                break;
            }
        }

        return false;
    }


    /**
     * Pans the selected piece's image with one finger. Multi-finger events only record the time,
     * and one-finger events in the following 100 ms are dropped, so lifting one finger after a
     * pinch does not make the image jump. With startx 40 and a 25-pixel move to the right,
     * translationX becomes 65.
     */
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (e2.getPointerCount() >= 2) {
            doublePointCountTime = System.currentTimeMillis();
            return false;
        }
        if (e2.getPointerCount() == 1 && System.currentTimeMillis() - doublePointCountTime <= 100) {
            return false;
        }
        // The offset is measured from the down point in the same view space: down at 300 and now
        // at 325 gives 25.
        pathOffsetX = e2.getRawX() - dp2px(leftMargin) - ptx;
        pathOffsetY = e2.getRawY() - dp2px(MARGIN_HEIGHT) - pty;
        int index = 0;

        //滑动操作点，要移动的模块
        for (int i = 0; i < pathNum; i++) {
            if (shape[i].getVisibility() == VISIBLE) {
                index = i;
                imageViews[index].setTranslationY(statty + pathOffsetY);
                imageViews[index].setTranslationX(startx + pathOffsetX);
                break;
            }
        }

        return false;
    }

    /**
     * Starts a drag-and-drop of the pressed piece. It clears sort, hides every frame, shows the
     * pressed piece's frame, and passes that ImageView as the drag's local state so the listeners
     * can tell source from target. A long press outside every piece starts nothing.
     */
    @Override
    public void onLongPress(MotionEvent e) {
        sort = false;

        for (int i = 0; i < pathNum; i++) {
            shape[i].setVisibility(INVISIBLE);
        }

        for (int i = 0; i < pathNum; i++) {
            if (bitmapsFlag[i]) {
                ImageView image = imageViews[i];
                Logger.exi(Logger.ljl, "PuzzleView-onLongPress-757-", "start Drag");
                shape[i].setVisibility(VISIBLE);
                imageViews[i].startDrag(null, new View.DragShadowBuilder(imageViews[i]), imageViews[i], 0);
                break;
            }
        }

    }

    /**
     * Flings are not handled; the pan follows the finger only through onScroll.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    /**
     * Hides every selection frame, which leaves the scroll, scale and rotate handlers without a
     * selected piece. It does nothing before initPath has created the frames.
     */
    public void reset() {
        if (shape != null && shape.length >= pathNum) {
            for (int i = 0; i < pathNum; i++) {
                this.shape[i].setVisibility(GONE);
            }
        }

    }


    /**
     * Copies the list, treating null as empty, sets pathNum to its size, and sets a dp2px(360)
     * square as the default size. It builds nothing, so setPathCoordinate must follow.
     */
    public void setPics(List<File> pics) {
        viewWdh = dp2px(360);
        viewHgt = dp2px(360);
        this.pics = new ArrayList<>();
        if (pics != null) {
            this.pics.addAll(pics);
        }

        Logger.exi(Logger.ljl, "PuzzleView-initPath-135-", "pics size is", this.pics.size());
        pathNum = this.pics.size();
    }

    //缩放和选择
    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Saves the selected piece's scale as the base for this pinch; returning true lets the
        // detector go on to onScale. With no piece selected, lastScale keeps its old value and
        // onScale finds nothing to act on.
        for (int i = 0; i < pathNum; i++) {
            if (shape[i].getVisibility() == VISIBLE) {
                lastScale = scale[i];
                break;
            }
        }
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        String text = "the current scale end is" + System.currentTimeMillis();
    }

    /**
     * Zooms the selected piece's image. The detector is told no event was handled, so it keeps
     * measuring from the start of the pinch and getScaleFactor gives the total change; multiplying
     * by the scale saved in onScaleBegin gives the absolute scale. A shrink is applied only while
     * the shown image is at least a fifth of its bitmap on both axes, and growth only while it is
     * at most twice the bitmap.
     */
    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        for (int i = 0; i < pathNum; i++) {
            if (shape[i].getVisibility() == VISIBLE) {
                if (bitmaps[i] == null) {
                    break;
                }
                int width = bitmaps[i].getWidth();
                int height = bitmaps[i].getHeight();
                width = (int) (mLastScale[i] * width);
                height = (int) (mLastScale[i] * height);
                scale[i] = lastScale * detector.getScaleFactor();
                //缩小最小原图尺寸的0.2倍，放大最大值为原来的两倍
                if (scale[i] < mLastScale[i] ){
                    if ( width >= bitmaps[i].getWidth() / 5 && height >= bitmaps[i].getHeight() / 5){
                        mLastScale[i] = scale[i];
                        imageViews[i].setScaleX(scale[i]);
                        imageViews[i].setScaleY(scale[i]);
                    }
                }else {
                    if ( width <= 2 * bitmaps[i].getWidth()&& height <= 2 * bitmaps[i].getHeight()){
                        mLastScale[i] = scale[i];
                        imageViews[i].setScaleX(scale[i]);
                        imageViews[i].setScaleY(scale[i]);
                    }
                }

                break;
            }
        }


        return false;
    }

    //旋转
    @Override
    public boolean onRotateBegin(RotateGestureDetector detector) {
        // Saves the selected piece's angle as the base for this twist; with nothing selected,
        // lastRotation keeps its previous value.
        for (int i = 0; i < pathNum; i++) {
            if (shape[i].getVisibility() == VISIBLE) {
                lastRotation = rotation[i];
                break;
            }
        }
        return true;
    }

    /**
     * Sets the selected piece's image angle to the saved base minus the detector's delta in
     * degrees. Only the first piece with a visible frame turns.
     */
    @Override
    public boolean onRotate(RotateGestureDetector detector) {
        float rotationDelta = detector.getRotationDegreesDelta();
        Logger.exi(Logger.ljl, "PuzzleView-onRotate-758-", "the rotationDegreesDelta is", rotationDelta);
        int i;
        for (i = 0; i < pathNum; i++) {
            if (shape[i].getVisibility() == VISIBLE) {
                rotation[i] = lastRotation - rotationDelta;
                imageViews[i].setRotation(rotation[i]);
                break;
            }
        }
        return false;
    }

    @Override
    public void onRotateEnd(RotateGestureDetector detector) {

    }


    /**
     * Feeds every event to all three detectors in turn, so one two-finger gesture can scale and
     * rotate at once. It always returns true, so the view keeps receiving the rest of each
     * gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (null != gestureDetector) {
            this.gestureDetector.onTouchEvent(event);
        }
        if (null != scaleGestureDetector) {
            scaleGestureDetector.onTouchEvent(event);
        }
        if (null != rotateGestureDetector) {
            rotateGestureDetector.onTouchEvent(event);
        }
        return true;
    }

    public void release() {
        if (bitmaps != null && bitmaps.length > 0) {
            for (int i = 0; i < bitmaps.length; i++) {
                if (bitmaps[i] != null && !bitmaps[i].isRecycled()) {
                    bitmaps[i].isRecycled();
                }
            }
        }
    }

    /**
     * Each piece's ImageView has its own instance. v is the view the event was delivered to, and
     * the local state is the dragged ImageView. The listener hides the dragged image while it
     * moves, tracks the image under the shadow in targetView with its frame shown, and triggers
     * one sort when the drag ends.
     */
    public class PieceDragListener implements OnDragListener {

        @Override
        public boolean onDrag(View v, DragEvent event) {
            Logger.exi(Logger.ljl, "TestDragListener-onDrag-2068-", "action is", event.getAction());
            switch (event.getAction()) {
                // Delivered to every listener; each one hides the flagged image, so the drag
                // shadow is the only copy seen.
                case DragEvent.ACTION_DRAG_STARTED: {
                    for (int i = 0; i < pathNum; i++) {
                        if (bitmapsFlag[i]) {
                            imageViews[i].setVisibility(INVISIBLE);
                            break;
                        }
                    }
                    break;
                }
                // Also delivered to every listener: all frames are hidden and all images shown
                // again. The swap runs only from a listener other than the dragged view's own, and
                // setting sort then stops the remaining listeners from repeating it.
                case DragEvent.ACTION_DRAG_ENDED: {
                    for (int i = 0; i < pathNum; i++) {
                        shape[i].setVisibility(INVISIBLE);
                        imageViews[i].setVisibility(VISIBLE);
                    }

                    Logger.exi(Logger.ljl, "TestDragListener-onDrag-2122-", "sort is", sort);
                    if (event.getLocalState() != v && !sort && targetView != null) {
                        sort = true;
                        sort(targetView);
                    }
                    break;
                }
                // Leaving a piece points targetView back at the dragged image and shows only its
                // frame. sort then finds no other target, so a drop outside every other piece
                // swaps nothing.
                case DragEvent.ACTION_DRAG_EXITED:
                    for (int i = 0; i < pathNum; i++) {
                        if (bitmapsFlag[i]) {
                            Logger.exi(Logger.ljl, "TestDragListener-onDrag-2056-", "the exited is", i);
                            shape[i].setVisibility(VISIBLE);
                            targetView = imageViews[i];
                        } else {
                            shape[i].setVisibility(INVISIBLE);
                        }
                    }
                    break;
                // The piece the shadow enters becomes the target and the only one with a visible
                // frame. Entering the dragged piece's own view also sets targetView to it, which
                // again yields no swap.
                case DragEvent.ACTION_DRAG_ENTERED:
                    for (int i = 0; i < pathNum; i++) {
                        ImageView target = imageViews[i];
                        ImageView icon = (ImageView) event.getLocalState();
                        if (v == target) {
                            Logger.exi(Logger.ljl, "TestDragListener-onDrag-1840-", "相等的view", i);
                            targetView = target;
                            shape[i].setVisibility(VISIBLE);
                        } else {
                            Logger.exi(Logger.ljl, "TestDragListener-onDrag-1840-", "相等的viewxxx", bitmapsFlag[i]);
                            shape[i].setVisibility(INVISIBLE);
                        }
                    }
                    break;
            }
            return true;
        }
    }

    /**
     * Swaps the dragged piece's image and container with the target's by array slot and requests a
     * new layout, in which onLayout re-parents both images and resets their pan and zoom. The
     * dragged slot is the flagged one, and the target is the non-flagged slot holding targetView;
     * nothing swaps if either is missing. The bitmaps, scale and rotation arrays keep their order.
     */
    private void sort(View targetView) {
        if (targetView == null) {
            return;
        }
        Logger.exi(Logger.ljl, "PuzzleView-sort-1860-", "sort Time", System.currentTimeMillis());
        draggedIndex = -1;
        targetIndex = -1;
        for (int i = 0; i < pathNum; i++) {
            if (bitmapsFlag[i]) {
                draggedIndex = i;
            } else if (imageViews[i] == targetView) {
                targetIndex = i;
            }
        }
        Logger.exi(Logger.ljl, "PuzzleView-sort-1885-", "the dragedIndex", draggedIndex, "tagetIndex", targetIndex);
        if (draggedIndex != -1 && targetIndex != -1) {
            swap(frameLayout, targetIndex, draggedIndex);
            swap(imageViews, targetIndex, draggedIndex);

            requestLayout();
        }
        // targetView is cleared in every case, so a stale target cannot drive a later drop.
        this.targetView = null;
    }

    /**
     * Exchanges two entries of a view array in place; x and y must be valid indices and may be
     * equal.
     */
    public void swap(View[] v, int x, int y) {
        View temp = v[x];
        v[x] = v[y];
        v[y] = temp;
    }

    /**
     * Half-width of the gap in the px2dip unit. It is read by initPath and onLayout, so it reaches
     * the Paths only at the next setPathCoordinate and the container rectangles at the next
     * layout.
     */
    public void setSpace(float space) {
        this.space = space;
    }

    /**
     * Chooses the adjuster branch, 0 to 3, and takes effect with the same timing as setSpace.
     */
    public void setPosition(int position){
        this.position = position;
    }
}
