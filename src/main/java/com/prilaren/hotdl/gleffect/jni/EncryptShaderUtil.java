/*
 * Loads raw resources, assets and files fully into memory and, when encryptEnabled is set, runs
 * the bytes through the native decryptPictureData. Results come back as bytes, a decoded Bitmap or
 * UTF-8 text. One shared instance holds the Context and the flag, so init must run before any
 * public getter, and each getter forwards to a private loader with the current flag. Read failures
 * come back as null, or as an empty string for text, rather than as exceptions.
 */
package com.prilaren.hotdl.gleffect.jni;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class EncryptShaderUtil {
    /**
     * Shared instance, also read by RetouchJniUtil.getAssetContents; init sets its fields.
     */
    public static EncryptShaderUtil instance = new EncryptShaderUtil();
    public Context context;
    public boolean encryptEnabled;

    /**
     * b chooses whether later loads are decrypted; the one-argument init turns it on.
     */
    public void init(Context context, boolean b) {
        this.context = context;
        encryptEnabled = b;
    }
    public void init(Context context) {
        this.context = context;
        encryptEnabled = true;
    }

    // 调用jni层解密算法
    public static synchronized native byte[] decryptPictureData(byte[] content);
    static {
        // Loaded during class initialization, so decryptPictureData is linked before any instance
        // method can call it.
        System.loadLibrary("ArmArchNewEncrypt");
    }

    private String loadRawString(int resId, boolean encrypted) {
        try {
            InputStream inputStream = context.getResources().openRawResource(resId);
            // Reads in 1000-byte chunks until read returns -1; for example, a 2500-byte resource
            // takes reads of 1000, 1000 and 500.
            ByteArrayOutputStream outStream = new ByteArrayOutputStream(1000);
            byte[] buffer = new byte[1000];
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                outStream.write(buffer, 0, len);
            }

            inputStream.close();
            outStream.close();
            byte[] result = outStream.toByteArray();

            // Decryption runs on the whole byte array, only after the stream is fully read.
            if (encrypted) {
                result = decryptPictureData(result);
            }
            return new String(result, "utf-8");

        }
        catch (IOException e) {
            // An unreadable resource yields an empty string, which callers see the same as an
            // empty resource.
            return "";
        }
    }

    /**
     * Returns null on any exception, including a missing asset or an exception thrown from the
     * decrypt call.
     */
    private byte[] loadAssetBytes(String path, boolean decrept)  {
        try  {
            InputStream inputStream = context.getAssets().open(path);
            ByteArrayOutputStream outStream = new ByteArrayOutputStream(1000);
            byte[] buffer = new byte[1000];
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                outStream.write(buffer, 0, len);
            }
            inputStream.close();
            outStream.close();
            byte[] result = outStream.toByteArray();
            if (decrept) {
                result = decryptPictureData(result);
            }
            return result;
        }
        catch (Exception e) { }
        return null;
    }
    /**
     * Works like loadAssetBytes but reads a filesystem path.
     */
    private byte[] loadFileBytes(String path, boolean decrept)  {
        try  {
            InputStream inputStream = new FileInputStream(path) ;
            ByteArrayOutputStream outStream = new ByteArrayOutputStream(1000);
            byte[] buffer = new byte[1000];
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                outStream.write(buffer, 0, len);
            }
            inputStream.close();
            outStream.close();
            byte[] result = outStream.toByteArray();
            if (decrept) {
                result = decryptPictureData(result);
            }
            return result;
        }
        catch (Exception e) { }
        return null;
    }

    private Bitmap loadAssetImage(String path, boolean decrept)  {
        try  {
            InputStream inputStream = context.getAssets().open(path);
            ByteArrayOutputStream outStream = new ByteArrayOutputStream(1000);
            byte[] buffer = new byte[1000];
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                outStream.write(buffer, 0, len);
            }
            inputStream.close();
            outStream.close();
            byte[] result = outStream.toByteArray();
            if (decrept) {
                result = decryptPictureData(result);
            }
            // decodeByteArray returns null for bytes that do not form an image, so such data gives
            // a null Bitmap rather than an exception.
            Bitmap bitmap = BitmapFactory.decodeByteArray(result, 0, result.length);
            return bitmap;
        }
        catch (Exception e) { }
        return null;
    }
    private Bitmap loadFileImage(String path, boolean decrept)  {
        try  {
            InputStream inputStream = new FileInputStream(path);
            ByteArrayOutputStream outStream = new ByteArrayOutputStream(1000);
            byte[] buffer = new byte[1000];
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                outStream.write(buffer, 0, len);
            }
            inputStream.close();
            outStream.close();
            byte[] result = outStream.toByteArray();
            if (decrept) {
                result = decryptPictureData(result);
            }
            Bitmap bitmap = BitmapFactory.decodeByteArray(result, 0, result.length);
            return bitmap;
        }
        catch (Exception e) { }
        return null;
    }

    private String loadAssetString(String path, boolean decrept)  {
        try  {
            byte[] result = loadAssetBytes(path, decrept);
            if ( result != null ) {
                // An empty or missing asset gives an empty string rather than null.
                if ( result.length != 0 ) {
                    return new String(result, "utf-8");
                }
            }

        }
        catch (Exception e) { }
        return "";
    }

    // 得到返回的文件路加载assets 指定路径文件
    public byte[] getBinFromAsset(String path) {
        // Uses the flag as it is at call time, so a later init changes only the loads that follow
        // it.
        return loadAssetBytes(path, encryptEnabled);
    }

    public byte[] getBinFromFullPath(String fullPath) {
        return loadFileBytes(fullPath, encryptEnabled);
    }

    // 获取含有UI的资源
    public Bitmap getImageFromAsset(String path) {
        return loadAssetImage(path, encryptEnabled);
    }
    public Bitmap getImageFromFullPath(String fullPath) {
        return loadFileImage(fullPath, encryptEnabled);
    }

    // 获取 shader 资源
    public String getShaderStringFromRaw(int res) {
        return loadRawString(res, encryptEnabled);
    }
    public String getShaderStringFromAsset(String path) {
        return loadAssetString(path, encryptEnabled);
    }
}
