/*
 * Shows the user's coin balance with a back button, a link to the billing detail screen and a tips
 * dialog.
 */
package com.solnelor.aldania.ui.mine

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.navigation.fragment.NavHostFragment

import com.solnelor.aldania.R
import com.solnelor.aldania.common.ext.sdp
import com.solnelor.aldania.common.ui.BaseFragment
import com.solnelor.aldania.databinding.DialogKnowledgeGuideBinding
import com.solnelor.aldania.databinding.FragmentMineCoinBinding
import com.solnelor.aldania.ext.launch
import com.solnelor.aldania.model.AccountModel

class MineCoinFragment :
    BaseFragment<FragmentMineCoinBinding>(R.layout.fragment_mine_coin) {

    override fun initViewDataBinding() {

        // Passes the fragment itself to the layout, whose bindings can then call the onClick
        // handlers below.
        mBinding.setV(this)

        // The balance is read once when the view is bound, so later changes to the account do not
        // show until it is bound again.
        mBinding.tvCoin.text = AccountModel.user.coins.toString()
        mBinding.header.root.setBackgroundColor(Color.TRANSPARENT)
        mBinding.header.vDivider.visibility = View.INVISIBLE
    }

    fun onClickBack() {
        NavHostFragment.findNavController(this).popBackStack()
    }

    fun onClickDetail() {
        launch(R.id.fragment_mine_coin_detail)
    }

    fun onClickTips(){
        val context = requireContext()
        val dialog = Dialog(context)
        val dialogBinding =
            DialogKnowledgeGuideBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(dialogBinding.root)
        // A zero colour is fully transparent, so only the inflated layout's own background is
        // visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))

        // The dialog takes 70% of the screen width, e.g. 756 px on a 1080 px screen, with a fixed
        // height of 300 sdp.
        val width = (0.7 * context.resources.displayMetrics.widthPixels).toInt()
        val height = 300.sdp
        dialog.window?.setLayout(width, height)

        dialogBinding.tvTitle.setText(R.string.meow_coins_explanation)
        dialogBinding.tvContent.setText(R.string.meow_coins_use_desc)
        // Only the close icon dismisses the dialog here.
        dialogBinding.ivClose.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()

    }



}
