/*
 * Works out target sizes for showing a picture and rescales bitmaps to them. getOriginRect and
 * getRatioRect read only the image file's bounds and rotation degree, and swap width and height
 * for 90 or 270 degrees. Their rect feeds setPictureResolution or setPictureResolutionPuzzle,
 * which scale a bitmap uniformly with a Matrix. The two startDispose overloads combine these
 * steps.
 */
package com.elvitec.picture.edit.single;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.TextUtils;

import com.seldeno.next.common.commonutils.Logger;
import com.angogo.framework.BaseApplication;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.xiaopo.flying.sticker.ResolutionRectF;
import com.xiaopo.flying.sticker.ScreenUtils;

public class PictureResolutionDispose {


    /**
     * Returns the file's upright dimensions without loading pixels, because inJustDecodeBounds
     * fills only outWidth and outHeight. For example, a photo stored as 4000x3000 with degree 90
     * yields 3000x4000. An empty path gives null.
     */
    public static ResolutionRectF getOriginRect(String str) {
        ResolutionRectF rect = null;
        if (TextUtils.isEmpty(str)) return null;
        int degree = BitmapHelper.readPictureDegree(str);
        BitmapFactory.Options options1 = new BitmapFactory.Options();
        options1.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(str, options1);
        int width, height;
        if (degree == 90 || degree == 270) {
            // 图片旋转了
            width = options1.outHeight;
            height = options1.outWidth;
        } else {
            width = options1.outWidth;
            height = options1.outHeight;
        }

        rect = new ResolutionRectF().setWidth(width).setHeight(height);


        return rect;
    }

    /**
     * Fits the upright image inside a box that is screen width wide and height tall, keeping its
     * aspect ratio. For a 1080x1920 image, screen width 1080 and height 1500, the ratio 0.5625 is
     * below 1080/1500 = 0.72, so the height limits it and the result is 843x1500. A wider image
     * instead takes the full screen width and a height of width/ratio.
     */
    public static ResolutionRectF getRatioRect(String str, int height) {
        ResolutionRectF rect = null;
        if (TextUtils.isEmpty(str)) return null;
        int degree = BitmapHelper.readPictureDegree(str);
        BitmapFactory.Options options1 = new BitmapFactory.Options();
        options1.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(str, options1);
        int width, height1;
        if (degree == 90 || degree == 270) {
            // 图片旋转了
            width = options1.outHeight;
            height1 = options1.outWidth;
        } else {
            width = options1.outWidth;
            height1 = options1.outHeight;
        }
        int screenWidth = ScreenUtils.getScreenWidth(BaseApplication.getInstance());
        // 接近1080的宽度按1080计算
        if (width == 1079 || width == 1081 || width == 1078 || width == 1082) {
            width = 1080;
        }

        float ratio = 1.0f * width / height1;
        int needWidth, needHeight;
        if (ratio < screenWidth * 1.0d / height) {
            needWidth = (int) (height * ratio);
            needHeight = height;
        } else {
            needWidth = screenWidth;
            needHeight = (int) (needWidth / ratio);

        }
        rect = new ResolutionRectF().setWidth(needWidth).setHeight(needHeight);


        return rect;
    }

    /**
     * Scales uniformly so the output width equals the rect width. The rect height is only logged,
     * and the output height follows the source aspect ratio: a 2000x1500 bitmap with rect width
     * 1000 gets scale 0.5 and becomes 1000x750. A null rect, or a null or recycled bitmap, returns
     * null.
     */
    public static Bitmap setPictureResolution(Bitmap resBitmap, ResolutionRectF rect) {
        if ((rect == null) || (resBitmap == null) || (resBitmap.isRecycled())) {
            return null;
        }

        Bitmap bitmap;
        int width = rect.getWidth();
        int height = rect.getHeight();
        Logger.exi(Logger.ljl, "PictureResolutionDispose-setPictureResolution-57-",
                "needHeight" + height,
                "needWidth" + width);

        Matrix matrix = new Matrix();
        float scale = (float) width / (float) resBitmap.getWidth();
        matrix.postScale(scale, scale);
        bitmap = Bitmap.createBitmap(resBitmap, 0, 0, resBitmap.getWidth(), resBitmap.getHeight(), matrix, true);
        Logger.exi(Logger.ljl, "PictureResolutionDispose-setPictureResolution-57-",
                "bitmap width" + bitmap.getWidth(),
                "bitmap height" + bitmap.getHeight());

        return bitmap;
    }

    /**
     * Scales by the longer side: width against rect width when the bitmap is wider than tall,
     * otherwise height against rect height, so squares use height. An 800x1200 bitmap with rect
     * height 600 gets scale 0.5 and becomes 400x600.
     */
    public static Bitmap setPictureResolutionPuzzle(Bitmap resBitmap, ResolutionRectF rect) {
        if ((rect == null) || (resBitmap == null) || (resBitmap.isRecycled())) {
            return null;
        }

        Bitmap bitmap;
        int width = rect.getWidth();
        int height = rect.getHeight();


        Logger.exi(Logger.ljl, "PictureResolutionDispose-setPictureResolution-57-",
                "needHeight" + height,
                "needWidth" + width);

        Matrix matrix = new Matrix();
        float scale;
        if (resBitmap.getWidth() > resBitmap.getHeight()) {
            scale = (float) width / (float) resBitmap.getWidth();
        } else {
            scale = (float) height / (float) resBitmap.getHeight();
        }
        matrix.postScale(scale, scale);
        bitmap = Bitmap.createBitmap(resBitmap, 0, 0, resBitmap.getWidth(), resBitmap.getHeight(), matrix, true);
        Logger.exi(Logger.ljl, "PictureResolutionDispose-setPictureResolution-57-",
                "bitmap width" + bitmap.getWidth(),
                "bitmap height" + bitmap.getHeight());

        return bitmap;
    }

    /**
     * Rescales a bitmap to the upright width of the image file at str. For example, a bitmap
     * decoded at 1000 wide from a 4000-wide file is scaled by 4.0.
     */
    public static Bitmap startDispose(Bitmap resBitmap, String str) {
        ResolutionRectF rect = getOriginRect(str);
        return setPictureResolution(resBitmap, rect);
    }

    /**
     * Uses longer-side scaling against a rect supplied by the caller.
     */
    public static Bitmap startDispose(Bitmap resBitmap, ResolutionRectF rect) {
        return setPictureResolutionPuzzle(resBitmap, rect);
    }

}
