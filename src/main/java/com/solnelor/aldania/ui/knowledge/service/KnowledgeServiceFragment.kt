/*
 * Lists the knowledge-service sections and opens the edit screen for the tapped one.
 * initViewDataBinding hands the fragment to the binding through setV. onClickItem puts the index
 * in a Bundle for the edit destination. When the user's vip status is -1, all six section titles
 * and the header title get a sample suffix.
 */
package com.solnelor.aldania.ui.knowledge.service

import android.os.Bundle

import androidx.navigation.fragment.findNavController

import com.solnelor.aldania.R
import com.solnelor.aldania.common.ui.BaseFragment
import com.solnelor.aldania.databinding.FragmentKnowledgeServiceBinding
import com.solnelor.aldania.ext.launch
import com.solnelor.aldania.model.AccountModel

class KnowledgeServiceFragment: BaseFragment<FragmentKnowledgeServiceBinding>(R.layout.fragment_knowledge_service){

    fun onClickBack() {
        findNavController().popBackStack()
    }

    fun onClickItem(index: Int) {
        val args = Bundle()
        // The receiving screen has to read the index with this exact key string.
        args.putInt("BundleKey.MarketingPage", index)
        launch(R.id.fragment_knowledge_service_edit, args)
    }

    override fun initViewDataBinding() {
        mBinding.setV(this)
        // 当前tab头部 标识一下
        AccountModel.user.vip.status.takeIf { it == -1 }?.also {
            listOf(mBinding.tvTitlePersonalInfo, mBinding.tvTitleProductOverview, mBinding.tvTitlePeoplePortrait, mBinding.tvTitlePurchaseMethod, mBinding.tvTitleSaleService, mBinding.tvTitleOthers).forEach {
                it.text = it.text.toString() + "（样例）"
            }
            // The header change is posted, so the suffix is added to whatever text the header
            // holds when queued work runs.
            mBinding.header.tvTitle.post {
                mBinding.header.tvTitle.text = mBinding.header.tvTitle.text.toString() + "（样例）"
            }
        }
    }
    
}
