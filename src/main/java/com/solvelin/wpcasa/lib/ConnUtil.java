package com.solvelin.wpcasa.lib;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

public class ConnUtil {
	private static final String TAG = "ConnUtil";
	@SuppressWarnings("unchecked")
	public static ArrayList loadFeed(ParserType type, String targetUrl, InputStream is, 
			File cacheFile, String targetUrlBackup, int milliSecondToRetryBackup) 
																throws Exception {
		// The caller's stream goes in as both is and targetIn, so every parser type reads it
		// instead of opening targetUrl; DOM or XML_PULL yield no parser.
		FeedParser parser = FeedParserFactory.getParser(
				type, targetUrl, is, is, cacheFile, targetUrlBackup, milliSecondToRetryBackup);

		return (ArrayList) parser.parse();
	}


	/**
	 * Reads url (or backupUrl when url fails) into cacheFile and returns its bytes; when neither
	 * answers, returns what cacheFile holds from before, or rethrows when there is nothing.
	 */
	public static InputStream openCached(String url, String backupUrl, File cacheFile) throws IOException {
		byte[] data;
		try {
			data = read(url);
		} catch (IOException e) {
			try {
				if (backupUrl == null) throw e;
				data = read(backupUrl);
			} catch (IOException e2) {
				if (cacheFile.isFile()) return new FileInputStream(cacheFile);
				throw e2;
			}
		}
		cacheFile.getParentFile().mkdirs();
		OutputStream out = new FileOutputStream(cacheFile);
		try {
			out.write(data);
		} finally {
			out.close();
		}
		return new ByteArrayInputStream(data);
	}

	private static byte[] read(String url) throws IOException {
		return StreamUtils.readBytes(new URL(url).openStream());
	}

	/**
	 * Posts the form fields (name, value, name, value ...) to url and returns the answer.
	 */
	public static String post(String url, String... fields) throws IOException {
		StringBuilder body = new StringBuilder();
		for (int i = 0; i < fields.length; i += 2) {
			if (i > 0) body.append('&');
			body.append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
		}
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setDoOutput(true);
		conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		OutputStream out = conn.getOutputStream();
		out.write(body.toString().getBytes("UTF-8"));
		out.close();
		return StreamUtils.readToString(conn.getInputStream());
	}
}
