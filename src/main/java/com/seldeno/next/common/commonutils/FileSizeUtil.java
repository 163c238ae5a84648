/*
 * Adds up file sizes recursively through directories and converts the total from bytes to the unit
 * chosen by sizeType, at 1024 per step.
 */
package com.seldeno.next.common.commonutils;

import java.io.File;

public class FileSizeUtil {

    public static final int SIZETYPE_B = 1;
    public static final int SIZETYPE_KB = 2;
    public static final int SIZETYPE_MB = 3;
    public static final int SIZETYPE_GB = 4;

    /**
     * 文件或文件夹的大小，sizeType 为 1 B、2 KB、3 MB、4 GB
     */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        // A missing path gives 0, because it is not a directory and File.length returns 0 for a
        // file that does not exist.
        long size = getSize(new File(filePath));
        switch (sizeType) {
            case SIZETYPE_KB:
                // 1536 bytes gives 1.5 KB.
                return size / 1024d;
            case SIZETYPE_MB:
                return size / (1024d * 1024);
            case SIZETYPE_GB:
                return size / (1024d * 1024 * 1024);
            default:
                // Any unknown sizeType falls back to bytes, the same as SIZETYPE_B.
                return size;
        }
    }

    private static long getSize(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null when the listing fails; such a directory counts as 0.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getSize(child);
            }
        }
        return size;
    }
}
