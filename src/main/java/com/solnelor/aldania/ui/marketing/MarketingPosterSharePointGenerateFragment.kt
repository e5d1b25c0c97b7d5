/*
 * Lets the user choose one content direction, one count and one style, asks the view model to
 * generate point titles, and then moves on to the select screen. The three lists live in the
 * activity-scoped MarketingPosterViewModel, and each RecyclerView adapter is given those lists. A
 * click changes the checked flags on the view model's items and rebinds only the rows that
 * changed. onResume rebinds the lists, and onDetach resets each list so that only its first item
 * is checked. The type at index 3 is the custom direction: it shows a text field, and that field's
 * text is stored in the item's require before the request.
 */
package com.solnelor.aldania.ui.marketing

import android.graphics.Color
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.solnelor.aldania.R
import com.solnelor.aldania.common.ext.sdp
import com.solnelor.aldania.common.ext.toast
import com.solnelor.aldania.common.ui.BaseFragment
import com.solnelor.aldania.databinding.FragmentMarketingPosterSharePointGenerateBinding
import com.solnelor.aldania.databinding.ItemMarketingContentKnowledgePointGenerateCountBinding
import com.solnelor.aldania.databinding.ItemMarketingContentKnowledgePointGenerateStyleBinding
import com.solnelor.aldania.databinding.ItemMarketingContentKnowledgePointGenerateTypeBinding
import com.solnelor.aldania.ext.launch
import com.solnelor.aldania.ui.marketing.bean.CountItem
import com.solnelor.aldania.ui.marketing.bean.StyleItem
import com.solnelor.aldania.ui.marketing.bean.TypeItem
import kotlinx.coroutines.Job

