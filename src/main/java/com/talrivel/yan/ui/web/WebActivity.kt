/*
 * Shows a web page in a WebView. startTo passes the page url, a toolbar title and an optional
 * script url as Intent extras. initView reads them, configures the WebView through setWebSettings
 * and starts loading with the view hidden. The WebViewClient then either reveals the page,
 * injecting the script, or swaps in the error layout; it shares the loadFailed flag with
 * onErrorPageClick, which clears it before reloading. Non-http links and downloads are handed to
 * other apps as ACTION_VIEW intents, and the back key walks the WebView history before closing the
 * activity.
 */
package com.talrivel.yan.ui.web

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.webkit.DownloadListener
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.common.frame.base.BaseActivity
import com.common.frame.base.BaseViewModel
import com.common.frame.utils.NetworkUtil
import com.common.frame.widget.ClickRouter
import com.talrivel.yan.R
import com.talrivel.yan.databinding.ActivityWebBinding
import com.talrivel.yan.util.AndroidXunJS

import org.greenrobot.eventbus.EventBus

class WebActivity : BaseActivity<BaseViewModel, ActivityWebBinding>() {

    /**
     * Filled in initView before setWebSettings runs, because setWebSettings compares it with a
     * fixed string to pick the user agent; onKeyDown compares it with another fixed string.
     */
    var title = ""

    // Set by onReceivedError, so that the onPageFinished after it keeps the error page.
    private var loadFailed = false

