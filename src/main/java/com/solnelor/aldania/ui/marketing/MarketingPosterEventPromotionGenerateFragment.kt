/*
 * Turns the typed request into an event-promotion poster: the text goes to the generator API, and
 * on success the returned title and content are written into the current poster's extend in the
 * activity-scoped view model before opening the poster edit screen.
 */
package com.solnelor.aldania.ui.marketing

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment

import com.solnelor.aldania.R
import com.solnelor.aldania.common.ext.toast
import com.solnelor.aldania.common.ui.BaseFragment
import com.solnelor.aldania.databinding.FragmentMarketingPosterEventPromotionGenerateBinding
import com.solnelor.aldania.ext.launch
import com.solnelor.aldania.network.API
import com.solnelor.aldania.network.response.marketing.EventPromotionExtend

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MarketingPosterEventPromotionGenerateFragment :
    BaseFragment<FragmentMarketingPosterEventPromotionGenerateBinding>(
        R.layout.fragment_marketing_poster_event_promotion_generate
    ) {

    private val mViewModel: MarketingPosterViewModel by activityViewModels()

    fun onClickBack() {
        NavHostFragment.findNavController(this).popBackStack()
    }

    /**
     * Blank input, or a current poster whose extend is not an EventPromotionExtend, shows a toast
     * and ends before any request.
     */
    fun onClickGenerate(): Job = loadingScope.launch {
        val content = mBinding.etContent.text
        if (content.isNullOrBlank()) {
            "请输入您要生成的活动海报要求".toast()
            return@launch
        }
        // The cast keeps the same object, so the assignments below change mViewModel.currentPoster
        // in place.
        val data = (mViewModel.currentPoster.extend as? EventPromotionExtend)
            ?: run {
                "编辑类型错误".toast()
                return@launch
            }
        API.generator.generateEventPromotionPoster(content.toString()).let {
            // Any status other than "ok" shows the returned message and leaves the poster
            // unchanged.
            if (it.status != "ok") it.msg.toast()
            else {
                data.title = it.data.title
                data.content = it.data.content
                // The qualified receiver picks the imported fragment launch extension rather than
                // the coroutine scope's launch.
                this@MarketingPosterEventPromotionGenerateFragment.launch(R.id.fragment_marketing_poster_edit)
            }
        }

    }

    override fun initViewDataBinding() {
        mBinding.v = this
    }
}
