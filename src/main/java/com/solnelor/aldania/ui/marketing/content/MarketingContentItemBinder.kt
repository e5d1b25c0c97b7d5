/*
 * Fills recycled rows of the marketing content list. It is invoked once per bound holder and
 * switches on the holder's view type, which is a layout resource id. For that type it fetches the
 * typed model and view binding, then writes text, icons, visibility and tag styling. Schedule
 * items, scene headers and scene rows read their own models. The schedule footer reads no model
 * and instead checks the shared lists held by KnowledgeServiceModel and KnowledgeProductModel.
 * View types not listed here are left as the holder already has them.
 */
package com.solnelor.aldania.ui.marketing.content

import android.graphics.Color
import android.view.View
import com.drake.brv.BindingAdapter
import com.solnelor.aldania.R
import com.solnelor.aldania.databinding.ItemMarketingContentSceneHeaderBinding
import com.solnelor.aldania.databinding.ItemMarketingContentSceneItemBinding
import com.solnelor.aldania.databinding.ItemMarketingContentScheduleFooterBinding
import com.solnelor.aldania.databinding.ItemMarketingContentScheduleItemBinding
import com.solnelor.aldania.model.KnowledgeProductModel
import com.solnelor.aldania.model.KnowledgeServiceModel

object MarketingContentItemBinder : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // Each branch sets every property it touches in both directions, because a holder may
        // still show an earlier row's data.
        when (holder.itemViewType) {
            R.layout.item_marketing_content_schedule_item -> {
                val model = holder.getModel<MarketingContentScheduleItem>()
                holder.getBinding<ItemMarketingContentScheduleItemBinding>().apply {
                    tvTime.text = model.data.time
                    ivIcon.setImageResource(
                        when (model.data.categoryId.rem(11)) {
                            0 -> R.drawable.png_marketing_content_icon_11
                            1 -> R.drawable.png_marketing_content_icon_1
                            2 -> R.drawable.png_marketing_content_icon_2
                            3 -> R.drawable.png_marketing_content_icon_3
                            4 -> R.drawable.png_marketing_content_icon_4
                            5 -> R.drawable.png_marketing_content_icon_5
                            6 -> R.drawable.png_marketing_content_icon_6
                            7 -> R.drawable.png_marketing_content_icon_7
                            8 -> R.drawable.png_marketing_content_icon_8
                            9 -> R.drawable.png_marketing_content_icon_9
                            10 -> R.drawable.png_marketing_content_icon_10
                            else -> R.drawable.png_marketing_content_icon_9
                        }
                    )
                    tvContent.text = model.data.content
                }
            }
            R.layout.item_marketing_content_schedule_footer -> {
                holder.getBinding<ItemMarketingContentScheduleFooterBinding>().apply {
                    // The tips group is hidden only when both the service list and the product
                    // list have entries, and shown if either is empty. The footer reflects these
                    // lists as they are at bind time and changes only on a rebind.
                    if (KnowledgeServiceModel.services.services.isNotEmpty() && KnowledgeProductModel.products.isNotEmpty()) {
                        groupTips.visibility = View.GONE
                    } else {
                        groupTips.visibility = View.VISIBLE
                    }
                }
            }
            R.layout.item_marketing_content_scene_header -> {
                val model = holder.getModel<MarketingContentSceneHeader>()
                holder.getBinding<ItemMarketingContentSceneHeaderBinding>().apply {
                    tvTitle.text = model.data.sceneName
                }
            }
            R.layout.item_marketing_content_scene_item -> {
                val model = holder.getModel<MarketingContentSceneItem>()
                holder.getBinding<ItemMarketingContentSceneItemBinding>().apply {
                    // A scene row holds up to two nullable cells. A present cell makes all six of
                    // its views visible and fills them, and an absent one hides them.
                    val first = model.first
                    if (first != null) {
                        vRuler1.visibility = View.VISIBLE
                        ivIcon1.visibility = View.VISIBLE
                        tvTitle1.visibility = View.VISIBLE
                        tvSubtitle1.visibility = View.VISIBLE
                        tvTag1.visibility = View.VISIBLE
                        layer1.visibility = View.VISIBLE
                        ivIcon1.setImageResource(first.icon)
                        tvTitle1.text = first.category.categoryName
                        tvSubtitle1.text = first.category.recommend
                        tvTag1.text = first.category.tagName
                        // Tag ids 1..4 map to background levels 0..3; anything else uses level 0
                        val level = first.category.tagId?.takeIf {
                            it in 1..4
                        }?.minus(1) ?: 0
                        // The color is chosen from the derived level, not the raw tag id. Tag id 1
                        // gives level 0 and the else color, and tag id 2 gives level 1 and the
                        // first listed color. A null or out-of-range tag id also lands on the else
                        // color.
                        tvTag1.setTextColor(
                            when (level) {
                                1 -> Color.parseColor("#F7B500")
                                2 -> Color.parseColor("#32C5FF")
                                3 -> Color.parseColor("#FA6400")
                                else -> Color.parseColor("#1EDF41")
                            }
                        )
                        // The same level drives the tag background's drawable level, keeping the
                        // background and the text color in step.
                        tvTag1.background.level = level
                    } else {
                        // The ruler and the tap layer become INVISIBLE rather than GONE, so they
                        // still take up layout space, while the icon and texts leave the layout
                        // entirely.
                        vRuler1.visibility = View.INVISIBLE
                        ivIcon1.visibility = View.GONE
                        tvTitle1.visibility = View.GONE
                        tvSubtitle1.visibility = View.GONE
                        tvTag1.visibility = View.GONE
                        layer1.visibility = View.INVISIBLE
                    }
                    val second = model.second
                    if (second != null) {
                        vRuler2.visibility = View.VISIBLE
                        ivIcon2.visibility = View.VISIBLE
                        tvTitle2.visibility = View.VISIBLE
                        tvSubtitle2.visibility = View.VISIBLE
                        tvTag2.visibility = View.VISIBLE
                        layer2.visibility = View.VISIBLE
                        ivIcon2.setImageResource(second.icon)
                        tvTitle2.text = second.category.categoryName
                        tvSubtitle2.text = second.category.recommend
                        tvTag2.text = second.category.tagName
                        // The second cell repeats the first cell's rules with its own views; tag
                        // id 4, for example, gives level 3, the third listed color and background
                        // level 3.
                        val level = second.category.tagId?.takeIf {
                            it in 1..4
                        }?.minus(1) ?: 0
                        tvTag2.setTextColor(
                            when (level) {
                                1 -> Color.parseColor("#F7B500")
                                2 -> Color.parseColor("#32C5FF")
                                3 -> Color.parseColor("#FA6400")
                                else -> Color.parseColor("#1EDF41")
                            }
                        )
                        tvTag2.background.level = level
                    } else {
                        vRuler2.visibility = View.INVISIBLE
                        ivIcon2.visibility = View.GONE
                        tvTitle2.visibility = View.GONE
                        tvSubtitle2.visibility = View.GONE
                        tvTag2.visibility = View.GONE
                        layer2.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }
}
