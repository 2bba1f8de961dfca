/*
 * Builds OkHttp clients with 15-second connect, read and write timeouts, a disk cache in the app's
 * cache directory, an optional header interceptor and, in debug builds, a logging interceptor. A
 * single Retrofit instance is created lazily from such a client, using Gson for conversion.
 */
package com.common.frame.net

import com.common.frame.base.isDebug
import com.common.frame.net.log.LoggingInterceptor
import com.common.frame.utils.Utils
import com.google.gson.Gson
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * 描述　: Retrofit实例的构建与创建方式的封装
 */
object RetrofitHelper {

    private const val BASE_URL = "https://api.example//"
    private const val NET_CONNECTED_TIME_OUT = 15L
    private const val NET_READ_TIME_OUT = 15L
    private const val NET_WRITE_TIME_OUT = 15L

    /**
     * 这里需要单独处理 请求缓存,默认10mb
     */
    private const val HTTP_CACHE_FILE_DIR = "http_cash"
    /**
     * 1024 * 1024 * 10 = 10,485,760 bytes.
     */
    private const val HTTP_CACHE_SIZE: Long = 1024 * 1024 * 10

    /**
     * Every call creates a new client and a new Cache on the same directory. The header
     * interceptor is added before the logger, so logged requests already carry its headers.
     */
    fun okHttpClient(headerInterceptor: Interceptor? = null): OkHttpClient {
        val cachePath =
            "${Utils.getApp().cacheDir.absolutePath}${File.separator}${HTTP_CACHE_FILE_DIR}"
        val cacheFile = File(cachePath)
        return OkHttpClient.Builder()
            .connectTimeout(NET_CONNECTED_TIME_OUT, TimeUnit.SECONDS)
            .readTimeout(NET_READ_TIME_OUT, TimeUnit.SECONDS)
            .writeTimeout(NET_WRITE_TIME_OUT, TimeUnit.SECONDS)
            .cache(Cache(cacheFile, HTTP_CACHE_SIZE))
            .apply {
                headerInterceptor?.let {
                    addInterceptor(it)
                }
            }
            .apply {
                if (isDebug()) {
                    addInterceptor(LoggingInterceptor())
                }
            }
            .build()

    }

    /**
     * Built on first access, using a client with no header interceptor. A "yan.baseUrl" system
     * property, if set at that moment, replaces BASE_URL; later changes are ignored.
     */
    val retrofit: Retrofit by lazy {
        Retrofit.Builder().client(okHttpClient())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .baseUrl(System.getProperty("yan.baseUrl") ?: BASE_URL)
            .build()
    }


}
