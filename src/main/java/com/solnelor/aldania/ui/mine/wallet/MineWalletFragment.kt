/*
 * Shows a wallet web page in a WebView and connects the page's file inputs to a native media
 * picker. initViews sets up the WebView clients, starts fetching the page URL from the wallet API
 * in lifecycleScope, and attaches a JS bridge to the window's decor view. When the page asks for a
 * file, onShowFileChooser stores the WebView's callback in a ViewModel and opens the picker in a
 * mode chosen from the accepted MIME types. onPickFinish later sends the chosen URIs to that
 * stored callback and clears it. Back handling steps through the WebView's history before it pops
 * the fragment.
 */
package com.solnelor.aldania.ui.mine.wallet

import android.annotation.SuppressLint
import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import com.solnelor.aldania.R.color as ColorRes
import insets.awaitStatusBarHeight
import app.talrolia.PickerFactory
import app.network.ServiceLocator
import com.solnelor.aldania.ext.getColorCompatible
import com.solnelor.aldania.common.ext.toast
import app.webview.JsBridgeHelper
import com.solnelor.aldania.databinding.FragmentMineWalletBinding
import kotlinx.coroutines.launch

/**
 * 钱包页
 */
class MineWalletFragment : BaseFragment<FragmentMineWalletBinding>() {

    /**
     * 用于临时保存数据的 ViewModel
     */
    class FilePickViewModel : ViewModel() {
        /**
         * The pending chooser callback is kept in a ViewModel so it outlives a configuration
         * change while the picker is open; it is cleared each time it is answered.
         */
        var fileCallback: ValueCallback<Array<Uri>>? = null
    }

    val viewModel by viewModels<FilePickViewModel>()

    /**
     * The picker is built lazily, on the first file request, and every pick result it returns is
     * routed to onPickFinish.
     */
    private val jsBridge by lazy {
        PickerFactory.createForFragment(this).withCallback { uris ->
            onPickFinish(uris)
        }
    }

    override fun allowBackPress(): Boolean {
        return true
    }

    override fun onLazyInit() {
        /******************** 返回按钮 ********************/
        handleBack()
    }

    override suspend fun initEdgeToEdge() {
        binding.layoutHeader.root.apply {
            // awaitStatusBarHeight suspends until the height is known, and the header then gets
            // that height as its top padding.
            val top = requireActivity().awaitStatusBarHeight()
            updatePadding(top = top)
        }
    }

    override fun initViews() {
        binding.setFragment(this)
        /******************** WebView 初始化 ********************/
        setupWebView()
        /******************** 开始加载网址数据 ********************/
        loadPage()

        JsBridgeHelper.attach(
            fragment = this,
            webView = binding.webView,
            root = requireActivity().window.decorView
        )
    }

    /**
     * WebView 初始化
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() = binding.webView.apply {
        setBackgroundColor(requireContext().getColorCompatible(ColorRes.background))
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = true
        }
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)

                // The style injection runs only for one fixed cash page URL; every other page
                // finishes loading unchanged.
                if (url != "https://yunbiz.heepay.com/Account/Finance/Cash") {
                    return
                }

                // The injected script appends a style rule that forces elements with class pwdbox
                // to top 50px, and !important makes it override the page's own rules.
                val js = """
                    // 创建style元素
                    const style = document.createElement('style');
                    
                    // 设置CSS内容
                    style.textContent = `
                      .pwdbox {
                        top:50px!important;
                      }
                    `;
                    
                    // 添加到head
                    document.head.appendChild(style);
                """.trimIndent()
                // The script's return value is not used.
                binding.webView.evaluateJavascript(js) {
                }
            }
        }
        webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: WebChromeClient.FileChooserParams
            ): Boolean {
                viewModel.fileCallback = filePathCallback
                val isImage = fileChooserParams.acceptTypes.any { type ->
                    type.contains("image")
                }
                val isVideo = fileChooserParams.acceptTypes.any { type ->
                    type.contains("video")
                }
                // The flags are combined as bits: for example, accept types ["image/png",
                // "video/mp4"] give 0b001 or 0b010 = 0b011, which opens the picker with picture
                // set to null.
                val code = (if (isImage) 0b001 else 0) or (if (isVideo) 0b010 else 0)
                when (code) {
                    0b001 -> jsBridge.showPickDialog(function = "选择图片上传")
                    0b010 -> jsBridge.showPickDialog(picture = false, function = "选择视频上传")
                    0b011 -> jsBridge.showPickDialog(picture = null, function = "选择媒体上传")
                    else -> {
                        "未知文件类型 ${fileChooserParams.acceptTypes.joinToString(" ")}".toast()
                        filePathCallback.onReceiveValue(null)
                        viewModel.fileCallback = null
                    }
                }
                // Returning true tells the WebView that this client handles the chooser, so the
                // stored callback must be answered here or in onPickFinish.
                return true
            }
        }
    }

    /**
     * 开始加载网址数据
     */
    private fun loadPage() = lifecycleScope.launch {
        // The request runs in lifecycleScope, so it is cancelled when the fragment's lifecycle
        // ends; an error result shows its message and nothing loads.
        val result = ServiceLocator.walletApi().getUrl()
        if (result.isError) {
            result.message.toast()
        } else {
            binding.webView.loadUrl(result.data.url)
        }
    }

    /**
     * 选择图片回调
     */
    private fun onPickFinish(uris: List<Uri>) {
        val callback = viewModel.fileCallback
        // With no stored callback, because it was already answered or never set, a pick result is
        // ignored.
        if (callback == null) {
            return
        }
        lifecycleScope.launch {
            // An empty selection becomes an empty array rather than null, so the page receives a
            // non-null answer.
            val result = if (uris.isEmpty()) {
                emptyArray<Uri>()
            } else {
                uris.toTypedArray()
            }
            callback.onReceiveValue(result)
            // The callback is cleared after delivery so a later pick result cannot reach a
            // callback that has already been used.
            viewModel.fileCallback = null
        }
    }

    /**
     * 处理返回
     */
    fun handleBack() {
        // Back first moves through the WebView's page history and pops the fragment only when
        // there is no earlier page.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            findNavController().popBackStack()
        }
    }
}
