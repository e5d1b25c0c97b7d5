/*
 * Shows a Q&A web page in a WebView, below a spacer sized to the status bar. The page can ask the
 * app to leave through a JavaScript bridge. initEdgeToEdge sizes the spacer, initViews configures
 * the WebView before loading the page, and each exit from the page goes through onClickBack.
 */
package com.solnelor.aldania.ui.home

import android.annotation.SuppressLint
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.base.AppConfig
import app.base.BaseFragment
import com.solnelor.aldania.R.color as ColorRes
import com.solnelor.aldania.databinding.FragmentHomeQaBinding
import com.solnelor.aldania.ext.getColorCompatible
import insets.awaitStatusBarHeight
import kotlinx.coroutines.launch

class HomeQAFragment : BaseFragment<FragmentHomeQaBinding>() {

    // ==================== Fragment Lifecycle & Back Press ====================

    override fun allowBackPress(): Boolean = true

    override fun onLazyInit() {
        onClickBack()
    }

    // ==================== View Initialization ====================

    /**
     * Sizes the top spacer view to the height reported for the activity.
     */
    override suspend fun initEdgeToEdge() {
        // initEdgeToEdge suspends, so the height is applied once the activity reports it.
        binding.placeholderView.updateLayoutParams {
            height = requireActivity().awaitStatusBarHeight()
        }
    }

    override fun initViews() {
        // This lets binding expressions observe LiveData against this fragment's lifecycle.
        binding.lifecycleOwner = this
        setupWebView()
        loadHomeUrl()
    }

    // ==================== WebView Setup ====================

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        binding.webView.run {
            setBackgroundColor(requireContext().getColorCompatible(ColorRes.background))

            setLayerType(View.LAYER_TYPE_HARDWARE, null)

            // JavaScript must be enabled for the page to call the bridge registered below.
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                allowFileAccess = true
            }

            // With a WebViewClient set, links open inside this WebView instead of leaving the app.
            webViewClient = QaWebViewClient()
            webChromeClient = QaWebChromeClient()

            // Bridge between H5 and native
            addJavascriptInterface(object {
                // WebView calls this on a background thread. Only "goBack" is acted on; any other
                // message is ignored.
                @JavascriptInterface
                fun postMessage(message: String) {
                    when (message) {
                        "goBack" -> onClickBack()
                    }
                }
            }, "AndroidHandler")
        }
    }

    // ==================== URL Loading ====================

    fun loadHomeUrl() {
        binding.webView.loadUrl(AppConfig.DomainUrls.getQaUrl())
    }

    // ==================== Navigation ====================

    fun onClickBack() {
        // lifecycleScope runs on the main thread, so navigation triggered from the JavaScript
        // thread happens there. It is dropped if the fragment's lifecycle has already been
        // destroyed.
        lifecycleScope.launch {
            findNavController().navigateUp()
        }
    }

    // ==================== WebView Clients ====================

    class QaWebViewClient : WebViewClient()

    class QaWebChromeClient : WebChromeClient()
}
