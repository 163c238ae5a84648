/*
 * Reads a whole file into memory, either decoded as text or as raw bytes. Both methods throw
 * FileNotFoundException for a missing path before they open anything.
 */
package com.elvitec.baiduai;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class FileUtil {
	public static String readFileAsString(String filePath) throws IOException {
		File file = new File(filePath);
		if (!file.exists()) { throw new FileNotFoundException(filePath); }
		;
		// Files over 1 GiB (1024*1024*1024 bytes) are rejected. The StringBuilder capacity below
		// is sized from the byte length.
		if (file.length() > 1024 * 1024 * 1024) { throw new IOException("File is too large"); }
		;
		StringBuilder sb = new StringBuilder((int) (file.length()));
		FileInputStream fis = new FileInputStream(filePath);
		byte[] buf = new byte[1024 * 10];
		int len = 0;
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		while ((len = fis.read(buf)) > 0) {
			// The 10 KB chunks are collected first and decoded together after the loop, so a
			// multi-byte character spanning a chunk boundary is kept whole.
			bos.write(buf, 0, len);
		}
		fis.close();
		// new String without a charset decodes with the platform default charset.
		sb.append(new String(bos.toByteArray()));
		return sb.toString();
	}

	public static byte[] readFileByBytes(String filePath) throws IOException {
		File file = new File(filePath);
		if (!file.exists()) { throw new FileNotFoundException(filePath); }
		// The initial capacity is the file length, so the buffer normally never has to grow.
		ByteArrayOutputStream bos = new ByteArrayOutputStream((int) file.length());
		BufferedInputStream in = null;
		try {
			in = new BufferedInputStream(new FileInputStream(file));
			short bufSize = 1024;
			byte[] buffer = new byte[bufSize];
			int len = 0;
			while (-1 != (len = in.read(buffer, 0, bufSize))) {
				bos.write(buffer, 0, len);
			}
			return bos.toByteArray();
		} finally {
			try {
				if (in != null) {
					in.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			bos.close();
		}
	}
}