    var webClient : WebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            // The return skips both the script injection and the reveal below, so the error layout
            // stays up.
            if (!NetworkUtil.isConnected() || loadFailed) {
                showErrorPage()
                return
            }
            val js = intent.getStringExtra("js")
            if (!TextUtils.isEmpty(js)) {
                // 向页面注入外部脚本
                val javaScript = String.format(
                    "javascript:" +
                            "(function() {\n                 var temp = document.createElement('script');\n" +
                            "                        temp.setAttribute('type', 'text/javascript');\n" +
                            "                         temp.src = '%s'; (document.head || document.documentElement).appendChild(temp)\n" +
                            "                            })()"
                    , js
                )
                // The js extra becomes the src of a new script element, appended to head or to the
                // root element when the page has no head; loading a javascript: URL runs it in the
                // current page.
                view.loadUrl(javaScript)
            }
            binding.errorLayout.setVisibility(View.GONE)
            binding.webView.setVisibility(View.VISIBLE)
        }

        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            dismissLoading()
            loadFailed = true
            showErrorPage()
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val url: String = request.getUrl().toString()
            if (url.contains("alipays://platformapi")) {
                // 支付宝支付链接交由下方的通用处理
            } else if (url.contains("weixin://wap/pay")) {
                //微信支付
            }
            // A URL without the http prefix, e.g. a tel: link, goes to the system as an
            // ACTION_VIEW intent, and returning true stops the WebView from loading it; https URLs
            // match the prefix and stay in the WebView.
            if (!url.startsWith("http")) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.setComponent(null)
                    intent.setSelector(null)
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    return true
                } catch (e: Exception) {
                    // When no app handles the scheme, startActivity throws, the error is printed
                    // and the default below returns false, so the WebView tries to load the URL
                    // itself.
                    e.printStackTrace()
                }
            }
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    override fun initView() {
        val url = intent.getStringExtra("url") ?: ""
        title = intent.getStringExtra("title") ?: ""
        setToolbarTitle(title)
        setWebSettings()
        binding.webView.loadUrl(url)
        // Kept hidden so the page does not show before onPageFinished chooses between it and the
        // error layout; INVISIBLE keeps its layout space.
        binding.webView.setVisibility(View.INVISIBLE)
        intent.getStringExtra("js")
    }

    override fun initData() {}
    override fun onDestroy() {
        super.onDestroy()
        dismissLoading()
    }

    /**
     * For one failed load this can run twice, from onReceivedError and then from onPageFinished;
     * repeating it only re-sets the same views and a new listener.
     */
    private fun showErrorPage() {
        binding.webView.setVisibility(View.GONE)
        binding.errorLayout.setVisibility(View.VISIBLE)
        binding.errorLayout.setOnClickListener(ClickRouter(4, this))
    }

    private fun setWebSettings() {
        val webView = binding.webView
        // Page JavaScript can call the methods AndroidXunJS exposes through a global object named
        // App.
        webView.addJavascriptInterface(AndroidXunJS(), "App")
        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true

        // Only when title equals this one fixed string does the WebView report a desktop browser
        // user agent instead of its default.
        if ("\u5fae\u4fe1\u7f51\u9875\u7248" == title) {
            settings.userAgentString =
                "Mozilla/5.0 (Windows; U; Windows NT 5.2; en-US) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/57.0.2987.108 Safari/537.36 UCBrowser/12.0.4.984"
        }
        //缩放按钮
        settings.displayZoomControls = false
        settings.loadWithOverviewMode = true
        settings.builtInZoomControls = true
        settings.javaScriptCanOpenWindowsAutomatically = true

        settings.setGeolocationEnabled(true) //定位
        settings.databaseEnabled = true //数据库
        settings.useWideViewPort = true //网页自适应
        settings.allowFileAccess = true //是否可访问文件
        settings.setSupportZoom(true) //支持缩放
        settings.pluginState = WebSettings.PluginState.ON
        settings.cacheMode = WebSettings.LOAD_NO_CACHE //不使用缓存
        settings.mixedContentMode =
            WebSettings.MIXED_CONTENT_NEVER_ALLOW
        webView.setWebViewClient(webClient)
        webView.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Progress runs from 0 to 100: at 40 the bar is shown at 40, and at 100 it is
                // hidden until a later load reports less.
                if (newProgress == 100) {
                    binding.progressBar.setVisibility(View.GONE)
                } else {
                    binding.progressBar.setVisibility(View.VISIBLE)
                    binding.progressBar.setProgress(newProgress)
                }
            }
        })
        // Only the URL is passed on; user agent, content disposition, MIME type and length are
        // dropped, and whichever app takes the intent does the download.
        webView.setDownloadListener(DownloadListener { url, _, _, _, _ ->
            downloadByBrowser(url)
        })
    }

    //交给系统浏览器下载
    private fun downloadByBrowser(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    //使用系统下载器下载
    private fun downloadBySystem(url: String, contentDisposition: String?, mimeType: String?) {
        // 指定下载地址
        val request = DownloadManager.Request(Uri.parse(url))
        // 允许媒体扫描，根据下载的文件类型被加入相册、音乐等媒体库
        request.allowScanningByMediaScanner()
        // 设置通知的显示类型，下载进行时和完成后显示通知
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        // 不允许在计费流量下下载
        request.setAllowedOverMetered(false)
        // 不在下载管理界面显示该记录
        request.setVisibleInDownloadsUi(false)
        // 允许漫游时下载
        request.setAllowedOverRoaming(true)
        // 允许下载的网路类型
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI)
        // 设置下载文件保存的路径和文件名
        val fileName = URLUtil.guessFileName(url, contentDisposition, mimeType)
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        val manager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        // 添加一个下载任务
        manager.enqueue(request)
    }

    override fun layoutId(): Int = R.layout.activity_web

    /**
     * Back first steps through the WebView history and consumes the key; with no history left it
     * posts the string fresh on the default EventBus when title equals one fixed string, calls
     * finish and still passes the key to the superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) { //返回键
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
                return true
            } else {
                if ("\u652f\u4ed8" == title) {
                    EventBus.getDefault().post("fresh")
                }
                finish()
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        /**
         * NEW_TASK lets a non-activity context start the activity; with a null context nothing is
         * started.
         */
        fun startTo(
            context: Context?,
            url: String?,
            toTitle: String? = "",
            isUnlock: Boolean = false
        ) {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", toTitle)
            intent.putExtra("isUnlock", isUnlock)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context?.startActivity(intent)
        }

        /**
         * Like the first overload but with a js extra in place of isUnlock, which onPageFinished
         * adds as a script URL to each page that finishes without error.
         */
        fun startTo(context: Context, url: String?, toTitle: String?, js: String?) {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", toTitle)
            intent.putExtra("js", js)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        // 点击错误页时重新加载
        @JvmStatic
        fun onErrorPageClick(activity: WebActivity, view: View?) {
            // Cleared before reload so the next onPageFinished can reveal the page; if the reload
            // fails too, onReceivedError sets it again.
            activity.loadFailed = false
            activity.binding.webView.reload()
        }
    }
}
