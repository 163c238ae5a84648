/*
 * Maps an error code from a picture request to the toast text shown to the user, falling back to a
 * retry message for any unknown code.
 */
package com.elvitec.picture.volcano;

public class CartoonException {
    /**
     * 火山error归类
     * @param code error code
     * @return result
     */
    public static String starDispose(int code) {
        String message;
        switch (code) {
            case 60101:
                message = "图片格式不支持，请重选";
                break;
            case 60106:
                message = "该图片已损坏,请重新选择图片";
                break;
            case 50206:
                message = "未检测到图片,请重新选择图片";
                break;
            // Null for this code makes CartoonViewModel.deposeException reopen the gallery instead
            // of showing a toast.
            case 60102:
                message = null;
                break;
            case 50429:
                message = "糟糕,前方人数太拥挤,请再试试";
                break;
            default:
                message = "网络开小差,请重试~";
                break;
        }
        return message;
    }
}
