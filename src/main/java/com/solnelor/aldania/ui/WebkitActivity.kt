package com.solnelor.aldania.ui

import android.view.View
import base.BaseBindingActivity
import com.solnelor.aldania.R
import com.solnelor.aldania.databinding.ActivityWebkitBinding
import core.WebPage
import insets.SystemInsets
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.koin.mp.KoinPlatformTools
import web.clearWebView

public class WebkitActivity : BaseBindingActivity<ActivityWebkitBinding>(R.layout.activity_webkit) {
    /**
     * Replaced in setupWebView, which falls back to Service rather than to this value.
     */
    private var pageType = WebPage.Website

    override fun onBack() {
        handleBack()
    }

    override suspend fun initEdgeToEdge() {
        binding.layoutHeader.root.apply {
            val insets = SystemInsets.statusBarHeight(this@WebkitActivity)
            // Only the top padding changes, so the header sits below the status bar and keeps its
            // other padding.
            setPadding(paddingLeft, insets, paddingRight, paddingBottom)
        }
    }

    override fun initView() {
        binding.activity = this
        setupWebView()
    }

    fun setupWebView() {
        // A missing extra or undecodable JSON yields WebPage.Service instead of throwing.
        pageType = intent.extras?.getString(EXTRA_URL, "")?.let {
            runCatching {
                KoinPlatformTools.defaultContext().get().get<Json>()
                    .decodeFromString<WebPage>(it)
            }.getOrNull()
        } ?: WebPage.Service
        binding.webview.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding.webview.settings.javaScriptEnabled = true // 启用 JavaScript
        // With a client set, links open inside this WebView instead of leaving for another app.
        binding.webview.webViewClient = PageWebViewClient() // 设置 WebViewClient
        // 设置标题
        if (!pageType.title.isBlank()) {
            binding.layoutHeader.setTitle(pageType.title)
        }
        // 加载网址
        binding.webview.loadUrl(pageType.url)
    }

    fun handleBack() {
        // Steps back through web history first and closes the screen only when no history is left.
        if (binding.webview.canGoBack()) {
            binding.webview.goBack()
        } else {
            finish()
        }
    }

    fun clearWebView() {
        binding.webview.clearWebView()
    }

    companion object {
        private const val EXTRA_URL = "bundle.key.url"
    }
}
