/*
 * Shows one web page in a WebView, under a header whose top is padded by the status bar height.
 * The page comes either from a parcelable Url extra or from a JSON-encoded WebPage extra written
 * by MainActivity.openWebsite. The parcelable one wins when both are present. Back presses step
 * through the WebView history before the activity finishes.
 */
package com.solnelor.aldania.ui

import android.view.View
import base.BaseBindingActivity
import com.solnelor.aldania.R
import com.solnelor.aldania.constant.BundleKey
import com.solnelor.aldania.constant.Url
import com.solnelor.aldania.databinding.ActivityWebkitBinding
import core.WebPage
import insets.awaitStatusBarHeight
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.koin.mp.KoinPlatformTools
import app.ext.clearWebViewCache

public class WebkitActivity : BaseBindingActivity<ActivityWebkitBinding>(R.layout.activity_webkit) {
    private var pageType = WebPage.Website

    override fun onBack() {
        handleBack()
    }

    /**
     * Waits for the status bar height and uses it as the header's top padding, keeping the other
     * three paddings.
     */
    override suspend fun initEdgeToEdge() {
        binding.layoutHeader.root.apply {
            val insets = this@WebkitActivity.awaitStatusBarHeight()
            setPadding(paddingLeft, insets, paddingRight, paddingBottom)
        }
    }

    override fun initView() {
        binding.setActivity(this)
        setupWebView()
    }

    fun setupWebView() {
        // A missing extra, or text that fails to decode as a WebPage, falls back to
        // WebPage.Service. Either way the field's initial Website value is replaced.
        pageType = intent.extras?.getString(EXTRA_URL, "")?.let {
            runCatching {
                KoinPlatformTools.defaultContext().get().get<Json>()
                    .decodeFromString<WebPage>(it)
            }.getOrNull()
        } ?: WebPage.Service
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding.webView.settings.javaScriptEnabled = true // 启用 JavaScript
        binding.webView.webViewClient = PageWebViewClient() // 设置 WebViewClient
        // The old tab's screens pass a constant.Url under BundleKey.WEBKIT_URL instead.
        val legacyUrl = intent.extras?.getParcelable<Url>(BundleKey.WEBKIT_URL)
        // When present, this sets the subtitle from its string resource and loads its uri. The
        // return then skips the WebPage title and URL below.
        if (legacyUrl != null) {
            binding.layoutHeader.setSubtitleText(getString(legacyUrl.title))
            binding.webView.loadUrl(legacyUrl.uri)
            return
        }
        // 设置标题
        if (!pageType.title.isBlank()) {
            binding.layoutHeader.setSubtitleText(pageType.title)
        }
        // 加载网址
        binding.webView.loadUrl(pageType.url)
    }

    /**
     * Back first steps through the WebView's own history and finishes the activity only once there
     * is nothing left to go back to.
     */
    fun handleBack() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }

    fun clearWebView() {
        binding.webView.clearWebViewCache()
    }

    companion object {
        private const val EXTRA_URL = "bundle.key.url"
    }
}
