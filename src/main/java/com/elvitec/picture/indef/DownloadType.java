/*
 * Four int codes numbered 1 to 4; annotation-type fields are implicitly public static final.
 */
package com.elvitec.picture.indef;

/**
 * 下载类型
 *
 */
public @interface DownloadType {
    int DOWNLOAD_TYPE_IMG_STICKER = 1;
    int DOWNLOAD_TYPE_TTF = 2;
    int DOWNLOAD_TYPE_MATTER = 3;

    /**
     * 模板下载
     */
    int DOWNLOAD_TYPE_TEMPLATE = 4;
}
