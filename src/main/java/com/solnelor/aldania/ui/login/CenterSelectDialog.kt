/*
 * Shows a centered popup listing entries read from the bundled asset settings.publish.json, and
 * passes the tapped entry's key and value to a callback the caller supplies. onCreate binds the
 * layout, sets up the list, then loads the JSON into it. Callers chain onSelect and onDismiss
 * before build, which shows the popup. Tapping a row runs the select callback and then dismiss,
 * which also runs the dismiss callback.
 */
package com.solnelor.aldania.ui.login

import android.content.Context
import android.graphics.Color
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.solnelor.aldania.R
import com.solnelor.aldania.databinding.DialogCenterSelectBinding
import com.solnelor.aldania.databinding.ItemCenterSelectBinding
import com.solnelor.aldania.ext.defaultStyle

class CenterSelectDialog(context: Context) : CenterPopupView(context) {

    /**
     * Gson fills this from JSON objects with "key", "value" and "note" fields; any field absent
     * from the JSON keeps its empty-string default.
     */
    private class Entity {

        @SerializedName("key")
        var key: String = ""

        @SerializedName("value")
        var value: String = ""

        @SerializedName("note")
        var note: String = ""
    }

    private lateinit var mBinding: DialogCenterSelectBinding
    private var dismiss: (() -> Unit)? = null
    internal var select: ((String, String) -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_center_select

    override fun onCreate() {
        super.onCreate()
        mBinding = DialogCenterSelectBinding.bind(popupImplView)
        initEntities()
        initData()
    }

    private fun initEntities() {
        mBinding.rvEntities.linear().divider {
            setDivider(1, true)
            setColor(Color.DKGRAY)
        }.setup {
            addType<Entity>(R.layout.item_center_select)
            onBind {
                val binding = getBinding<ItemCenterSelectBinding>()
                val entity = getModel<Entity>()
                binding.tvKey.text = entity.key
                binding.tvNote.text = entity.note
            }
            // The row shows key and note but not value, yet both key and value go to select, which
            // runs before dismiss so the choice is delivered before the dismiss callback fires.
            onClick(R.id.item_root) {
                val entity = getModel<Entity>()
                this@CenterSelectDialog.select?.invoke(entity.key, entity.value)
                this@CenterSelectDialog.dismiss()
            }
        }
    }

    private fun initData() {
        var entities: List<Entity>? = null
        // If the asset is missing or cannot be opened, runCatching yields null, so no models are
        // set and the list stays empty.
        runCatching { context.assets.open("settings.publish.json") }
            .getOrNull()
            ?.bufferedReader()?.use {
                val content = it.readText()
                entities = Gson().fromJson(content, object : TypeToken<List<Entity>>() {})
            }
        entities?.let {
            mBinding.rvEntities.bindingAdapter.setModels(it)
        }
    }

    fun onSelect(block: ((String, String) -> Unit)? = null): CenterSelectDialog {
        select = block
        return this
    }

    fun onDismiss(block: (() -> Unit)? = null): CenterSelectDialog {
        dismiss = block
        return this
    }

    /**
     * Touching outside does not close the popup; back press or a row tap does.
     */
    fun build(): BasePopupView = XPopup.Builder(context)
        .defaultStyle()
        .dismissOnBackPressed(true)
        .dismissOnTouchOutside(false)
        .autoDismiss(false)
        .asCustom(this)
        .show()

    /**
     * Runs the stored dismiss callback after the popup's own dismiss, for either way of closing
     * it.
     */
    override fun dismiss() {
        super.dismiss()
        dismiss?.invoke()
    }

}
