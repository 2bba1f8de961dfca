/*
 * Creates and reads image cache files in an umeng_cache folder under the app's external files
 * directory, through the one shared instance returned by a(). b() gets the folder from c(), which
 * creates it if absent, and a name from d(). It then clears any file of that name and creates a
 * new empty one. a(File) reads a whole file into a byte array and falls back to
 * DefaultClass.getBytes() on any error.
 */
package com.umeng.socialize.c.b;

import helpers.FrameUtils;

import com.umeng.socialize.utils.ContextUtil;
import com.umeng.socialize.utils.DefaultClass;
import com.umeng.socialize.utils.SLog;
import com.umeng.socialize.utils.SocializeUtils;
import com.umeng.socialize.utils.UmengText;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片文件的缓存
 */
public class b {
	private static final b a = new b();
	
	private b() {
	}
	
	public static b a() {
		return b.a;
	}
	
	/**
	 * 创建一张图片的本地缓存文件
	 * @return  生成的缓存文件句柄
	 * @throws IOException
	 */
	public File b() throws IOException {
		File file = new File(c(), d());
		// Removing a same-named file first lets createNewFile start from an empty file.
		if (file.exists())
			file.delete();
		file.createNewFile();
		
		return file;
	}
	
	/**
	 * 得到图片缓存文件夹的句柄
	 */
	public File c() {
		File mediaStorageDir = new File(ContextUtil.getContext()
				.getExternalFilesDir(null), "umeng_cache");

		if (!mediaStorageDir.exists()) {

			mediaStorageDir.mkdirs();
		}

		return mediaStorageDir;
	}

	/**
	 * 根据当前时间生成一个文件名
	 */
	public String d() {
		
	    // Only the millisecond clock feeds the hash, so calls within the same millisecond produce
	    // the same name.
	    String formatUrl = SocializeUtils.hexdigest(String.valueOf(System.currentTimeMillis()));
	    return FrameUtils.concatStrings(formatUrl, ".jpg");

	}
	
	/**
	 * 从指定的文件中读出byte[]
	 * @param file
	 */
	public byte[] a(File file) {
		InputStream input = null;
		ByteArrayOutputStream out = null;
		try {
			input = new FileInputStream(file);
			out = new ByteArrayOutputStream();

			byte[] buffer = new byte[4096];
			int len = -1;
			// Copies in 4096-byte chunks until read returns -1; an empty file yields an empty
			// array.
			while ((len = input.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
			return out.toByteArray();

		} catch (Throwable e) {
			// Any Throwable, including a missing file, is logged and not propagated; the finally
			// block still closes both streams.
			SLog.error(UmengText.IMAGE.READ_IMAGE_ERROR, e);

			return DefaultClass.getBytes();
		} finally {
		
			try {
				if (input != null){
					input.close();
				}
				if(out!=null){
					out.close();
				}

			} catch (IOException e) {
				SLog.error(UmengText.IMAGE.CLOSE, e);

			}
		}

	}


}
