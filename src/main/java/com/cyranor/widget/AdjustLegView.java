/*
 * Overlays two draggable guide lines that bound a selected band held in rect: top and bottom lines
 * when isVertical is set, left and right lines otherwise. onLayout places the lines once per size
 * through initVerHeight or initHorWidth, and the limit setters reset that size so placement runs
 * again. onTouchEvent picks a line or the band on down, moves it by bounds-checked deltas on move,
 * and passes rect to the OnAdjustListener on up or cancel. onDraw swaps crossed lines, rebuilds
 * rect from the line positions, tints the band only while isMove is set, and draws handle bitmaps
 * at each line.
 */
package com.cyranor.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.cyranor.design.R;

public class AdjustLegView extends View{

    /**
     * Draws the lines and handle bitmaps in white.
     */
    public Paint paint = new Paint();
    /**
     * Band fill: transparent at rest, tinted on down, given partial alpha on move and cleared
     * again on up or cancel.
     */
    public Paint bgPaint = new Paint();
    /**
     * horBitmap is centred in the band during drags in vertical mode and verBitmap in horizontal
     * mode; the two Down bitmaps are the handles drawn at the lines.
     */
    public Bitmap horBitmap;
    public Bitmap verBitmap;
    public Bitmap verDownBitmap;
    public Bitmap horDownBitmap;

    /**
     * Line positions in pixels from the view's top or left edge; each line is drawn LINEHIGHT
     * thick starting at its coordinate.
     */
    public int topLine = 0;
    public int bottomLine  = 0;
    public int leftLine  = 0;
    public int rightLine  = 0;
    /**
     * Open interval that leftLine and rightLine must stay inside, enforced by checkHLimit.
     */
    public float minLeftLine = 0;
    public float maxRightLine = 0;
    /**
     * Previous touch coordinate, so each move event becomes a delta from the last one.
     */
    public float lastY;
    public float lastX;
    /**
     * Open interval that topLine and bottomLine must stay inside, enforced by checkVLimit.
     */
    public float minLine = 0;
    public float maxLine = 0;
    //初始位置
    public int INIT_V_CENTER = 0;
    public int INIT_H_CENTER = 0;
    //线的高宽;
    public int LINEHIGHT = 2;
    // 1 = first line, 2 = second line, 3 = area between the lines, -1 = none
    public int selectVPos = -1;
    /**
     * Same codes as selectVPos, applied to the left and right lines in horizontal mode.
     */
    public int selectHPos = -1;
    /**
     * Size the lines were placed within; 0 means not placed yet, which is the only state in which
     * initVerHeight and initHorWidth do any work.
     */
    public int measuredHeight = 0;
    public int measuredWidth = 0;
    /**
     * Optional limits from the setters; a value of 0 or less falls back to the view's measured
     * size.
     */
    public float imgHeight = 0;
    public float imgWidth = 0;
    public int currentHeight = 0;
    // touch tolerance around a line
    public static final int OFFSETY = 30;
    public static final int OFFSETX = 30;
    /**
     * True from down until up or cancel; only then is the centred icon drawn.
     */
    public boolean isMove;
    public boolean isVertical = false;
    public OnAdjustListener onAdjustListener;
    public int spaceV = 0;
    /**
     * Selected band; null until the first placement, and onDraw draws nothing while it is null.
     */
    public Rect rect;
    public int currentWidth;
    public Paint textPaint = new Paint();
    public String tipStr;

    /**
     * down fires only when the touch hits a line or the band, while up fires on every release or
     * cancel.
     */
    public interface OnAdjustListener {
        void up(Rect rect);
        void down();
    }

    public void setLineHeightLimit(float imgHeight){
        this.imgHeight = imgHeight;
        measuredHeight = 0;
        // post defers placement to the view's message queue, so it runs after the current call
        // returns.
        post(() -> initVerHeight());
    }
    public void setLineWidthLimit(float imgWidth){
        this.imgWidth = imgWidth;
        measuredWidth = 0;
        post(() -> initHorWidth());
    }

    public AdjustLegView(Context context) {
        super(context);
        init();
    }

