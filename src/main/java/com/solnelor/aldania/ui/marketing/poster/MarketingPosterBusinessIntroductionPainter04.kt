/*
 * Binds a business-introduction poster layout to a BusinessIntroductionConfig and renders it as an
 * image. attach inflates the layout and installs text watchers, so every edit is copied straight
 * into painterConfig. refresh pushes painterConfig back into the fields and loads the avatar and
 * QR code with Glide. create draws the laid-out root view into a bitmap, and save writes that
 * bitmap as a JPEG. The binding and context exist only between attach and detach, so getRoot,
 * refresh, create and save throw outside that window; detach also resets painterConfig to its
 * defaults.
 */
package com.solnelor.aldania.ui.marketing.poster

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.solnelor.aldania.databinding.LayoutMarketingPosterBusinessIntroduction04Binding
import com.solnelor.aldania.ui.marketing.interfaces.BusinessIntroduction04
import com.solnelor.aldania.ui.marketing.interfaces.BusinessIntroductionConfig
import com.solnelor.aldania.ui.marketing.interfaces.CropConfig
import com.solnelor.aldania.ui.marketing.interfaces.Painter

import java.io.File
import java.io.FileNotFoundException

import okio.buffer
import okio.sink

class MarketingPosterBusinessIntroductionPainter04 : Painter {

    private var binding: LayoutMarketingPosterBusinessIntroduction04Binding? = null
    private var context: Context? = null

    /**
     * Kept apart from the views so that a mode set before attach is applied once the layout
     * exists.
     */
    private var isEdit: Boolean = false
    override fun isEdit(): Boolean = isEdit

    /**
     * Receives 0 when the avatar view is tapped; it is set through onClick.
     */
    private var listener: ((Int) -> Unit)? = null

    override val id: BusinessIntroduction04 = BusinessIntroduction04

    override val painterConfig = BusinessIntroductionConfig()

    /**
     * Crops to a 9:16 portrait ratio, so a 1080-pixel-wide selection becomes 1920 pixels tall,
     * with the circular dimmed overlay turned off.
     */
    override val cropConfig = CropConfig().apply {
        aspectX = 9f
        aspectY = 16f
        options.circleDimmedLayer = false
    }

    override fun attach(context: Context, inflater: LayoutInflater) {
        this@MarketingPosterBusinessIntroductionPainter04.context = context
        // Each watcher writes on afterTextChanged, so painterConfig always holds the field's
        // current text; a null Editable is stored as an empty string.
        LayoutMarketingPosterBusinessIntroduction04Binding.inflate(inflater)
            .also { binding ->

                binding.etName.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
                    override fun afterTextChanged(s: Editable?) {
                        painterConfig.name = s?.toString() ?: ""
                    }
                })
                binding.etDesignation.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
                    override fun afterTextChanged(s: Editable?) {
                        painterConfig.designation = s?.toString() ?: ""
                    }
                })
                binding.etCompany.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
                    override fun afterTextChanged(s: Editable?) {
                        painterConfig.company = s?.toString() ?: ""
                    }
                })
                binding.etIntroduction.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
                    override fun afterTextChanged(s: Editable?) {
                        painterConfig.introduction = s?.toString() ?: ""
                    }
                })
                binding.etPhone.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
                    override fun afterTextChanged(s: Editable?) {
                        painterConfig.phone = s?.toString() ?: ""
                    }
                })

                // Tapping the avatar passes selection code 0 to the listener; nothing happens if
                // no listener has been set.
                binding.vAvatar.setOnClickListener {
                    listener?.invoke(0)
                }

            }.also {
                this@MarketingPosterBusinessIntroductionPainter04.binding = it
                // Applies the stored edit mode now that the views exist.
                setEdit(isEdit)
            }
    }

    override fun detach() {
        context = null
        binding = null
        // Copies each field from a fresh default config instead of replacing the object, because
        // painterConfig is a val and the same instance stays exposed through the property.
        BusinessIntroductionConfig().also {
            painterConfig.name = it.name
            painterConfig.designation = it.designation
            painterConfig.company = it.company
            painterConfig.introduction = it.introduction
            painterConfig.phone = it.phone
            painterConfig.avatar = it.avatar
            painterConfig.qrcode = it.qrcode
        }
    }

    override fun getRoot(): View = binding?.root ?: throw Exception("Painter is not initialized")

    /**
     * Only the introduction field and the avatar are toggled; name, designation, company and phone
     * keep their enabled state. Before attach, only the flag is stored.
     */
    override fun setEdit(isEdit: Boolean) {
        this.isEdit = isEdit
        binding?.also {
            it.etIntroduction.isEnabled = isEdit
            it.vAvatar.isEnabled = isEdit
        }
    }

    /**
     * Must run after attach. Each setText fires the matching watcher, which writes the same value
     * back into painterConfig, so the round trip leaves it unchanged.
     */
    override suspend fun refresh() {
        val binding = binding ?: throw Exception("Painter is not initialized")
        val context = context ?: throw Exception("Painter is not initialized")

        binding.etName.setText(painterConfig.name)
        binding.etDesignation.setText(painterConfig.designation)
        binding.etCompany.setText(painterConfig.company)
        binding.etIntroduction.setText(painterConfig.introduction)
        binding.etPhone.setText(painterConfig.phone)
        // The avatar is center-cropped to fill its view; the QR code below loads without a
        // transform.
        Glide.with(context)
            .load(painterConfig.avatar)
            .transform(transformer)
            .into(binding.ivAvatar)
        Glide.with(context)
            .load(painterConfig.qrcode)
            .into(binding.ivQrcode)
    }

    override fun create(): Bitmap {
        val binding = binding ?: throw Exception("Painter is not initialized")

        // Uses the root's laid-out size, so the view must already be measured and laid out; a
        // width or height of 0 makes Bitmap.createBitmap throw IllegalArgumentException.
        val width = binding.root.width
        val height = binding.root.height

        Log.d("MarketingPosterEdit", "canvas width: $width, canvas height: $height")

        // RGB_565 stores 2 bytes per pixel and has no alpha channel, so a 1080x1920 poster needs
        // about 4.1 MB.
        return Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565).also {
            val canvas = Canvas(it)
            binding.root.draw(canvas)
        }
    }

    @Throws(FileNotFoundException::class)
    override fun save(file: File) {
        // Renders a new bitmap on each call. use closes the okio buffered sink, which flushes the
        // quality-100 JPEG bytes to the file.
        val bitmap = create()
        file.sink().buffer().use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it.outputStream())
        }
    }

    override fun onClick(block: (Int) -> Unit) {
        listener = block
    }

    /**
     * One CenterCrop instance is built on first use and reused for every avatar load.
     */
    private val transformer by lazy {
        CenterCrop()
    }

}
