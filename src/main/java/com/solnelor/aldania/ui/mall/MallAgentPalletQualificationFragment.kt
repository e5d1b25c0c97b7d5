/*
 * Shows a merchant qualification web page for the shop id passed in the fragment arguments.
 * initViews configures the WebView and then loads the URL, and loadPageUrl falls back to
 * goBackOrPop when the id is missing or not positive. goBackOrPop steps back through the WebView
 * history when there is any, otherwise it pops the navigation back stack.
 */
package com.solnelor.aldania.ui.mall

import android.annotation.SuppressLint
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import app.base.AppConfig
import app.base.BaseFragment
import com.solnelor.aldania.R.color as ColorRes
import com.solnelor.aldania.databinding.FragmentMallAgentPalletQualificationBinding
import com.solnelor.aldania.R.layout as LayoutIds
import insets.awaitStatusBarHeight
import com.solnelor.aldania.ext.getColorCompatible

class MallAgentPalletQualificationFragment :
    BaseFragment<FragmentMallAgentPalletQualificationBinding>(LayoutIds.fragment_mall_agent_pallet_qualification) {

    companion object

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        binding.webView.setBackgroundColor(requireContext().getColorCompatible(ColorRes.BACKGROUND))
        binding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        // Setting any WebViewClient makes the WebView load followed links itself rather than
        // handing them to an external browser.
        binding.webView.webViewClient = object : WebViewClient() {}
        binding.webView.webChromeClient = object : WebChromeClient() {}
    }

    override fun allowBackPress(): Boolean = true

    /**
     * When this runs, it uses the same back step as the missing-id case.
     */
    override fun onLazyInit() {
        goBackOrPop()
    }

    override suspend fun initEdgeToEdge() {
        binding.header.root.apply {
            // Only the top padding is replaced with the status bar height; the other sides keep
            // their current values.
            val topPadding = requireActivity().awaitStatusBarHeight()
            setPadding(paddingLeft, topPadding, paddingRight, paddingBottom)
        }
    }

    override fun initViews() {
        binding.lifecycleOwner = this
        setupWebView()
        loadPageUrl()
    }

    fun loadPageUrl() {
        // A missing argument becomes 0, which fails the id > 0 check; for example, id 42 loads the
        // base URL followed by "?shopId=42".
        val id = arguments?.getLong("bundle.key.id") ?: 0L
        if (id > 0) {
            val url = AppConfig.DomainUrls.getMerchantQualificationUrl() +
                    "?shopId=${id}"
            binding.webView.loadUrl(url)
        } else {
            goBackOrPop()
        }
    }

    fun goBackOrPop() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            findNavController().popBackStack()
        }
    }
}
