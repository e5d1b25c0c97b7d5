/*
 * Shows the mall page in a WebView and hands its file inputs to the app's media picker. initWeb
 * configures the WebView and installs a chrome client. That client stores the page's file callback
 * in MallWebViewModel and opens a picker matching the accepted types. initWeb then loads the login
 * page, with the shop token from arguments and the account access token as query parameters.
 * onPickFinish passes the picked uris to the stored callback and clears it, so each chooser
 * request is answered once. Back presses step through WebView history before falling back to the
 * default.
 */
package com.solnelor.aldania.ui.knowledge.mall

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import com.solnelor.aldania.R
import com.solnelor.aldania.common.ext.toast
import com.solnelor.aldania.common.ui.BaseFragment
import com.solnelor.aldania.databinding.FragmentMallWebBinding
import com.solnelor.aldania.ext.clearCache
import com.solnelor.aldania.ext.getColorCompatible
import com.solnelor.aldania.model.AccountModel
import com.solnelor.aldania.widget.picker.MediaPicker
import com.solnelor.aldania.widget.picker.PickerHelper

/**
 * 商城webview
 */
class MallWebFragment :
    BaseFragment<FragmentMallWebBinding>(R.layout.fragment_mall_web) {

    private val mViewModel by viewModels<MallWebViewModel>()

    private val domain = "https://multishop-h5.mall.example/pages/login/login"
    /**
     * The shop parameter opens the query with '?' and the user parameter continues it with '&', so
     * they must be appended in this order.
     */
    private val shopTokenParamName = "?shop_token="
    private val userTokenParamName = "&user_id="

    private val picker: MediaPicker by lazy {
        PickerHelper.withContext(this).addCallback(::onPickFinish)
    }


    fun onClickCache() {
        mBinding.wvMall.clearCache()
    }

    private fun onPickFinish(uris: List<Uri>) {
        // With no pending chooser request there is nothing to answer.
        mViewModel.callback ?: return
        mViewModel.callback?.onReceiveValue(if(uris.isEmpty()) arrayOf() else uris.toTypedArray())
        mViewModel.callback = null
    }

    override fun initViewDataBinding() {
        mBinding.setV(this)
        initWeb()
    }

    private fun initWeb() {
        mBinding.wvMall.apply {
            setBackgroundColor(requireContext().getColorCompatible(R.color.main_bg))
            setLayerType(WebView.LAYER_TYPE_SOFTWARE, null)
        }
        mBinding.wvMall.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            databaseEnabled = true
            allowFileAccess = true
        }
        mBinding.wvMall.webViewClient = object : WebViewClient() {

        }
        mBinding.wvMall.webChromeClient = object  : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                mViewModel.callback = filePathCallback
                val accept = fileChooserParams.acceptTypes
                /**
                 * 1，图片
                 * 2，视频
                 * 3， 同时允许打开图片和视频对话框
                 */
                val types = 0.let{
                    var type = it
                    if(accept.any{a -> a.contains("image")}) type = type or 1
                    if(accept.any{a -> a.contains("video")}) type = type or 2
                    type
                }
                when(types) {
                    1 -> picker.openDialog()
                    2 -> picker.openDialog(false)
                    3 -> picker.openDialog(null)
                    else -> {
                        ("未知文件类型 " + accept.joinToString(" ")).toast()
                        // The stored callback is still answered, with an empty array, and then
                        // cleared.
                        onPickFinish(emptyList())
                    }
                }
                // Returning true tells the WebView the app handles the chooser and will invoke the
                // callback itself.
                return true
            }
        }
        val loginToken = arguments?.getString("BundleKey.MallToken") ?: ""
        val userToken = AccountModel.accessToken
        mBinding.wvMall.loadUrl(domain + shopTokenParamName + loginToken + userTokenParamName + userToken)
    }

    override fun onBackPressed(): Boolean {
        if(mBinding.wvMall.canGoBack()) {
            mBinding.wvMall.goBack()
            return true
        }
        return super.onBackPressed()
    }

}
