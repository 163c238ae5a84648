/*
 * Stands in for the single-picture compressor library the app imports (not served by any
 * registry). Same builder calls as the callers use: the picture is scaled so that its longer side
 * is at most maxPx, written into cacheDir (PNG stays PNG, anything else becomes JPEG whose quality
 * is lowered until the file is at most maxSize KB), and the listener is told on the calling
 * thread.
 */
package lib.compress.image.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import lib.compress.image.core.listener.OnCompressSinglePicListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class SinglePicCompressor {
    public Context context;
    public String path;
    public int maxPx = 1280;
    public int maxSize = 1024;
    public String cacheDir;
    public OnCompressSinglePicListener listener;

    public static SinglePicCompressor withSinglePic(Context context, String path) {
        SinglePicCompressor compressor = new SinglePicCompressor();
        compressor.context = context;
        compressor.path = path;
        return compressor;
    }

    public SinglePicCompressor maxPx(int maxPx) {
        this.maxPx = maxPx;
        return this;
    }

    public SinglePicCompressor maxSize(int maxSize) {
        this.maxSize = maxSize;
        return this;
    }

    public SinglePicCompressor cacheDir(String cacheDir) {
        this.cacheDir = cacheDir;
        return this;
    }

    public SinglePicCompressor setOnCompressSinglePicListener(OnCompressSinglePicListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        if (listener != null) {
            listener.onStart();
        }
        try {
            File out = compress();
            if (listener != null) {
                listener.onSuccess(out);
            }
        } catch (Exception e) {
            if (listener != null) {
                listener.onError(e.getMessage());
            }
        }
    }

    private File compress() throws Exception {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IllegalArgumentException("not a picture: " + path);
        }
        boolean png = "image/png".equals(options.outMimeType);
        int longer = Math.max(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (longer / (options.inSampleSize * 2) >= maxPx) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IllegalArgumentException("not a picture: " + path);
        }
        longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer > maxPx) {
            float scale = maxPx / (float) longer;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
            bitmap.recycle();
            bitmap = scaled;
        }
        File dir = new File(cacheDir != null ? cacheDir : context.getCacheDir().getAbsolutePath());
        dir.mkdirs();
        File out = new File(dir, "compress_" + System.currentTimeMillis() + (png ? ".png" : ".jpg"));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        if (png) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        } else {
            int quality = 90;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
            while (bytes.size() > maxSize * 1024 && quality > 10) {
                quality -= 10;
                bytes.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
            }
        }
        bitmap.recycle();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bytes.writeTo(fos);
        }
        return out;
    }
}
