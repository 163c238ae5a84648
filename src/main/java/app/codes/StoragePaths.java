/*
 * Builds every app storage path from one root under the app's private files directory when the
 * class loads, so the app context must exist before this class is first used.
 */
package app.codes;

import com.seldeno.next.common.baseapp.CommonApplication;

/**
 * 应用自己的存储目录，都在应用私有的 files/DIM/ 下，以 / 结尾
 */
public class StoragePaths {

    public static final String rootPath = CommonApplication.getAppContext().getFilesDir().getAbsolutePath() + "/DIM/";

    /**
     * Several names share one value: templateDir equals TEMPLATE_DIR, and STICKER_DIR and
     * materialDir equal IMAGE_STICKER_DIR; each path ends in '/', so a file name can be appended
     * directly.
     */
    public static final String TEMPLATE_DIR = rootPath + "download/template/";
    public static final String templateDir = TEMPLATE_DIR;
    public static final String FONT_DIR = rootPath + "download/font/";
    public static final String IMAGE_STICKER_DIR = rootPath + "download/imgSticker/";
    public static final String STICKER_DIR = IMAGE_STICKER_DIR;
    public static final String materialDir = IMAGE_STICKER_DIR;
    public static final String TEXTURE_DIR = rootPath + "download/texture/";
    public static final String SOURCE_DIR = rootPath + "download/source/";
    /** 相册、拍照用的图片缓存 */
    public static final String CACHE_PICUTURE_PATH = rootPath + "cache/picture/";
    /** 拼图保存 */
    public static final String DIR_PATH = rootPath + "puzzle/";

    /** Intent extra：网页是从广告打开的 */
    public static final String WEB_FROM_AD = "web_from_ad";
}
