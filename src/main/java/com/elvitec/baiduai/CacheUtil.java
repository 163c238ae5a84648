/*
 * Resolves per-feature scratch folders for the cutout screens, all under one temp_image root
 * inside the app's external cache directory, with the internal cache used when external storage is
 * unavailable. The folder getters pass a subfolder name to getTempFolder with creation enabled.
 * The clear helpers pass the same names, or null for the root, to clearCache, which resolves the
 * folder on a background thread without creating it.
 */
package com.elvitec.baiduai;

import android.content.Context;

import com.angogo.framework.BaseApplication;

import java.io.File;

/**
 * <pre>
 *     desc   : 抠图界面缓存工具类
 * </pre>
 */

public class CacheUtil {
    /**
     * 临时文件夹名称
     */
    public static final String DIRECTORY_TEMP_FOLDER = "temp_image";
    /**
     * 动态背景文件夹名称
     */
    public static final String DIRECTORY_TEMP_DYNAMIC_BACKGROUND = "temp_dynamic_background";
    /**
     * 拍照缓存文件夹名称
     */
    public static final String DIRECTORY_TEMP_PHOTO = "temp_photo";
    /**
     * 抠图缓存文件夹名称
     */
    public static final String DIRECTORY_TEMP_CUTOUT = "temp_cutout";
    /**
     * 编辑功能缓存文件夹名称
     */
    public static final String DIRECTORY_TEMP_EFFECT = "temp_effect";

    /**
     * Builds cache/temp_image[/targetFolder]; for example targetFolder "temp_photo" gives
     * <cache>/temp_image/temp_photo, and a null targetFolder returns the temp_image root itself.
     * mkDirs only controls creation of that final folder, and the mkdirs result is ignored, so the
     * returned File may still not exist.
     */
    public static File getTempFolder(Context context, String targetFolder, boolean mkDirs) {
        // A null context falls back to the application singleton, so callers without an Activity
        // can still resolve the paths.
        if (context == null) {
            context = BaseApplication.getInstance();
        }

        File cache = context.getExternalCacheDir();

        // getExternalCacheDir returns null when shared storage is not mounted, so the internal
        // cache directory is used instead.
        if (cache == null) {
            cache = context.getCacheDir();
        }

        if (!cache.exists()) {
            cache.mkdirs();
        }

        String path = cache.getAbsolutePath().concat(File.separator).concat(DIRECTORY_TEMP_FOLDER);

        if (targetFolder != null) {
            path = path.concat(File.separator).concat(targetFolder);
        }

        File folder = new File(path);
        if (!folder.exists() && mkDirs) {
            folder.mkdirs();
        }

        return folder;
    }

    /**
     * 获取动态背景缓存文件夹
     *
     * @param context context
     * @return 动态背景缓存文件夹
     */
    public static File getDynamicBackgroundFolder(Context context) {
        return getTempFolder(context, DIRECTORY_TEMP_DYNAMIC_BACKGROUND, true);
    }

    /**
     * 获取拍照和图片选择缓存文件夹
     *
     * @param context context
     * @return 拍照和图片选择缓存文件夹
     */
    public static File getTakenPhotoCacheFolder(Context context) {
        return getTempFolder(context, DIRECTORY_TEMP_PHOTO, true);
    }

    /**
     * 获取抠图缓存文件夹
     *
     * @param context context
     * @return 抠图缓存文件夹
     */
    public static File getCutoutCacheFolder(Context context) {
        return getTempFolder(context, DIRECTORY_TEMP_CUTOUT, true);
    }

    /**
     * 获取编辑功能缓存文件夹
     *
     * @param context context
     * @return 编辑功能缓存文件夹
     */
    public static File getEffectCacheFolder(Context context) {
        return getTempFolder(context, DIRECTORY_TEMP_EFFECT, true);
    }

    public static void clearTakenPhotoCache() {
        //清理拍照和图片选择缓存
        clearCache(DIRECTORY_TEMP_PHOTO);
    }

    public static void clearCutoutCache() {
        //清理抠图缓存
        clearCache(DIRECTORY_TEMP_CUTOUT);
    }

    public static void clearEffectCache() {
        //清理编辑功能缓存
        clearCache(DIRECTORY_TEMP_EFFECT);
    }



    /**
     * Passes null, so the target is the temp_image root that holds every feature subfolder.
     */
    public static void clearTempCache() {
        //清理缓存
        clearCache(null);
    }

    /**
     * Each call starts a new thread and returns at once. Passing false means an absent folder is
     * not created just by looking it up.
     */
    public static void clearCache(final String directory) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                File cacheDir = getTempFolder(BaseApplication.getInstance(), directory, false);
                if (cacheDir.exists()) {
                }
            }
        }).start();
    }


}
