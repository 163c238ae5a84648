package com.elvitec.picture.egl.helper;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import android.media.ExifInterface;

import com.angogo.framework.BaseApplication;
import com.elvitec.picture.entity.GalleryInfoEntity;
import com.elvitec.picture.entity.LocationEntity;
import com.elvitec.picture.entity.SelfRect;
import com.seldeno.next.common.commonutils.Logger;
import com.xiaopo.flying.sticker.ScreenUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.nio.IntBuffer;
import java.util.List;

/**
 * Bitmap decoding, scaling, conversion and saving used by the editors.
 */
public class BitmapHelper {
    /** Template stickers with this mode are pieces of a frame drawn around the picture. */
    public static final int STICKER_MODE_BORDER = 1;
    /** compressImage keeps a JPEG under this many bytes. */
    public static final int MAX_COMPRESS_BYTES = 5 * 1024 * 1024;

    /**
     * Checked before any pixel work, since drawing or compressing a recycled bitmap throws.
     */
    public static boolean isNotEmpty(Bitmap bitmap) {
        return bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0;
    }

    /**
     * Null arrays, null entries and bitmaps that are already recycled are skipped, so calling this
     * twice on the same bitmap does no harm.
     */
    public static void recycler(Bitmap... bitmaps) {
        if (bitmaps == null) {
            return;
        }
        for (Bitmap bitmap : bitmaps) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }

    public static Drawable getDrawableFormBitmap(Context context, Bitmap bitmap) {
        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        // The bounds are set to the bitmap's own size so the drawable draws at 1:1 without a
        // layout pass; the bitmap must not be null.
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        return drawable;
    }

    public static Bitmap getBitmapFormDrawable(Context context, Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        // This returns the drawable's own bitmap, not a copy, so recycling it also empties the
        // drawable.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size report -1, so the bitmap is at least 1x1.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * The EXIF rotation of an image file in degrees (0 when unknown).
     */
    public static int readPictureDegree(String path) {
        if (TextUtils.isEmpty(path)) {
            return 0;
        }
        try {
            ExifInterface exif = new ExifInterface(path);
            // Mirrored orientations fall to the default and count as 0; an unreadable file also
            // gives 0.
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    /**
     * A gallery entry carrying the picture's width/height ratios from the media row's WIDTH and
     * HEIGHT, as displayed; the picker's and the preview's loads query those columns. A zero side
     * leaves its ratio at 0; each is rounded half-up to two decimals, so 1080x1920 gives wh 0.56
     * and hw 1.78.
     */
    public static GalleryInfoEntity ratios(Cursor cursor, String realPath) {
        int width = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.ImageColumns.WIDTH));// 宽
        int height = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.ImageColumns.HEIGHT));

