package com.solvelin.wpcasa.lib;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class StreamUtils {

	/**
	 * Reads the whole stream as UTF-8 text and closes it.
	 */
	public static String readToString(InputStream in) throws IOException {
		return new String(readBytes(in), "UTF-8");
	}

	/**
	 * Reads the whole stream and closes it.
	 */
	public static byte[] readBytes(InputStream in) throws IOException {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int read; (read = in.read(buffer)) != -1; ) {
				out.write(buffer, 0, read);
			}
			return out.toByteArray();
		} finally {
			in.close();
		}
	}
}