class MarketingPosterSharePointGenerateFragment :
  BaseFragment<FragmentMarketingPosterSharePointGenerateBinding>(R.layout.fragment_marketing_poster_share_point_generate) {

  /**
   * Scoped to the host activity, so the checked flags outlive this fragment's views until onDetach
   * resets them.
   */
  val mViewModel: MarketingPosterViewModel by activityViewModels()

  override fun onResume() {
    super.onResume()
    // The lists are rebound on every resume, so a return from the select screen shows the current
    // flags. The custom field shows only when index 3 is checked. If nothing is checked,
    // indexOfFirst gives -1 and the field stays hidden.
    launch(loadingScope) {
      mBinding.rvTypes.bindingAdapter.models = mViewModel.pointTypeItems
      mBinding.rvCounts.bindingAdapter.models = mViewModel.pointCountItems
      mBinding.rvStyles.bindingAdapter.models = mViewModel.pointStyleItems
      mBinding.etType
        .isVisible = mViewModel.pointTypeItems.indexOfFirst { it.checked } == 3
    }
  }

  override fun onDetach() {
    super.onDetach()
    // Clear every flag first, then check the first item. On an empty list, firstOrNull is null and
    // nothing ends up checked.
    mViewModel.pointTypeItems.forEach { it.checked = false }
    mViewModel.pointTypeItems.firstOrNull()?.checked = true
    mViewModel.pointCountItems.forEach { it.checked = false }
    mViewModel.pointCountItems.firstOrNull()?.checked = true
    mViewModel.pointStyleItems.forEach { it.checked = false }
    mViewModel.pointStyleItems.firstOrNull()?.checked = true
  }

  override fun initViewDataBinding() {
    mBinding.v = this

    initTypes()
    initCounts()
    initStyles()
  }

  private fun initTypes() {
    // Two columns, with transparent 12.sdp gaps on the grid.
    mBinding.rvTypes.grid(2).divider {
      orientation = DividerOrientation.GRID
      setDivider(12.sdp)
      setColor(Color.TRANSPARENT)
    }.setup {
      addType<TypeItem>(R.layout.item_marketing_content_knowledge_point_generate_type)
      onBind {
        val binding = getBinding<ItemMarketingContentKnowledgePointGenerateTypeBinding>()
        val item = getModel<TypeItem>()
        binding.tvTitle.text = item.title
        binding.tvSubtitle.text = item.subtitle
        binding.ivImage.setImageResource(item.res)
        // A checked card gets the highlighted background and a visible border. Every other card
        // gets the plain background and no border.
        if (item.checked) {
          binding.itemRoot.setBackgroundResource(R.drawable.c8_1c1edf41)
          binding.vBorder.isVisible = true
        } else {
          binding.itemRoot.setBackgroundResource(R.drawable.c8_252826)
          binding.vBorder.isVisible = false
        }
      }
      onClick(R.id.item_root) {
        // Single selection: every checked item is cleared and its row refreshed, then the clicked
        // item is toggled. The clicked item was just cleared if it was checked, so the toggle
        // always leaves it checked, and clicking can never empty the selection.
        mViewModel.pointTypeItems.forEachIndexed { index, item ->
          if (item.checked) {
            item.checked = false
            notifyItemChanged(index)
          }
        }
        val item = getModel<TypeItem>()
        item.checked = !item.checked
        notifyItemChanged(bindingAdapterPosition)
        // Position 3 is the custom direction. Picking any other type clears the text so that it is
        // not sent later.
        if (bindingAdapterPosition == 3) {
          mBinding.etType.isVisible = true
        } else {
          mBinding.etType.isVisible = false
          mBinding.etType.setText(null)
        }
      }
    }
  }

  private fun initCounts() {
    mBinding.rvCounts.linear(RecyclerView.HORIZONTAL).divider {
      setDivider(12.sdp)
      setColor(Color.TRANSPARENT)
    }.setup {
      addType<CountItem>(R.layout.item_marketing_content_knowledge_point_generate_count)
      onBind {
        val binding = getBinding<ItemMarketingContentKnowledgePointGenerateCountBinding>()
        val item = getModel<CountItem>()
        binding.ctvCount.text = item.text
        if (item.checked) {
          binding.root.setBackgroundResource(R.drawable.c16_331edf41)
          binding.ctvCount.setTextColor(Color.parseColor("#1EDF41"))
        } else {
          binding.root.setBackgroundResource(R.drawable.c16_252826)
          binding.ctvCount.setTextColor(Color.parseColor("#ADADAD"))
        }
      }
      onClick(R.id.item_root) {
        // The same single-selection rule as the types, without a custom field.
        mViewModel.pointCountItems.forEachIndexed { index, item ->
          if (item.checked) {
            item.checked = false
            notifyItemChanged(index)
          }
        }
        val item = getModel<CountItem>()
        item.checked = !item.checked
        notifyItemChanged(bindingAdapterPosition)
      }
    }
  }

  private fun initStyles() {
    mBinding.rvStyles.linear(RecyclerView.HORIZONTAL).divider {
      setDivider(12.sdp)
      setColor(Color.TRANSPARENT)
    }.setup {
      addType<StyleItem>(R.layout.item_marketing_content_knowledge_point_generate_style)
      onBind {
        val binding = getBinding<ItemMarketingContentKnowledgePointGenerateStyleBinding>()
        val item = getModel<StyleItem>()
        binding.ctvCount.text = item.text
        if (item.checked) {
          binding.root.setBackgroundResource(R.drawable.c4_331edf41)
          binding.ctvCount.setTextColor(Color.parseColor("#1EDF41"))
        } else {
          binding.root.setBackgroundResource(R.drawable.c4_252826)
          binding.ctvCount.setTextColor(Color.parseColor("#ADADAD"))
        }
      }
      onClick(R.id.item_root) {
        // The same single-selection rule again, this time for styles.
        mViewModel.pointStyleItems.forEachIndexed { index, item ->
          if (item.checked) {
            item.checked = false
            notifyItemChanged(index)
          }
        }
        val item = getModel<StyleItem>()
        item.checked = !item.checked
        notifyItemChanged(bindingAdapterPosition)
      }
    }
  }

  fun onClickBack() {
    findNavController().popBackStack()
  }

  /**
   * Runs in loadingScope. It shows a toast if no type is checked, or if the custom type is checked
   * but its text is blank.
   */
  fun onClickGenerate(): Job = launch(loadingScope) {
    val index = mViewModel.pointTypeItems.indexOfFirst { it.checked }
    if (index == -1) {
      "请选择生成内容方向".toast()
    } else if (index == 3 && mBinding.etType.text.isNullOrBlank()) {
      "请输入自定义内容方向".toast()
    } else {
      // The field's text is written to index 3 whatever type is checked. This needs at least four
      // type items. The text is empty unless the custom type is checked, because choosing another
      // type clears it.
      mViewModel.pointTypeItems[3].require = mBinding.etType.text?.toString() ?: ""
      // A blank returned string means success. Any other value is shown as the error message.
      val error = mViewModel.requestGeneratePointTitle()
      if (error.isNotBlank()) {
        error.toast()
      } else {
        // On success, launch is called with the select screen's id.
        launch(R.id.fragment_marketing_poster_share_point_select)
      }
    }
  }
}