    public AdjustLegView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AdjustLegView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setBackgroundColor(Color.TRANSPARENT);
        horBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_hor_text);
        verBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_ver_text);
        verDownBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_ver_down);
        horDownBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_hor_down);
        spaceV = dip2px(getContext(),3);
        //border
        LINEHIGHT = dip2px(getContext(),1);
        INIT_V_CENTER = dip2px(getContext(),126);
        INIT_H_CENTER = dip2px(getContext(),80);

        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        bgPaint.setColor(Color.parseColor("#00000000"));
        bgPaint.setAntiAlias(true);

        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(dipToPixels(getContext(), 14));
        tipStr = "此区域为选中区域";
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel: 126 dp at density 2.75 is
        // 346.5, plus 0.5 gives 347.
        return (int) (dpValue * scale + 0.5f);
    }

    public static float dipToPixels(Context context, float dipValue) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Unrounded float, used for the text size.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, metrics);
    }

    private void initVerHeight(){
        // Runs only while measuredHeight is still 0; setLineHeightLimit resets it so the placement
        // runs again within the given height.
        if(measuredHeight == 0) {
            // Example: height 600 at density 2 gives LINEHIGHT 2 and INIT_V_CENTER 252, so topLine
            // is 300, bottomLine is 552, rect spans 302 to 552 and currentHeight is 250.
            measuredHeight = imgHeight > 0 ? (int) imgHeight : getMeasuredHeight();
            minLine = 0;
            maxLine = (measuredHeight);
            topLine = (int) (measuredHeight / 2.f);
            bottomLine = INIT_V_CENTER + measuredHeight / 2;
            // The band starts below the first line's thickness and ends at the second line's
            // coordinate.
            rect = new Rect(0, topLine + LINEHIGHT, getWidth(), bottomLine);
            currentHeight = rect.height();
            invalidate();
        }
    }

    private void initHorWidth(){
        // Same placement as initVerHeight, along the x axis using the 80 dp initial gap.
        if(measuredWidth == 0) {
            measuredWidth = imgWidth > 0 ? (int) imgWidth : getMeasuredWidth();
            minLeftLine = 0;
            maxRightLine = (measuredWidth);
            leftLine = (int) (measuredWidth / 2.f);
            rightLine = INIT_H_CENTER + measuredWidth / 2;
            rect = new Rect(leftLine + LINEHIGHT, 0, rightLine, getHeight());
            currentWidth = rect.width();
            invalidate();
        }
    }
    public Rect getRect() {
        return rect;
    }

    /**
     * Drawing a recycled bitmap throws, so the view must not be drawn again after this call.
     */
    public void onDestroy(){
        if(horBitmap != null && !horBitmap.isRecycled()){
            horBitmap.recycle();
        }
        if(verBitmap != null && !verBitmap.isRecycled()){
            verBitmap.recycle();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if(rect == null){
            return;
        }
        if(isVertical) {
            // Lines stop short of the handle column on the right, leaving spaceV on each side of
            // the bitmap.
            canvas.drawRect(0, topLine, getWidth() -verDownBitmap.getWidth() - spaceV * 2, topLine + LINEHIGHT, paint);
            canvas.drawRect(0, bottomLine, getWidth() - verDownBitmap.getWidth() - spaceV * 2, bottomLine + LINEHIGHT, paint);
            // Swapping before rect is rebuilt keeps the first line above the second after a drag
            // crosses them, and flips the selection code so the finger keeps the same physical
            // line.
            swapV();
            if (rect != null) {
                rect.set(0, topLine + LINEHIGHT, getWidth(), bottomLine);
            }
            currentHeight = rect.height();
            canvas.drawRect(rect, bgPaint);
            // Handle bitmaps are centred vertically on their lines.
            canvas.drawBitmap(verDownBitmap, getWidth() - verDownBitmap.getWidth() - spaceV, topLine - (verDownBitmap.getHeight() / 2.f), paint);
            canvas.drawBitmap(verDownBitmap, getWidth() - verDownBitmap.getWidth() - spaceV, bottomLine - (verDownBitmap.getHeight() / 2.f), paint);
            if(tipStr != null) {
                Rect bounds = new Rect();
                if (isMove) {
                    textPaint.getTextBounds(tipStr, 0, tipStr.length() - 1, bounds);
                    canvas.drawBitmap(horBitmap, rect.left + (rect.width() / 2 - (horBitmap.getWidth() / 2)), rect.top + (rect.height() / 2 - horBitmap.getHeight() / 2), textPaint);
                }
            }
        }else {
            // Lines start below the strip of top handles, spaceV above and below them.
            canvas.drawRect(leftLine, (spaceV * 2 + horDownBitmap.getHeight()), leftLine + LINEHIGHT, getHeight(), paint);
            canvas.drawRect(rightLine, (spaceV * 2 + horDownBitmap.getHeight()), rightLine + LINEHIGHT, getHeight(), paint);
            // Same crossing swap as swapV, for left and right.
            swapH();
            if (rect != null) {
                rect.set(leftLine + LINEHIGHT, 0, rightLine, getHeight());
            }
            currentWidth = rect.width();
            canvas.drawRect(rect, bgPaint);
            canvas.drawBitmap(horDownBitmap, leftLine - (horDownBitmap.getWidth() / 2.f), spaceV, paint);
            canvas.drawBitmap(horDownBitmap, rightLine - (horDownBitmap.getWidth() / 2.f), spaceV, paint);
            if(tipStr != null) {
                Rect bounds = new Rect();
                if (isMove && tipStr != null) {
                    textPaint.getTextBounds(tipStr, 0, tipStr.length() - 1, bounds);
                    canvas.drawBitmap(verBitmap, rect.left + (rect.width() / 2 - (verBitmap.getWidth() / 2)), rect.top + (rect.height() / 2 - verBitmap.getHeight() / 2), textPaint);
                }
            }
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only the active axis is placed; the other keeps its values until its own guard lets it
        // run.
        if(isVertical) {
            initVerHeight();
        }else {
            initHorWidth();
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float y = event.getY();
        float x = event.getX();
        String s = "the currentHeight"+ currentHeight;
        String s1 = "the INIT_CENTER"+ INIT_V_CENTER;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isMove = true;
                // The colour string has no alpha, so the tint is opaque here until the first move.
                bgPaint.setColor(Color.parseColor("#7DD9E9"));
                if(isVertical) {
                    // checkVSelect also stores its result in selectVPos itself.
                    selectVPos = checkVSelect(y);
                    lastY = y;
                    if(selectVPos != -1){
                        if(onAdjustListener != null){
                            onAdjustListener.down();
                        }
                    }
                }else {
                    selectHPos = checkHSelect(x);
                    lastX = x;
                    if(selectHPos != -1){
                        if(onAdjustListener != null){
                            onAdjustListener.down();
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                isMove = true;
                bgPaint.setColor(Color.parseColor("#7DD9E9"));
                // setColor resets alpha from the colour, so the alpha is applied again after every
                // setColor; 63 of 255 is about a quarter opacity.
                bgPaint.setAlpha(63);
                if(isVertical) {
                    if (selectVPos == 1) {
                        // A move that would leave the bounds is rejected whole, returning 0 rather
                        // than being clipped.
                        topLine += checkVLimit(y - lastY);
                        invalidate();
                    }
                    if (selectVPos == 2) {
                        bottomLine += checkVLimit(y - lastY);
                        invalidate();
                    }
                    if (selectVPos == 3) {
                        // For a band drag, each line's step is checked against the bounds by its
                        // own call.
                        topLine += checkVLimit(y - lastY);
                        bottomLine += checkVLimit(y - lastY);
                        invalidate();
                    }
                    // lastY advances even when the step was rejected, so blocked motion is dropped
                    // instead of building up.
                    lastY = y;
                }else {
                    if (selectHPos == 1) {
                        leftLine += checkHLimit(x - lastX);
                        invalidate();
                    }
                    if (selectHPos == 2) {
                        rightLine += checkHLimit(x - lastX);
                        invalidate();
                    }
                    if (selectHPos == 3) {
                        leftLine += checkHLimit(x - lastX);
                        rightLine += checkHLimit(x - lastX);
                        invalidate();
                    }
                    lastX = x;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isMove = false;
                bgPaint.setColor(Color.parseColor("#00000000"));
                if(isVertical) {
                    selectVPos = -1;
                }else {
                    selectHPos = -1;
                }
                invalidate();
                if(onAdjustListener != null){
                    // rect is passed on every release, including taps that selected nothing.
                    onAdjustListener.up(rect);
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Returns the full delta only if each moved line stays strictly inside the bounds. Example:
     * leftLine 5 with dir -6 would reach -1, which is not above 0, so 0 is returned.
     */
    private float checkHLimit(float dir) {
        if (selectHPos == 1 && leftLine + dir > minLeftLine && leftLine + dir < maxRightLine) {
            return dir;
        }
        if (selectHPos == 2 && rightLine + dir > minLeftLine && rightLine + dir < maxRightLine) {
            return dir;
        }
        if (selectHPos == 3) {
            if (leftLine + dir > minLeftLine && leftLine + dir < maxRightLine) {
                if (rightLine + dir > minLeftLine && rightLine + dir < maxRightLine) {
                    return dir;
                }
            }
        }

        return 0;
    }

    /**
     * Keeps topLine no greater than bottomLine; the band code 3 is left unchanged.
     */
    private void swapV(){
        int temp;
        if(topLine > bottomLine){
            temp = topLine;
            topLine = bottomLine;
            bottomLine = temp;
            if (selectVPos == 1) {
                selectVPos = 2;
            } else if (selectVPos == 2) {
                selectVPos = 1;
            }
        }
    }

    private void swapH(){
        int temp;
        if(leftLine > rightLine){
            temp = leftLine;
            leftLine = rightLine;
            rightLine = temp;
            if (selectHPos == 1) {
                selectHPos = 2;
            } else if (selectHPos == 2) {
                selectHPos = 1;
            }
        }
    }

    /**
     * Vertical counterpart of checkHLimit, using minLine and maxLine.
     */
    private float checkVLimit(float dir) {
        if (selectVPos == 1 && topLine + dir > minLine && topLine + dir < maxLine) {
            return dir;
        }
        if (selectVPos == 2 && bottomLine + dir > minLine && bottomLine + dir < maxLine) {
            return dir;
        }
        if (selectVPos == 3) {
            if (topLine + dir > minLine && topLine + dir < maxLine) {
                if (bottomLine + dir > minLine && bottomLine + dir < maxLine) {
                    return dir;
                }
            }
        }

        return 0;
    }

    /**
     * A line is hit when it lies within OFFSETY pixels of y, and if both lines are hit the nearer
     * one wins. Example: lines at 100 and 120 with y at 112 give offset1 = 142 - 100 = 42 and 120
     * - 82 = 38; 42 is greater, so the second line is chosen. A touch exactly midway picks the
     * first line.
     */
    private int checkVSelect(float y) {
        selectVPos = -1;
        // Only the top and bottom of this rectangle are used; it has zero width.
        RectF top = new RectF(0 , y -OFFSETY, 0, y+OFFSETY);
        float offset1 = -1f;
        if (topLine >= top.top && topLine <= top.bottom) {
            selectVPos = 1;
            offset1 = top.bottom - topLine;
        }
        if (bottomLine >= top.top && bottomLine <= top.bottom) {
            if (offset1 > bottomLine - top.top || offset1 == -1f) {
                selectVPos = 2;
            }
        }
        // The band counts only when no line was hit, using rect as last drawn.
        if (selectVPos == -1 && y > rect.top && y < rect.bottom) {
            selectVPos = 3;
        }
        return selectVPos;
    }

    /**
     * Horizontal counterpart of checkVSelect, with OFFSETX around x.
     */
    private int checkHSelect(float x) {
        selectHPos = -1;
        RectF top = new RectF(x - OFFSETX, 0 , x+OFFSETX, 0);
        float offset1 = -1f;
        if (leftLine >= top.left && leftLine <= top.right) {
            selectHPos = 1;
            offset1 = top.right - leftLine;
        }
        if (rightLine >= top.left && rightLine <= top.right) {
            if (offset1 > rightLine - top.left || offset1 == -1f) {
                selectHPos = 2;
            }
        }
        if (selectHPos == -1 && x > rect.left && x < rect.right) {
            selectHPos = 3;
        }
        return selectHPos;
    }

    public void setOnAdjustListener(OnAdjustListener OnLineAdjustListener) {
        this.onAdjustListener = OnLineAdjustListener;
    }

    public void setVertical(boolean isVertical) {
        this.isVertical = isVertical;
        // Triggers onLayout, which places the lines for the new axis if that axis has not been
        // placed yet.
        requestLayout();
    }
}
