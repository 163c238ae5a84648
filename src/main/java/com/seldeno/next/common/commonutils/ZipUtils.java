/*
 * Extracts every entry of a zip file into an output folder, creating folders as they are needed,
 * and returns that folder's absolute path. An existing file at an entry's path is overwritten.
 */
package com.seldeno.next.common.commonutils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUtils {

    /**
     * 把 zipFileString 解压到 outPathString 文件夹
     *
     * @return 解压后的文件夹路径
     * @throws IOException 读写失败
     */
    public static String UnZipFolder(String zipFileString, String outPathString) throws IOException {
        File outDir = new File(outPathString);
        outDir.mkdirs();
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipFileString))) {
            ZipEntry entry;
            byte[] buffer = new byte[8192];
            // Canonical paths resolve ".." and links, so the prefix test compares real locations,
            // and the added separator keeps a sibling folder such as out2 from passing as inside
            // out.
            String outCanonical = outDir.getCanonicalPath();
            while ((entry = in.getNextEntry()) != null) {
                File target = new File(outDir, entry.getName());
                String targetCanonical = target.getCanonicalPath();
                if (!targetCanonical.equals(outCanonical)
                        && !targetCanonical.startsWith(outCanonical + File.separator)) {
                    // Throwing stops the extraction, and entries already written stay on disk.
                    throw new IOException("Entry is outside of the target dir: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                // Parent folders are made here as well, because a file entry can come before its
                // folder's entry, or have no folder entry at all.
                target.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(target)) {
                    int len;
                    // Reads only the current entry's data, and read returns -1 at the end of that
                    // entry.
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                }
            }
        }
        return outDir.getAbsolutePath();
    }
}
