/*
 * Shows an order detail web page for the order id passed in the fragment arguments, or navigates
 * back when that id is missing or blank. initViews stores the id in a view model, sets up the
 * WebView, then calls loadPage. loadPage fetches the profile and a merchant token, then builds the
 * page URL from both tokens and the id. Back handling walks the WebView history first and leaves
 * the screen only when that history is empty.
 */
package com.solnelor.aldania.ui.mine.message

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.base.AppConfig
import app.base.BaseFragment
import com.solnelor.aldania.R.color as ColorRes
import com.solnelor.aldania.databinding.FragmentMineMessageOrderBinding
import com.solnelor.aldania.ext.getColorCompatible
import kotlinx.coroutines.launch
import app.network.ServiceLocator
import repository.AccountSession
import repository.ProfileRepository
import insets.awaitStatusBarHeight

class MineMessageOrderFragment : BaseFragment<FragmentMineMessageOrderBinding>() {

    private val viewModel: MessageOrderViewModel by viewModels()

    companion object {}

    override fun onLazyInit() {
        backPressed()
    }

    // Pushes the header below the status bar.
    override suspend fun initEdgeToEdge() {
        binding.layoutHeader.root.apply {
            updatePadding(top = requireActivity().awaitStatusBarHeight())
        }
    }

    override fun allowBackPress(): Boolean = true
    
    override fun initViews() {
        binding.lifecycleOwner = this
        // An absent or blank "bundle.key.id" argument falls through to the run branch, so in that
        // case the WebView is never configured or loaded.
        arguments?.getString("bundle.key.id", "")?.takeIf { it.isNotBlank() }?.let {
            viewModel.orderId = it
            configureWebView()
            loadPage()
        } ?: run {
            backPressed()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebView() {
        binding.webView.setBackgroundColor(requireContext().getColorCompatible(ColorRes.webBackground))
        binding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        binding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        // Setting a WebViewClient, even an empty one, keeps link navigation inside this WebView
        // instead of handing it to another app.
        binding.webView.webViewClient = object : WebViewClient() {}
        binding.webView.webChromeClient = object : WebChromeClient() {}
    }

    fun loadPage() = lifecycleScope.launch {
        // These calls suspend in order, so the profile request finishes before the token store is
        // read and before the merchant token is requested.
        ProfileRepository.requestGetProfile()
        val userToken = AccountSession.tokenStore.value
        val shopToken = ServiceLocator.getMerchantApi().getMerchantToken().data.token

        // The values are appended as they are; for order id "A1" the URL ends with
        // "&orderNumber=A1".
        val url = buildString {
            append(AppConfig.DomainUrls.getMessageOrderDetailUrl())
            append("?shop_token=")
            append(shopToken)
            append("&user_id=")
            append(userToken)
            append("&orderNumber=")
            append(viewModel.orderId)
        }
        binding.webView.loadUrl(url)
    }

    fun backPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            findNavController().navigateUp()
        }
    }

    class MessageOrderViewModel() : ViewModel() {
        /**
         * Stays empty until initViews sets it from the fragment arguments.
         */
        var orderId = ""
    }
}
