package com.privevel.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers for the report and receipt folders.
 */
public class FileUtils {

	/** The file at the path; its folder is created when missing, so the file can be written. */
	public static File getFile(String path) {
		File file = new File(path);
		File parent = file.getAbsoluteFile().getParentFile();
		if (parent != null && !parent.exists()) {
			parent.mkdirs();
		}
		return file;
	}

	/** The last part of a path, after the last '/' or '\'. */
	public static String getFilenameFromPath(String path) {
		if (path == null) {
			return null;
		}
		int i = Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'));
		return path.substring(i + 1);
	}

	public static void copyFile(File from, File to) throws IOException {
		copyToFile(new FileInputStream(from), to);
	}

	/** Writes the rest of the stream in into the file to; closes in. */
	public static void copyToFile(InputStream in, File to) throws IOException {
		try {
			OutputStream out = new FileOutputStream(to);
			try {
				copy(in, out);
			} finally {
				out.close();
			}
		} finally {
			in.close();
		}
	}

	/** Copies the rest of the stream in into out; closes neither. */
	public static void copy(InputStream in, OutputStream out) throws IOException {
		byte[] buf = new byte[8192];
		int n;
		while ((n = in.read(buf)) > 0) {
			out.write(buf, 0, n);
		}
	}

	/** The whole file as text; report files are written in GB18030. */
	public static String readFile(String path) throws IOException {
		return readFile(path, "GB18030");
	}

	/** The whole file as text in the encoding given. */
	public static String readFile(String path, String encoding) throws IOException {
		InputStream in = new FileInputStream(path);
		try {
			java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
			copy(in, out);
			return new String(out.toByteArray(), encoding);
		} finally {
			in.close();
		}
	}

	/** Deletes the file, or the folder with everything in it. Returns whether it is gone. */
	public static boolean deleteFile(File file) {
		File[] children = file.listFiles();
		if (children != null) {
			for (int i = 0; i < children.length; i++) {
				deleteFile(children[i]);
			}
		}
		return file.delete() || !file.exists();
	}

	/** Deletes the folder or file at the path, with everything in it. */
	public static boolean deleteDir(String path) {
		return deleteFile(new File(path));
	}
}
