/*
 * Binds an inflated card layout to the shared painterConfig. attach inflates the layout and wires
 * each text field so that edits are written back into the config. refresh pushes config values
 * into the fields and loads the avatar and QR code images with Glide. create and save render the
 * root view into a bitmap and then a JPEG file. These three throw until attach has run; detach
 * clears the view and context and resets the config to a fresh BusinessCardConfig's defaults.
 */
package com.solnelor.aldania.ui.marketing.card

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.solnelor.aldania.databinding.LayoutMarketingCard04Binding
import com.solnelor.aldania.ui.marketing.interfaces.BusinessCardConfig
import com.solnelor.aldania.ui.marketing.interfaces.Card04
import com.solnelor.aldania.ui.marketing.interfaces.CropConfig
import com.solnelor.aldania.ui.marketing.interfaces.Painter
import java.io.File
import okio.buffer
import okio.sink

/**
 * 已实现的样式：样式4
 */
class MarketingCardPainter04: Painter {

    override val id = Card04
    override val painterConfig = BusinessCardConfig()
    /**
     * A 1:1 crop with a circular dimmed overlay, matching the circle-cropped avatar.
     */
    override val cropConfig = CropConfig().apply {
        aspectX = 1f
        aspectY = 1f
        options.setCircleDimmedLayer(true)
    }

    private var context: Context? = null
    private var binding: LayoutMarketingCard04Binding? = null
    private var listener: ((Int) -> Unit)? = null
    /**
     * Kept apart from binding so that a setEdit call made before attach still applies when attach
     * calls setEdit(isEdit).
     */
    private var isEdit = false
    override fun getRoot(): View =
        binding?.root ?: throw Exception("Painter is not initialized")

    /**
     * Built once on first use and reused; it center-crops first, then clips the result to a
     * circle.
     */
    private val transformer by lazy {
        MultiTransformation(CenterCrop(), CircleCrop())
    }

    override fun onClick(block: (Int) -> Unit) {
        this.listener = block
    }

    /** Builds a watcher that passes the edited text (empty when null) to [block] after each change. */
    private fun onTextChanged(block: (String) -> Unit): TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            block(s?.toString() ?: "")
        }

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    override fun attach(context: Context, inflater: LayoutInflater) {
        this.context = context
        binding = LayoutMarketingCard04Binding.inflate(inflater)
        binding?.let {
            // Watchers fire on every change, including the setText calls in refresh, so the config
            // and the fields stay in step.
            it.etName.addTextChangedListener(onTextChanged { s -> painterConfig.name = s })
            it.etDesignation.addTextChangedListener(onTextChanged { s -> painterConfig.designation = s })
            it.etCompany.addTextChangedListener(onTextChanged { s -> painterConfig.company = s })
            it.etSlogan.addTextChangedListener(onTextChanged { s -> painterConfig.slogan = s })
            it.etPhone.addTextChangedListener(onTextChanged { s -> painterConfig.phone = s })
            it.etWechat.addTextChangedListener(onTextChanged { s -> painterConfig.wechat = s })
            it.etEmail.addTextChangedListener(onTextChanged { s -> painterConfig.email = s })
            // The listener is read at click time, so onClick may be called before or after attach.
            it.vAvatar.setOnClickListener { listener?.invoke(0) }
            setEdit(isEdit)
        }
    }

    override fun detach() {
        binding = null
        context = null
        painterConfig.apply {
            // painterConfig is a val, so its fields are reset in place from a new default instance
            // rather than replaced.
            val config = BusinessCardConfig()
            name = config.name
            designation = config.designation
            company = config.company
            slogan = config.slogan
            phone = config.phone
            wechat = config.wechat
            email = config.email
            avatar = config.avatar
            qrcode = config.qrcode
        }
    }

    override fun setEdit(isEdit: Boolean) {
        this.isEdit = isEdit
        binding?.let {
            // Only slogan, WeChat, email and the avatar toggle; name, designation, company and
            // phone keep whatever enabled state the layout gives them.
            it.etSlogan.isEnabled = isEdit
            it.etWechat.isEnabled = isEdit
            it.etEmail.isEnabled = isEdit
            it.vAvatar.isEnabled = isEdit
        }
    }

    override fun isEdit(): Boolean = isEdit

    override suspend fun refresh() {
        // Throws if attach has not run or detach has cleared the state.
        val binding = binding ?: throw Exception("Painter is not initialized")
        val context = context ?: throw Exception("Painter is not initialized")
        binding.etName.setText(painterConfig.name)
        binding.etDesignation.setText(painterConfig.designation)
        binding.etCompany.setText(painterConfig.company)
        binding.etSlogan.setText(painterConfig.slogan)
        binding.etPhone.setText(painterConfig.phone)
        binding.etWechat.setText(painterConfig.wechat)
        binding.etEmail.setText(painterConfig.email)
        // Only the avatar goes through transformer; the QR code is loaded unchanged.
        Glide.with(context).load(painterConfig.avatar).transform(transformer).into(binding.ivAvatar)
        Glide.with(context).load(painterConfig.qrcode).into(binding.ivQrcode)
    }

    override fun create(): Bitmap {
        val binding = binding ?: throw Exception("Painter is not initialized")
        // Uses the root's laid-out size; before layout this is 0, and Bitmap.createBitmap rejects
        // a zero width or height.
        val width = binding.root.width
        val height = binding.root.height
        Log.d("MarketingCardEdit", "canvas width: $width, canvas height: $height")
        // RGB_565 stores 2 bytes per pixel and has no alpha, so a 1080x1920 card takes 1080*1920*2
        // = 4,147,200 bytes.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        binding.root.draw(canvas)
        return bitmap
    }

    override fun save(file: File) {
        val bitmap = create()
        // use closes the buffered sink afterwards, which flushes the JPEG written at quality 100
        // through the sink's OutputStream view.
        file.sink().buffer().use { sink ->
            bitmap.compress(
                Bitmap.CompressFormat.JPEG,
                100,
                sink.outputStream(),
            )
        }
    }
}
