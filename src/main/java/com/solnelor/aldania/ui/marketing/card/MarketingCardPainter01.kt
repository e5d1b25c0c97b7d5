/*
 * Keeps a shared BusinessCardConfig in sync with a card layout's input fields and renders that
 * layout to a bitmap or JPEG file. attach inflates the binding and wires each text field so that
 * typing writes into painterConfig. refresh pushes painterConfig back into the fields and loads
 * the avatar and QR images with Glide. create draws the root view onto a bitmap, and save
 * compresses that bitmap to a file. binding and context exist only between attach and detach, so
 * getRoot, refresh, create and save throw outside that window, and detach resets painterConfig to
 * defaults.
 */
package com.solnelor.aldania.ui.marketing.card

import android.content.Context
import android.graphics.Bitmap
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.solnelor.aldania.databinding.LayoutMarketingCard01Binding
import com.solnelor.aldania.ui.marketing.interfaces.BusinessCardConfig
import com.solnelor.aldania.ui.marketing.interfaces.Card01
import com.solnelor.aldania.ui.marketing.interfaces.CropConfig
import com.solnelor.aldania.ui.marketing.interfaces.Painter
import okio.buffer
import okio.sink
import java.io.File
import java.io.FileNotFoundException

class MarketingCardPainter01 : Painter {
    override val id = Card01
    override val painterConfig: BusinessCardConfig = BusinessCardConfig()
    /**
     * Square 1:1 crop with a circular dimmed overlay, matching the circular avatar shape that
     * refresh applies.
     */
    override val cropConfig: CropConfig = CropConfig().apply {
        this.aspectX = 1f
        this.aspectY = 1f
        this.options.setCircleDimmedLayer(true)
    }
    private var context: Context? = null
    private var binding: LayoutMarketingCard01Binding? = null
    private var listener: ((Int) -> Unit)? = null
    /**
     * Stored apart from the views so a setEdit call made before attach is remembered and reapplied
     * when attach inflates the layout.
     */
    private var editable = false
    /**
     * Built once on first use; CenterCrop fills the target first, then CircleCrop masks that
     * square-filled result to a circle.
     */
    private val transformer by lazy {
        MultiTransformation(CenterCrop(), CircleCrop())
    }

    override fun attach(context: Context, inflater: LayoutInflater) {
        this.context = context
        binding = LayoutMarketingCard01Binding.inflate(inflater)
        binding?.apply {
            // Each watcher copies the whole text into its painterConfig field after every change,
            // turning null into "". The setText calls in refresh also fire these watchers and
            // write the same values back.
            etName.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(text: Editable?) {
                    painterConfig.name = text?.toString() ?: ""
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

                }
            })
            etDesignation.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(text: Editable?) {
                    painterConfig.designation = text?.toString() ?: ""
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

                }

            })
            etCompany.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(text: Editable?) {
                    painterConfig.company = text?.toString() ?: ""
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

                }
            })
            etSlogan.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(text: Editable?) {
                    painterConfig.slogan = text?.toString() ?: ""
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

                }
            })
            etPhone.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(text: Editable?) {
                    painterConfig.phone = text?.toString() ?: ""
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

                }
            })
            etWechat.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(text: Editable?) {
                    painterConfig.wechat = text?.toString() ?: ""
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

                }
            })
            etEmail.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(text: Editable?) {
                    painterConfig.email = text?.toString() ?: ""
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

                }
            })
            // Reports an avatar tap with code 0; nothing happens if onClick has not registered a
            // listener.
            vAvatar.setOnClickListener {
                listener?.invoke(0)
            }
            // Applies the stored edit flag to the freshly inflated views.
            setEdit(editable)
        }
    }

    override fun detach() {
        context = null
        binding = null
        // Copies each default value into the existing painterConfig instead of replacing it, since
        // painterConfig is a val that callers reach through the interface.
        BusinessCardConfig().also {
            painterConfig.name = it.name
            painterConfig.designation = it.designation
            painterConfig.company = it.company
            painterConfig.slogan = it.slogan
            painterConfig.phone = it.phone
            painterConfig.wechat = it.wechat
            painterConfig.email = it.email
            painterConfig.avatar = it.avatar
            painterConfig.qrcode = it.qrcode
        }
    }

    override fun getRoot(): View {
        return binding?.root ?: throw Exception("Painter is not initialized")
    }

    /**
     * Only the slogan, wechat and email fields and the avatar are toggled. Name, designation,
     * company and phone stay enabled either way. Before attach, only the flag is stored.
     */
    override fun setEdit(isEdit: Boolean) {
        editable = isEdit
        binding?.apply {
            etSlogan.isEnabled = editable
            etWechat.isEnabled = editable
            etEmail.isEnabled = editable
            vAvatar.isEnabled = editable
        }
    }

    /**
     * Throws unless attach has run; it fills the views from painterConfig, so text changed
     * elsewhere becomes visible here.
     */
    override suspend fun refresh() {
        val binding = binding ?: throw Exception("Painter is not initialized")
        val context = context ?: throw Exception("Painter is not initialized")
        binding.apply {
            etName.setText(painterConfig.name)
            etDesignation.setText(painterConfig.designation)
            etCompany.setText(painterConfig.company)
            etSlogan.setText(painterConfig.slogan)
            etPhone.setText(painterConfig.phone)
            etWechat.setText(painterConfig.wechat)
            etEmail.setText(painterConfig.email)
            // Glide loads asynchronously, so the images can appear after refresh returns.
            Glide.with(context).load(painterConfig.avatar).transform(transformer).into(ivAvatar)
            Glide.with(context).load(painterConfig.qrcode).into(ivQrcode)
        }
    }

    /**
     * Uses the root view's current laid-out size. If layout has not happened, width or height is 0
     * and Bitmap.createBitmap throws. RGB_565 stores 2 bytes per pixel with no alpha, so a 600x400
     * card takes 480,000 bytes.
     */
    override fun create(): Bitmap {
        if (binding == null) throw Exception("Painter is not initialized")
        var width = binding!!.root.width
        var height = binding!!.root.height
        Log.d("MarketingCardEdit", "canvas width: $width, canvas height: $height")
        var bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        val canvas = android.graphics.Canvas(bitmap)
        binding?.root?.draw(canvas)
        return bitmap
    }

    /**
     * okio's sink() throws FileNotFoundException when the file cannot be opened for writing. use
     * closes the buffered sink afterward, which flushes the compressed JPEG at quality 100.
     */
    @Throws(FileNotFoundException::class)
    override fun save(file: File) {
        val bitmap = create()
        file.sink().buffer().use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it.outputStream())
        }
    }

    override fun isEdit(): Boolean {
        return editable
    }

    /**
     * Keeps a single listener, and each call replaces the previous one.
     */
    override fun onClick(block: (Int) -> Unit) {
        listener = block
    }

}
