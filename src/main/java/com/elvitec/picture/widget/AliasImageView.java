/*
 * An image view that shows a bitmap in one of two ways, chosen by the flag passed to setMBitmap.
 * When the flag is false, the bitmap goes to the base ImageView through a posted setImageBitmap.
 * When it is true, onDraw paints it itself through the stored matrix with a filtering,
 * anti-aliased paint, on top of what the base class drew. The bitmap, matrix and flag are public
 * fields that setMBitmap and setMatrix overwrite, so onDraw uses whatever they hold at draw time.
 */
package com.elvitec.picture.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.seldeno.next.common.commonutils.Logger;
import com.elvitec.picture.egl.helper.BitmapHelper;

public class AliasImageView extends AppCompatImageView {
    public Bitmap bitmap;
    public Matrix matrix;
    public int alpha = 1;
    public Paint paint;
    public boolean isEmpty;
    public Matrix currentMatrix = new Matrix();

    public AliasImageView(@NonNull Context context) {
        super(context);
        initView();
    }

    private void initView() {
        paint = new Paint();
        paint.setFilterBitmap(true);
        paint.setAntiAlias(true);
        // setFlags replaces the whole flag set, so after this line the paint carries exactly these
        // two flags, whatever the setters above did.
        paint.setFlags (Paint.FILTER_BITMAP_FLAG|Paint.ANTI_ALIAS_FLAG);

    }

    public Matrix getNImageMatrix() {
        return matrix;
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            // Only the self-drawn mode paints here; with the flag false, the image given to the
            // base class is all that shows.
            if (!isEmpty) return;
            if (bitmap == null || matrix == null) return;
            // The draw filter turns both flags on for everything drawn to this canvas, so the
            // bitmap is smoothed when the matrix scales it. A new filter is allocated on every
            // frame, which the lint suppression on this method allows.
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
            if(BitmapHelper.isNotEmpty(bitmap)){
                canvas.drawBitmap(bitmap, matrix, paint);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    public void setMAlpha(int alpha) {

        Logger.exi(Logger.ljl,"MoveView-setShapeVisible-168-"+alpha);
        // View alpha is a float, so 1 gives full opacity and 0 makes the view transparent.
        setAlpha(1.f * alpha);
    }

    public void setMBitmap(Bitmap bitmap, Matrix matrix,boolean isEmpty) {
        this.bitmap = bitmap;
        this.matrix = matrix;
        this.isEmpty = isEmpty;
        try {
            if(!isEmpty){
                if(BitmapHelper.isNotEmpty(bitmap)){
                    // Posting runs setImageBitmap on the view's UI thread after the current
                    // message, so this may be called from another thread; the lambda holds the
                    // bitmap passed in now.
                    post(()->setImageBitmap(bitmap));
                }
            }else {
                if(BitmapHelper.isNotEmpty(bitmap)){
                    // No image is handed to the base class in this mode; invalidate only schedules
                    // onDraw, which paints from the fields set above.
                    invalidate();
                }
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }


    /**
     * Updates both the matrix onDraw uses and the base view's image matrix, which ImageView
     * applies only when its scale type is MATRIX.
     */
    public void setMatrix(Matrix m) {
        matrix = m;
        setImageMatrix(m);
    }

    public AliasImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AliasImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
}
