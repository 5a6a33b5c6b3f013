package com.privevel.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Packs files into a ZIP file and unpacks one into a folder.
 */
public class ZipUtils {

	/**
	 * Writes the files named in filePaths into zipPath, each as one entry named base plus its
	 * file name.
	 */
	public void zip(String zipPath, ArrayList filePaths, String base) throws IOException {
		ZipOutputStream out = new ZipOutputStream(new FileOutputStream(FileUtils.getFile(zipPath)));
		try {
			for (int i = 0; i < filePaths.size(); i++) {
				File file = new File((String) filePaths.get(i));
				out.putNextEntry(new ZipEntry(StringUtils.null2String(base) + file.getName()));
				InputStream in = new FileInputStream(file);
				try {
					FileUtils.copy(in, out);
				} finally {
					in.close();
				}
				out.closeEntry();
			}
		} finally {
			out.close();
		}
	}

	public void zip(String zipPath, String filePath) throws IOException {
		ArrayList files = new ArrayList();
		files.add(filePath);
		zip(zipPath, files, "");
	}

	/** Writes every entry of zipPath below destDir, creating the folders it needs. */
	public void unzip(String zipPath, String destDir) throws IOException {
		ZipFile zip = new ZipFile(zipPath);
		try {
			for (Enumeration e = zip.entries(); e.hasMoreElements();) {
				ZipEntry entry = (ZipEntry) e.nextElement();
				File target = new File(destDir, entry.getName());
				if (entry.isDirectory()) {
					target.mkdirs();
					continue;
				}
				FileUtils.copyToFile(zip.getInputStream(entry), FileUtils.getFile(target.getPath()));
			}
		} finally {
			zip.close();
		}
	}
}
