/*
 * Shows the user's knowledge products in a list and handles adding, editing, swipe-to-delete and
 * the mall entry. The products live in a view model shared with the host activity. Edit and delete
 * both first put a product into the view model's selection, then navigate or send a request. The
 * list reloads on every resume and after each delete. Account and team state from AccountModel and
 * MineTeamModel decide whether the add and mall actions go ahead or show a dialog or the tips
 * screen instead.
 */
package com.solnelor.aldania.ui.knowledge.product

import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import com.bumptech.glide.Glide
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.XPopup
import com.solnelor.aldania.R
import com.solnelor.aldania.adpater.SwipeHelper
import com.solnelor.aldania.bean.KnowledgeProduct
import com.solnelor.aldania.common.ext.sdp
import com.solnelor.aldania.common.ui.BaseFragment
import com.solnelor.aldania.databinding.FragmentKnowledgeProductBinding
import com.solnelor.aldania.databinding.ItemKnowledgeProductManageBinding
import com.solnelor.aldania.ext.defaultStyle
import com.solnelor.aldania.ext.launch
import com.solnelor.aldania.model.AccountModel
import com.solnelor.aldania.model.MineTeamModel
import com.solnelor.aldania.widget.ConfirmDialog
import com.solnelor.aldania.widget.InvitationLimitDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class KnowledgeProductFragment : BaseFragment<FragmentKnowledgeProductBinding>(
    R.layout.fragment_knowledge_product
) {

    /**
     * Scoped to the host activity, so the selection set here outlives this fragment when the edit
     * screen is opened.
     */
    internal val mViewModel: KnowledgeProductViewModel by activityViewModels()

    fun onClickBack() {
        findNavController().popBackStack()
    }

    /**
     * The checks run in order, and the first one that matches returns early. The edit screen opens
     * only when neither the vip check nor the team check matches.
     */
    fun onClickAdd() {
        if (AccountModel.user.vip.status == -1) {
            // The dialog's success callback reloads the list through refreshProducts.
            InvitationLimitDialog(requireContext()).onSuccess(::refreshProducts).build()
            return
        }
        // Stops the action only when teamStatus is 2 and the teammate designation is anything
        // other than 1.
        if (AccountModel
                .user.teamStatus == 2 && MineTeamModel.teammates.designation != 1
        ) {
            createTeamDialog()
            return
        }
        // Selects a fresh, empty KnowledgeProduct, so the edit screen starts with a new product
        // rather than an existing one.
        mViewModel.selectProduct(KnowledgeProduct())
        launch(R.id.fragment_knowledge_product_edit)
    }

    private fun createTeamDialog() {
        val dialog =
            ConfirmDialog(requireContext()).setup { binding ->
                binding.textAction.text = "您已加入团队，此操作仅队长支持"
                binding.textTitle.visibility = View.GONE
                binding.textMessage.text = "知道了"
            }
        XPopup.Builder(requireContext()).defaultStyle().asCustom(dialog).show()
    }

    fun onClickMall() {
        if (AccountModel.user.vip.status == -1) {
            launch(R.id.fragment_knowledge_product_tips)
            return
        }
        // Only mallState values 1 and 2 react. Any other value makes the tap do nothing.
        when (AccountModel.user.mallState) {
            1 -> {
                launch(R.id.fragment_knowledge_product_tips)
            }

            2 -> {
                XPopup.Builder(requireContext()).isDestroyOnDismiss(true)
                    .asConfirm("", "请您移步官网完成上架入驻") {}
                    .show()
            }
        }
    }

    private fun refreshUserProfile() = lifecycleScope.launch {
        with(mBinding) {
            header.btnFunction.apply {
                // The button shows for every mallState except 3 and 4, and hides for those two.
                if (AccountModel.user.mallState != 3 && AccountModel.user.mallState != 4) {
                    text = "立即入驻商城"
                    visibility = View.VISIBLE
                } else {
                    text = ""
                    visibility = View.GONE
                }
            }
        }
    }

    /**
     * Waits for the refresh request to finish before handing the view model's products to the
     * adapter. The returned Job matches the callback type passed in onClickAdd.
     */
    internal fun refreshProducts(): Job = lifecycleScope.launch {
        mViewModel.requestGetProducts(refresh = true)
        mBinding.rvProducts.bindingAdapter.models = mViewModel.products
    }

    /**
     * Runs on every return to this screen, for example after the edit screen pops, so the header
     * and list reflect changes made elsewhere.
     */
    override fun onResume() {
        super.onResume()
        refreshUserProfile()
        refreshProducts()
    }

    override fun initViewDataBinding() {
        with(mBinding) {
            setV(this@KnowledgeProductFragment)
            if (AccountModel.user.vip.status == -1) {
                // Posting defers the change until after the current message, so the suffix is
                // added to whatever title text is set by then.
                header.tvTitle.post {
                    header.tvTitle.text = "${header.tvTitle.text}（样例）"
                }
            }
            initProducts()
        }
    }

    private fun initProducts() {
        mBinding.rvProducts.linear().divider {
            setDivider(8.sdp)
            setColor(Color.TRANSPARENT)
        }.setup {
            addType<ProductItem>(R.layout.item_knowledge_product_manage)
            onBind {
                val binding = getBinding<ItemKnowledgeProductManageBinding>()
                with(getModel<ProductItem>()) {
                    binding.tvName.text = data.name
                    binding.tvIntroduction.text = data.introduction
                    // The cover is only a fallback when the first picture is missing
                    (data.pictures.firstOrNull() ?: data.cover)?.takeIf { it.isNotBlank() }
                        ?.let {
                            // An image loads only when the chosen value is not blank.
                            Glide.with(this@KnowledgeProductFragment).load(it)
                                .into(binding.ivImage)
                        } ?: Glide.with(this@KnowledgeProductFragment).clear(binding.ivImage)
                }
            }
            val swipeHelper = SwipeHelper().apply { onSwipe(::deleteItem) }
            // 使用swipe helper做滑动删除
            itemTouchHelper = ItemTouchHelper(swipeHelper)
            // Selects a clone of the row's data rather than the row's own object, then opens the
            // edit screen.
            onClick(R.id.item_root) {
                mViewModel.selectProduct(getModel<ProductItem>().data.clone())
                launch(R.id.fragment_knowledge_product_edit)
            }
        }
    }

    /**
     * Called by the swipe helper with the swiped row's adapter position.
     */
    internal fun deleteItem(pos: Int) {
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.alert_title))
        builder.setMessage(getString(R.string.alert_delete_product))
        builder.setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
            mBinding.rvProducts.bindingAdapter.apply { notifyItemRangeChanged(0, itemCount) }
            dialog.dismiss()
        }
        builder.setPositiveButton(getString(R.string.delete)) { dialog, _ ->
            lifecycleScope.launch {
                // The row is read when the user confirms, using the position captured at swipe
                // time.
                val model =
                    mBinding.rvProducts.bindingAdapter.getModel<ProductItem>(pos).data.clone()
                mViewModel.selectProduct(model)
                // The delete call takes no argument. It runs after the selection is set, and the
                // list is reloaded only after it returns.
                mViewModel.requestDeleteProduct()
                refreshProducts()
            }
            dialog.dismiss()
        }
        builder.setOnCancelListener {
            // Closing the dialog without choosing a button restores the rows the same way as
            // Cancel does.
            mBinding.rvProducts.bindingAdapter.apply { notifyItemRangeChanged(0, itemCount) }
        }
        builder.show()
    }
}
