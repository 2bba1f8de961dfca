/*
 * Downloads a URL on the IO dispatcher into the download folder under the cache directory, then
 * passes the file to the callback on the main thread, or null on any failure.
 */
package com.common.frame.utils

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

object FileUtil {

    /**
     * 下载 url 到缓存目录，在主线程回调文件；失败时回调 null
     */
    fun saveFileToLocal(context: Context, url: String, callback: (File?) -> Unit) {
        val dir = File(context.cacheDir, "download")
        CoroutineScope(Dispatchers.Main).launch {
            val file = withContext(Dispatchers.IO) {
                runCatching {
                    dir.mkdirs()
                    // The name joins the URL's hash, read as an unsigned number, with its last
                    // path segment minus any query, so the same URL reuses one file, which each
                    // download overwrites.
                    val target = File(dir, url.hashCode().toUInt().toString() + "_" +
                            url.substringAfterLast('/').substringBefore('?'))
                    OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                        if (!response.isSuccessful) error("HTTP ${response.code}")
                        target.outputStream().use { out -> response.body!!.byteStream().copyTo(out) }
                    }
                    target
                }.getOrNull()
            }
            callback(file)
        }
    }
}
