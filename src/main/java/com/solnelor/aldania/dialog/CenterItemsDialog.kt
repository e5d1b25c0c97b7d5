package com.solnelor.aldania.dialog

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.popup.createConfig
import app.util.toDp
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.solnelor.aldania.R
import com.solnelor.aldania.databinding.DialogCenterItemsBinding
import com.solnelor.aldania.databinding.ItemDialogCenterItemsItemBinding
import app.viewport.b_2
import java.lang.reflect.Modifier
import kotlin.math.max
import kotlin.math.min
import kotlin.reflect.typeOf
import app.widget.a
import app.widget.f
import app.widget.g
import app.widget.h
import qb.f_2
import qb.t
import za.b
import za.d0_2

class CenterItemsDialog(context: Context, items: List<Item>) :
    CenterPopupView(context) {

    /**
     * Assign only after E() has bound the view, since the setter reads the lateinit binding.
     */
    var items: List<Item> = items
        set(value) {
            field = value
            binding.rvItems.g(items)
        }

    data class Item(
        var id: Int,
        var name: String = "",
        var uri: Uri = Uri.EMPTY,
        var drawable: Int = 0,
        var check: Boolean = false,
    )

    private lateinit var binding: DialogCenterItemsBinding
    private var onBindingCallback: ((CenterItemsDialog, DialogCenterItemsBinding) -> Unit)? = null

    private var onItemClickListener: ((popup: CenterItemsDialog, item: Item) -> Unit)? = null

    fun setOnItemClickListener(block: (popup: CenterItemsDialog, item: Item) -> Unit) =
        apply { onItemClickListener = block }

    override fun E() {
        super.E()
        binding = DialogCenterItemsBinding.bind(popupImplView)
        binding.imageClose.setOnClickListener { p() }
        onBindingCallback?.invoke(this, binding); onBindingCallback = null
        val itemSpace = 8.toDp()
        binding.rvItems.f()
            .a {
                w(itemSpace)
                u(0)
            }
            .h {
                // Register the item layout for Item models
                val layoutId = R.layout.item_dialog_center_items_item
                // Item is a data class, not an interface, so the mapping always goes to a0().
                if (Modifier.isInterface(Item::class.java.modifiers)) {
                    this.R().put(typeOf<Item>()) { layoutId }
                } else {
                    this.a0().put(typeOf<Item>()) { layoutId }
                }
                g0 {
                    // Bind the item view once and cache the binding on the holder
                    val itemBinding = if (Y() == null) {
                        (ItemDialogCenterItemsItemBinding::class.java.getMethod("a", View::class.java)
                            .invoke(null, a) as ItemDialogCenterItemsItemBinding).also { a0(it) }
                    } else {
                        Y() as ItemDialogCenterItemsItemBinding
                    }
                    val item = W<Item>()
                    itemBinding.titleText.text = item.name
                    // Uri.EMPTY means no icon uri, so the drawable resource is used instead. Its
                    // default of 0 shows no image.
                    if (item.uri != Uri.EMPTY) {
                        // Load the icon asynchronously into the image view
                        val ivIcon: AppCompatImageView = itemBinding.ivIcon
                        val data = item.uri.b()
                        d0_2.a(ivIcon.context).c(f_2.a_2(ivIcon.context).c(data).t(ivIcon).a())
                    } else {
                        itemBinding.ivIcon.setImageResource(item.drawable)
                    }
                }
                k0(R.id.layout_item) {
                    // Passes the model bound to the clicked row, not a copy of the list.
                    onItemClickListener?.invoke(this@CenterItemsDialog, W())
                }
            }.r0(items)

        // Size the list to show at most three items, separated by itemSpace
        binding.rvItems.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // Uses the first child's measured height for every row. This is 0 when no child exists, so
        // an empty list gets height 0.
        val itemHeight = binding.rvItems.getChildAt(0)?.measuredHeight ?: 0
        val layoutParams = binding.rvItems.layoutParams
        val visibleItemCount = min(3, items.size)
        // With itemHeight 56 and itemSpace 8, three or more items give 3*56 + 8*2 = 184, one item
        // gives 56, and none gives 0.
        layoutParams.height =
            ((visibleItemCount * itemHeight) + itemSpace * max(0, visibleItemCount - 1))
        binding.rvItems.layoutParams = layoutParams
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_center_items

    fun showWithConfig(
        style: Boolean = true,
        block: (b_2.() -> Unit)? = null
    ): BasePopupView {
        d = if (!style) b_2() else createConfig().apply {
            h = false
        }
        block?.invoke(d)
        return show()
    }

    fun setOnBindingCallback(block: (CenterItemsDialog, DialogCenterItemsBinding) -> Unit): CenterItemsDialog {
        return apply { onBindingCallback = block }
    }

}
