/*
 * Embeds a WebView in a fragment whose page url comes from the url argument set by the
 * one-argument constructor. initView configures the WebView and back button, and initData starts
 * the load. The WebViewClient then shows the page or the error layout, sharing the loadFailed flag
 * with onErrorPageClick, which clears it before reloading. Links with a non-http scheme or another
 * host than the argument url's go to other apps, and downloads go out by URL alone.
 */
package com.talrivel.yan.ui.web

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.common.frame.base.BaseFragment
import com.common.frame.base.BaseViewModel
import com.common.frame.utils.NetworkUtil
import com.talrivel.yan.R
import com.talrivel.yan.databinding.FragmentWebBinding
import com.talrivel.yan.util.AndroidXunJS

class WebFragment() : BaseFragment<BaseViewModel, FragmentWebBinding>() {

    // Set by onReceivedError, so that the onPageFinished after it keeps the error page.
    private var loadFailed = false

    private var webClient : WebViewClient = object : WebViewClient(){
        override fun onPageFinished(view: WebView, url: String) {
            if (!NetworkUtil.isConnected() || loadFailed) {
                showErrorPage()
                return
            }
            binding.errorLayout.visibility = View.GONE
            binding.webView.visibility = View.VISIBLE
        }

        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            loadFailed = true
            showErrorPage()
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val url: String = request.url.toString()
            // Other schemes, and pages of other hosts than the given url's, go to the system
            // instead of this WebView with its App bridge.
            if (!url.startsWith("http") || request.url.host != Uri.parse(arguments?.getString("url") ?: "").host) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.component = null
                    intent.selector = null
                    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    // Returning true keeps the WebView from loading the link; if no app handles
                    // it, startActivity throws, and the default below returns false so the WebView
                    // loads it itself.
                    return true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    override fun initView() {
        setUpView()
        binding.backImage.setOnClickListener(WebFragmentClickListener(this, 0))
    }

    override fun initData() {
        val url = arguments?.getString("url")
        binding.webView.loadUrl(url ?: "")
    }

    private fun setUpView() {
        binding.webView.addJavascriptInterface(AndroidXunJS(), "App")
        val settings = binding.webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true

            // A cached copy is used whenever one exists, even a stale one, and the network only
            // when nothing is cached.
            settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            settings.setSupportZoom(true)
            settings.builtInZoomControls = true
            settings.displayZoomControls = false
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            binding.webView.setWebViewClient(webClient)
            binding.webView.setWebChromeClient(object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    // At 100 the bar hides; any lower value shows it at that progress.
                    if (newProgress == 100) {
                        binding.progressBar.visibility = View.GONE
                    } else {
                        binding.progressBar.visibility = View.VISIBLE
                        binding.progressBar.progress = newProgress
                    }
                }
            })
            // Only the download URL is passed on; the other listener arguments are dropped.
            binding.webView.setDownloadListener({ url, _, _, _, _ ->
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

    fun showErrorPage() {
        binding.webView.visibility = View.GONE
        binding.errorLayout.visibility = View.VISIBLE
        // The error layout's listener gets this fragment and 1, where backImage's gets 0.
        binding.errorLayout.setOnClickListener(WebFragmentClickListener(this, 1))
    }

    /**
     * Does nothing when the WebView has no history.
     */
    fun goBack() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        }
    }

    /**
     * The WebView receives webClient only when setUpView runs from initView, so a client set after
     * that is stored here but not installed.
     */
    fun setWebClient(webClient: WebViewClient) {
        this.webClient = webClient
    }

    fun getWebClient(): WebViewClient {
        return webClient
    }

    override fun layoutId(): Int = R.layout.fragment_web

    companion object {
        // 点击错误页时重新加载
        @JvmStatic
        fun onErrorPageClick(fragment: WebFragment, view: View) {
            // Cleared before reload so the next onPageFinished can show the page unless
            // onReceivedError sets it again.
            fragment.loadFailed = false
            fragment.binding.webView.reload()
        }

        // 点击返回按钮时网页后退
        @JvmStatic
        fun onBackClick(fragment: WebFragment, view: View) {
            if (fragment.binding.webView.canGoBack()) {
                fragment.binding.webView.goBack()
            }
        }
    }
    /**
     * Stores the url in arguments, where initData and the host check in shouldOverrideUrlLoading
     * read it; the framework recreates fragments through the no-argument constructor and restores
     * their arguments.
     */
    constructor(url:String):this(){
        val bundle =
            Bundle()
        bundle.putString("url", url)
        arguments =bundle
    }
}
