/*
 * Fragment that asks the generation API for a poster title and body and writes them into the
 * shared poster form's EventPromotionExtend, then navigates on. The festival argument is kept on
 * the nested PosterViewModel, which picks the API call. Values 23..28 hide the input area and
 * generate at once with an empty prompt. Other values wait for the user to enter a prompt and tap
 * generate.
 */
package com.solnelor.aldania.ui.marketing.poster

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import app.network.ServiceLocator
import com.solnelor.aldania.databinding.FragmentMarketingPosterEventPromotionGenerateBinding
import aldania.network.response.ApiResult
import aldania.network.response.EventPromotionPosterResponse
import app.poster.MarketingPosterViewModel
import app.uri.showToast
import marketing.extend.EventPromotionExtend
import com.solnelor.aldania.R.layout as LayoutIds
import com.solnelor.aldania.R.id as ViewIds
import app.base.BaseFragment
import com.solnelor.aldania.ext.launch
import insets.awaitStatusBarHeight

/**
 * 线上活动宣传海报（海报生成器）
 */
class MarketingPosterEventPromotionGenerateFragment :
    BaseFragment<FragmentMarketingPosterEventPromotionGenerateBinding>(LayoutIds.fragment_marketing_poster_event_promotion_generate) {

    private val viewModel: PosterViewModel by viewModels()
    override suspend fun initEdgeToEdge() {
        binding.layoutHeader.root.let {
            // Suspends until the status bar height is known, then replaces only the header's top
            // padding and keeps the other three sides.
            val statusBarHeight = requireActivity().awaitStatusBarHeight()
            it.setPadding(it.paddingLeft, statusBarHeight, it.paddingRight, it.paddingBottom)
        }
    }

    override fun initViews() {
        binding.setFragment(this)
        // A missing argument gives -1. That is outside 23..28 and not positive, so the screen
        // shows inputs and uses generateActivity.
        viewModel.festival = arguments?.getInt("bundle.key.festival", -1) ?: -1

        if (viewModel.festival in 23..28) {
            // 节日类型：隐藏输入区，直接生成
            binding.actionView.visibility = View.GONE
            binding.promptInput.visibility = View.GONE
            binding.titleView.visibility = View.GONE

            (MarketingPosterViewModel.posterForm.extend as? EventPromotionExtend)?.let { content ->
                requestGenerate(content)
            } ?: run {
                // Without an EventPromotionExtend form there is nothing to fill, so the screen calls popBackStack()
                // and returns before generating.
                findNavController().popBackStack()
                "编辑类型错误".showToast()
                return
            }

        }
    }

    fun navigateBack() {
        findNavController().popBackStack()
    }

    fun onGenerateClick() {
        val content = (MarketingPosterViewModel.posterForm.extend as? EventPromotionExtend) ?: run {
            "编辑类型错误".showToast()
            return
        }
        // Null text becomes an empty string, which counts as blank, so the blank-prompt toast is
        // shown.
        val prompt = binding.promptInput.text?.toString().orEmpty()
        if (prompt.isBlank()) {
            "请输入您要生成的活动海报要求".showToast()
            return
        }
        requestGenerate(content, prompt)
    }

    private fun requestGenerate(content: EventPromotionExtend, prompt: String = "") = viewScope.launchWithDefaults {
        // A failed result only shows its message, so the form is left unchanged.
        val it = viewModel.requestGenerate(prompt)
        if (it.isError) {
            it.message.showToast()
            return@launchWithDefaults
        }

        // Writes into the shared form object itself rather than a copy, so later screens reading
        // posterForm see the generated values.
        content.title = it.data.title
        content.content = it.data.content

        // Only festival types call popBackStack() before navigating.
        if (viewModel.festival in 23..28) {
            findNavController().popBackStack()
        }
        launch(ViewIds.j1)
    }


    class PosterViewModel : ViewModel() {
        var festival: Int = -1

        suspend fun requestGenerate(content: String): ApiResult<EventPromotionPosterResponse> {
            // Any positive festival uses generateByType, including values outside 23..28 such as
            // 30. Zero or -1 falls back to generateActivity.
            return if (festival > 0) {
                ServiceLocator.generateApi.generateByType(festival, content)
            } else {
                ServiceLocator.generateApi.generateActivity(content)
            }
        }
    }

    companion object
}