        //防止逆向的角度
        int degree = readPictureDegree(realPath);
        // For images rotated 90 or 270 degrees the stored width and height are swapped
        // so the ratios match what is displayed.
        if (degree == 90 || degree == 270) {
            width = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.ImageColumns.HEIGHT));
            height = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.ImageColumns.WIDTH));
        }

        BigDecimal bitmapWidth = new BigDecimal(width);
        BigDecimal bitmapHeight = new BigDecimal(height);
        BigDecimal bitmapWhRatio = new BigDecimal(0);
        BigDecimal bitmapHwRatio = new BigDecimal(0);
        //避免分母为0的情况
        if (bitmapHeight.intValue() != 0) {
            bitmapWhRatio = bitmapWidth.divide(bitmapHeight, 2, BigDecimal.ROUND_HALF_UP);
        }
        if (bitmapWidth.intValue() != 0) {
            bitmapHwRatio = bitmapHeight.divide(bitmapWidth, 2, BigDecimal.ROUND_HALF_UP);
        }
        Logger.exi(Logger.ljl, "GalleryViewModel-loadData-339-", "the mHWRatio is", bitmapHwRatio.doubleValue());
        Logger.exi(Logger.ljl, "GalleryViewModel-loadData-340-", "the mWHRatio is", bitmapWhRatio.doubleValue());

        return new GalleryInfoEntity().setBitMapHwRatio(bitmapHwRatio.doubleValue())
                .setBitMapWhRatio(bitmapWhRatio.doubleValue());
    }

    /**
     * The largest power of two that keeps the decoded image at least the requested size.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        // No subsampling when either requested side is zero or negative.
        if (reqWidth <= 0 || reqHeight <= 0) {
            return inSampleSize;
        }
        int halfHeight = options.outHeight / 2;
        int halfWidth = options.outWidth / 2;
        // Working from the halves keeps the result from dropping below the request: 4000x3000
        // asked for 1000x750 halves to 2000x1500, which allows 2 and then 4, giving a 1000x750
        // decode.
        while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    private static Bitmap rotate(Bitmap bitmap, int degree) {
        if (degree == 0 || !isNotEmpty(bitmap)) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // The input is recycled whenever a new bitmap comes back, so callers must use only the
        // returned one.
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }

    /**
     * Decodes the file upright and scaled to fit inside width x height, keeping its ratio.
     */
    private static Bitmap decodeFit(String path, int width, int height) {
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            return null;
        }
        int degree = readPictureDegree(path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode reads the stored size without loading any pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        boolean turned = degree == 90 || degree == 270;
        int srcWidth = turned ? options.outHeight : options.outWidth;
        int srcHeight = turned ? options.outWidth : options.outHeight;
        if (srcWidth <= 0 || srcHeight <= 0) {
            return null;
        }
        // Sampling works on the stored, unturned image, so a turned picture swaps the request. A
        // 4000x3000 file turned 90 degrees and fitted into 1080x1920 is sampled against 1920x1080
        // and decodes at 2000x1500.
        options.inSampleSize = turned ? calculateInSampleSize(options, height, width) : calculateInSampleSize(options, width, height);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = rotate(BitmapFactory.decodeFile(path, options), degree);
        // A zero or negative target side returns the upright decode without scaling.
        if (!isNotEmpty(bitmap) || width <= 0 || height <= 0) {
            return bitmap;
        }
        // The scale comes from the full source size, not the sampled decode: 3000x4000 into
        // 1080x1920 takes min(0.36, 0.48) and ends at 1080x1440.
        float scale = Math.min(width * 1f / srcWidth, height * 1f / srcHeight);
        int needWidth = Math.max(1, Math.round(srcWidth * scale));
        int needHeight = Math.max(1, Math.round(srcHeight * scale));
        if (needWidth == bitmap.getWidth() && needHeight == bitmap.getHeight()) {
            return bitmap;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, needWidth, needHeight, true);
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }

    /**
     * The picture fitted into the screen width and the given height.
     */
    public static Bitmap getNMImageThumbnail(String path, int height) {
        int screenWidth = ScreenUtils.getScreenWidth(BaseApplication.getInstance());
        // A zero or negative height means the screen height.
        return decodeFit(path, screenWidth, height > 0 ? height : ScreenUtils.getScreenHeight(BaseApplication.getInstance()));
    }

    public static Bitmap getFinishImageThumbnail(String path, int width, int height) {
        // A zero or negative width decodes the picture at full size, unscaled.
        return decodeFit(path, width, height > 0 ? height : ScreenUtils.getScreenHeight(BaseApplication.getInstance()));
    }

    /**
     * A bitmap of the given size filled with one colour (0 gives a transparent one).
     */
    public static Bitmap getBaseBitmap(int color, int width, int height) {
        // Zero or negative sides give null instead of an exception from createBitmap.
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /**
     * A stamp of a bitmap brush at the given hardness: the stamp's opacity is the progress (0..1).
     */
    public static Bitmap casualStroke(Bitmap bitmap, float progress) {
        if (!isNotEmpty(bitmap)) {
            return bitmap;
        }
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Clamped to 0..255: 0.5 gives 127, and anything above 1 gives 255. The source bitmap is
        // left as it is.
        paint.setAlpha(Math.max(0, Math.min(255, (int) (progress * 255))));
        new Canvas(result).drawBitmap(bitmap, 0, 0, paint);
        return result;
    }

    /**
     * Pixels read from GL (RGBA bytes, bottom row first) as an upright ARGB bitmap.
     */
    public static Bitmap frameToBitmap(int width, int height, IntBuffer buffer) {
        // The buffer must be array-backed and hold at least width x height ints.
        int[] source = buffer.array();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            // Output row y comes from source row height-1-y, so with height 4, row 0 reads the
            // last source row.
            int from = (height - 1 - y) * width;
            int to = y * width;
            for (int x = 0; x < width; x++) {
                int rgba = source[from + x];
                // Little-endian ints hold the bytes R, G, B, A as 0xAABBGGRR.
                int a = (rgba >>> 24) & 0xff;
                int b = (rgba >> 16) & 0xff;
                int g = (rgba >> 8) & 0xff;
                int r = rgba & 0xff;
                pixels[to + x] = Color.argb(a, r, g, b);
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * The bitmap as PNG bytes to read from.
     */
    public static InputStream bitmap2InputStream(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The whole PNG is held in memory; the quality value is ignored for PNG.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return new ByteArrayInputStream(out.toByteArray());
    }

    public static Bitmap loadBitmapFromView(View view) {
        // A view that is not laid out yet has no size and gives null.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * The view drawn into a bitmap of the given size (the view's top-left part).
     */
    public static Bitmap createBitmap(int width, int height, View view) {
        // The bitmap size need not match the view; any part beyond the view stays transparent.
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static Bitmap GetRoundedCornerBitmap(Bitmap bitmap) {
        if (!isNotEmpty(bitmap)) {
            return null;
        }
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // Half the shorter side, so a square becomes a circle and 300x200 becomes a pill with 100
        // px round ends.
        float radius = Math.min(bitmap.getWidth(), bitmap.getHeight()) / 2f;
        canvas.drawRoundRect(new RectF(rect), radius, radius, paint);
        // Set after the shape is drawn, so the picture keeps pixels only where the shape is.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    /**
     * The app's cache folder for intermediate pictures.
     */
    public static String getRootCache() {
        Context context = BaseApplication.getInstance();
        // Uses the external cache when there is one and the internal cache otherwise; the
        // subfolder is made on first use.
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File root = new File(dir, "picture");
        if (!root.exists()) {
            root.mkdirs();
        }
        return root.getAbsolutePath();
    }

    private static File getSaveDir(Context context) {
        // The app-specific pictures folder, falling back to internal storage when there is no
        // external one.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    private static String writeBitmap(Bitmap bitmap, File file, Bitmap.CompressFormat format, int quality) {
        if (!isNotEmpty(bitmap)) {
            return null;
        }
        // The stream closes on every path; null means an empty bitmap, a failed compress or a
        // write error.
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(format, quality, out)) {
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file.getAbsolutePath();
    }

    private static String saveToGallery(Context context, Bitmap bitmap, String prefix, Bitmap.CompressFormat format) {
        String suffix = format == Bitmap.CompressFormat.PNG ? ".png" : ".jpg";
        File file = new File(getSaveDir(context), prefix + System.currentTimeMillis() + suffix);
        String path = writeBitmap(bitmap, file, format, 100);
        if (path != null) {
            // Scanned only after a successful write, so the media store sees only finished files.
            MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
        }
        return path;
    }

    /**
     * Saves an edited picture as a JPEG in the pictures folder; returns its path or null.
     */
    public static String savePic(Context context, Bitmap bitmap) {
        return saveToGallery(context, bitmap, "IMG_", Bitmap.CompressFormat.JPEG);
    }

    /**
     * Saves a cut-out picture, keeping its transparency (PNG).
     */
    public static String savePPic(Context context, Bitmap bitmap) {
        return saveToGallery(context, bitmap, "IMG_", Bitmap.CompressFormat.PNG);
    }

    public static String saveCameraPic(Context context, Bitmap bitmap) {
        return saveToGallery(context, bitmap, "CAMERA_", Bitmap.CompressFormat.JPEG);
    }

    /**
     * Saves an intermediate picture in the root cache; returns its path or null.
     */
    public static String saveTemplatePic(Bitmap bitmap) {
        return writeBitmap(bitmap, new File(getRootCache(), "template_" + System.currentTimeMillis() + ".png"),
                Bitmap.CompressFormat.PNG, 100);
    }

    /**
     * Writes the picture upright (EXIF rotation applied) into the root cache and returns that
     * path; a picture without rotation keeps its own path.
     */
    public static String rotationPicture(String path) {
        int degree = readPictureDegree(path);
        if (degree == 0) {
            return path;
        }
        // Decoded at full size; a failed decode or write falls back to the original path. The
        // written file carries no EXIF orientation, so calling this again on it returns it
        // unchanged.
        Bitmap bitmap = rotate(BitmapFactory.decodeFile(path), degree);
        String rotated = writeBitmap(bitmap, new File(getRootCache(), "rotation_" + System.currentTimeMillis() + ".jpg"),
                Bitmap.CompressFormat.JPEG, 100);
        recycler(bitmap);
        return rotated == null ? path : rotated;
    }

    /**
     * Saves the bitmap as a JPEG in the root cache, lowering the quality until it is under 5 MB.
     */
    public static String compressImage(Bitmap bitmap) {
        if (!isNotEmpty(bitmap)) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Quality steps 100, 90 and so on down to 10; at 10 the file is kept even if it is still
        // over the limit.
        while (out.size() > MAX_COMPRESS_BYTES && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        // The bitmap is not recycled here, so the caller still owns it.
        File file = new File(getRootCache(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream fos = new FileOutputStream(file)) {
            out.writeTo(fos);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file.getAbsolutePath();
    }

    private static File stickerFile(String parentPath, LocationEntity.StickerBean bean) {
        return new File(parentPath, bean.getStickerName() + ".png");
    }

    /**
     * Whether the template draws a frame around the picture: one of its stickers is a frame piece.
     */
    public static boolean isBorder(List<LocationEntity.StickerBean> stickers, String parentPath) {
        if (stickers == null) {
            return false;
        }
        for (LocationEntity.StickerBean bean : stickers) {
            // A frame piece counts only if its PNG exists under parentPath.
            if (bean != null && bean.getStickerMode() == STICKER_MODE_BORDER && stickerFile(parentPath, bean).exists()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The size of the box the frame pieces cover in template pixels, or null without pieces.
     */
    public static SelfRect getStickSelfRect(List<LocationEntity.StickerBean> stickers, String parentPath) {
        if (stickers == null) {
            return null;
        }
        int left = Integer.MAX_VALUE;
        int top = Integer.MAX_VALUE;
        int right = Integer.MIN_VALUE;
        int bottom = Integer.MIN_VALUE;
        for (LocationEntity.StickerBean bean : stickers) {
            if (bean == null || bean.getStickerMode() != STICKER_MODE_BORDER) {
                continue;
            }
            File file = stickerFile(parentPath, bean);
            if (!file.exists()) {
                continue;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // Only the bounds are read to size each piece. Pieces at (0,0) and (0,950), each
            // 100x50, give 100x1000; the box's origin is not returned.
            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            left = Math.min(left, bean.getStickerX());
            top = Math.min(top, bean.getStickerY());
            right = Math.max(right, bean.getStickerX() + options.outWidth);
            bottom = Math.max(bottom, bean.getStickerY() + options.outHeight);
        }
        // With no existing frame piece the extremes stay untouched, which gives null.
        if (right <= left || bottom <= top) {
            return null;
        }
        return new SelfRect(right - left, bottom - top);
    }

    /**
     * Decodes a template sticker scaled from template pixels to view pixels and moves the bean's
     * stickerX/stickerY to where it goes on the view: offset + position x scale (yScale down the
     * height), or centred when the bean says so. The sticker takes the smaller of the two scales.
     */
    private static Bitmap placeSticker(String path, float scale, float yScale, int areaWidth, int areaHeight, LocationEntity.StickerBean bean) {
        Bitmap source = BitmapFactory.decodeFile(path);
        if (!isNotEmpty(source)) {
            return null;
        }
        // The smaller scale keeps the sticker's own aspect; a bean scale of zero or less counts as
        // 1. A 200x100 sticker at scales 0.5 and 0.6 becomes 100x50, and stickerX 40 becomes 20
        // plus offsetX.
        float stickerScale = Math.min(scale, yScale) * (bean.getScale() > 0 ? bean.getScale() : 1f);
        int width = Math.max(1, Math.round(source.getWidth() * stickerScale));
        int height = Math.max(1, Math.round(source.getHeight() * stickerScale));
        Bitmap scaled = Bitmap.createScaledBitmap(source, width, height, true);
        if (scaled != source) {
            source.recycle();
        }
        int x = bean.isCenterX() ? (areaWidth - width) / 2 : Math.round(bean.getStickerX() * scale);
        int y = bean.isCenterY() ? (areaHeight - height) / 2 : Math.round(bean.getStickerY() * yScale);
        // Overwrites the bean's template position with view pixels, so a second call on the same
        // bean scales an already placed value.
        bean.setStickerX(bean.getOffsetX() + x);
        bean.setStickerY(bean.getOffsetY() + y);
        return scaled;
    }

    /**
     * A sticker of a template without frame: the template's crop maps onto the picture's shown
     * size, its width onto the width and its height onto the height, so that a picture of
     * another shape keeps the sticker on it.
     */
    public static Bitmap getBorderStickerNewBitmap(String path, int bitmapWidth, int bitmapHeight, LocationEntity.StickerBean bean) {
        // Without a crop width the scale is 1; without a crop height the height uses the width
        // scale. A 750x1000 crop on a 1080x1440 picture scales 1.44 both ways.
        int origin = bean.getOriginCropWidth() > 0 ? bean.getOriginCropWidth() : bitmapWidth;
        float scale = origin > 0 ? bitmapWidth * 1f / origin : 1f;
        float yScale = bean.getOriginCropHeight() > 0 ? bitmapHeight * 1f / bean.getOriginCropHeight() : scale;
        return placeSticker(path, scale, yScale, bitmapWidth, bitmapHeight, bean);
    }

    /**
     * A sticker of a framed template: the frame spans the screen width, so the template's crop
     * width maps onto it.
     */
    public static Bitmap getNotBorderSticker(String path, int bitmapWidth, int bitmapHeight, int topHeight, LocationEntity.StickerBean bean) {
        int screenWidth = ScreenUtils.getScreenWidth(BaseApplication.getInstance());
        int origin = bean.getOriginCropWidth() > 0 ? bean.getOriginCropWidth() : bitmapWidth;
        float scale = origin > 0 ? screenWidth * 1f / origin : 1f;
        // One scale for both axes. The area height is the scaled crop height capped at topHeight:
        // 750x1000 on a 1080 screen gives a scale of 1.44 and 1440, capped by topHeight.
        return placeSticker(path, scale, scale, screenWidth, Math.min(topHeight, Math.round(bean.getOriginCropHeight() * scale)), bean);
    }

    /**
     * The cut-out picture for the smart cut-out page: placed by its template slot when one is
     * given, else fitted into the screen width and the area height and centred.
     */
    public static Bitmap getSmartBitmap(String path, int top, LocationEntity.StickerBean bean) {
        int screenWidth = ScreenUtils.getScreenWidth(BaseApplication.getInstance());
        if (bean == null) {
            return decodeFit(path, screenWidth, top);
        }
        int origin = bean.getOriginCropWidth() > 0 ? bean.getOriginCropWidth() : screenWidth;
        // The slot width is capped at the screen width; the bean's bitmap sizes fall back to the
        // screen width and top when they are zero or less.
        float scale = Math.min(screenWidth, bean.getBitmapWidth() > 0 ? bean.getBitmapWidth() : screenWidth) * 1f / origin;
        float yScale = bean.getOriginCropHeight() > 0 ? Math.min(top, bean.getBitmapHeight() > 0 ? bean.getBitmapHeight() : top) * 1f / bean.getOriginCropHeight() : scale;
        return placeSticker(path, scale, yScale, screenWidth, top, bean);
    }
}
