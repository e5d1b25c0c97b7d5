/*
 * Shows a list of Items, each with an icon and a name, in a centered popup and reports a tapped
 * item through the click listener, which does not dismiss the popup itself. onCreate binds the
 * layout, runs the optional binding callback, and sets up a vertical BRV list with transparent
 * gaps. It then measures the first row to limit the list height to three rows. Each icon is loaded
 * through Coil from Item.uri when one is set; otherwise it comes from the Item.drawable resource.
 * Items assigned later go through the setter, which pushes the new list to the adapter.
 */
package com.solnelor.aldania.dialog

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import popup.createConfig
import com.solnelor.aldania.common.ext.dp
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.solnelor.aldania.R
import com.solnelor.aldania.databinding.DialogCenterItemsBinding
import com.solnelor.aldania.databinding.ItemDialogCenterItemsItemBinding
import com.lxj.xpopup.core.PopupInfo
import java.lang.reflect.Modifier
import kotlin.math.max
import kotlin.math.min
import kotlin.reflect.typeOf
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import coil3.request.ImageRequest
import coil3.request.target
import coil3.toCoilUri
import coil3.SingletonImageLoader

class CenterItemsDialog(context: Context, items: List<Item>) :
    CenterPopupView(context) {

    /**
     * Assign only after onCreate() has bound the view, since the setter reads the lateinit binding.
     */
    var items: List<Item> = items
        set(value) {
            field = value
            // Sets the models from the new value, because `items` here reads the field assigned
            // just above.
            binding.recyclerItems.models = items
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

    /**
     * Called with this dialog and the tapped row's model; the listener decides whether to dismiss.
     */
    private var onItemClickListener: ((popup: CenterItemsDialog, item: Item) -> Unit)? = null

    fun setOnItemClickListener(block: (popup: CenterItemsDialog, item: Item) -> Unit) =
        apply { onItemClickListener = block }

    override fun onCreate() {
        super.onCreate()
        binding = DialogCenterItemsBinding.bind(popupImplView)
        binding.imageClose.setOnClickListener { dismiss() }
        // The callback runs before the list is set up below, so any adapter it gives recyclerItems
        // is replaced by setup.
        onBindingCallback?.invoke(this, binding); onBindingCallback = null
        val itemSpace = 8.dp
        binding.recyclerItems.linear()
            .divider {
                setDivider(itemSpace)
                // A color of 0 is fully transparent, so the divider only adds a gap of itemSpace
                // between rows.
                setColor(0)
            }
            .setup {
                // Register the item layout for Item models
                val layoutId = R.layout.item_dialog_center_items_item
                // Item is a data class, not an interface, so the mapping always goes to typePool.
                if (Modifier.isInterface(Item::class.java.modifiers)) {
                    this.interfacePool.put(typeOf<Item>()) { layoutId }
                } else {
                    this.typePool.put(typeOf<Item>()) { layoutId }
                }
                onBind {
                    // Bind the item view once and cache the binding on the holder
                    val itemBinding = if (viewBinding == null) {
                        (ItemDialogCenterItemsItemBinding::class.java.getMethod("bind", View::class.java)
                            .invoke(null, itemView) as ItemDialogCenterItemsItemBinding).also { viewBinding = it }
                    } else {
                        viewBinding as ItemDialogCenterItemsItemBinding
                    }
                    val item = getModel<Item>()
                    itemBinding.titleText.text = item.name
                    // Uri.EMPTY marks a row without a URI, and such a row falls back to the
                    // drawable resource id.
                    if (item.uri != Uri.EMPTY) {
                        // Load the icon asynchronously into the image view
                        val ivIcon: AppCompatImageView = itemBinding.iconImage
                        val data = item.uri.toCoilUri()
                        SingletonImageLoader.get(ivIcon.context).enqueue(ImageRequest.Builder(ivIcon.context).data(data).target(ivIcon).build())
                    } else {
                        itemBinding.iconImage.setImageResource(item.drawable)
                    }
                }
                // Only taps on the layout_item view inside a row reach the listener.
                onClick(R.id.layout_item) {
                    onItemClickListener?.invoke(this@CenterItemsDialog, getModel())
                }
            }.models = items

        // Size the list to show at most three items, separated by itemSpace
        binding.recyclerItems.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // If no row has been laid out yet there is no child, so the height becomes 0. Example:
        // with 5 items, rows of 100px and itemSpace of 24px, the height is 3*100 + 24*2 = 348px;
        // with 1 item it is 100px.
        val itemHeight = binding.recyclerItems.getChildAt(0)?.measuredHeight ?: 0
        val layoutParams = binding.recyclerItems.layoutParams
        val visibleItemCount = min(3, items.size)
        layoutParams.height =
            ((visibleItemCount * itemHeight) + itemSpace * max(0, visibleItemCount - 1))
        binding.recyclerItems.layoutParams = layoutParams
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_center_items

    fun showWithConfig(
        style: Boolean = true,
        block: (PopupInfo.() -> Unit)? = null
    ): BasePopupView {
        popupInfo = if (!style) PopupInfo() else createConfig().apply {
            // Outside touches do not close this popup, so only the close image or the caller can
            // dismiss it.
            isDismissOnTouchOutside = false
        }
        block?.invoke(popupInfo)
        return show()
    }

    fun setOnBindingCallback(block: (CenterItemsDialog, DialogCenterItemsBinding) -> Unit): CenterItemsDialog {
        return apply { onBindingCallback = block }
    }

}
