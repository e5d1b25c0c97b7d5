/*
 * Renders a business introduction poster from an inflated layout, keeps the shared painterConfig
 * in step with five text fields, and exports the laid-out view as a bitmap or a JPEG file. attach
 * must run first: it inflates the binding, adds text watchers that copy each edit into
 * painterConfig, and sends avatar taps to the block set by onClick. refresh pushes painterConfig
 * back into the fields and loads both images with Glide, while create and save draw the current
 * root view. detach drops the context and binding and restores the config defaults, so getRoot,
 * refresh and create throw until attach runs again.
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
import com.solnelor.aldania.databinding.LayoutMarketingPosterBusinessIntroduction01Binding
import com.solnelor.aldania.ui.marketing.interfaces.BusinessIntroduction01
import com.solnelor.aldania.ui.marketing.interfaces.BusinessIntroductionConfig
import com.solnelor.aldania.ui.marketing.interfaces.CropConfig
import com.solnelor.aldania.ui.marketing.interfaces.Painter
import okio.buffer
import okio.sink
import java.io.File
import java.io.FileNotFoundException

/**
 * 企业形象海报绘制 01版本
 */
class MarketingPosterBusinessIntroductionPainter01 : Painter {

    override val id: BusinessIntroduction01 = BusinessIntroduction01
    override val painterConfig = BusinessIntroductionConfig()
    /**
     * Crop output is held to a 9 by 16 portrait ratio.
     */
    override val cropConfig = CropConfig().apply {
        aspectX = 9.0f
        aspectY = 16.0f
        options.apply {
            circleDimmedLayer = false
        }
    }
    /**
     * Created on first use and then reused by every refresh; only the avatar image gets this
     * transform, the QR code loads untransformed.
     */
    private val transformer by lazy {
        CenterCrop()
    }

    private var context: Context? = null
    private var binding: LayoutMarketingPosterBusinessIntroduction01Binding? = null
    /**
     * Stays null until onClick is called, so an avatar tap before then does nothing.
     */
    private var listener: ((domain: Int) -> Unit)? = null

    /**
     * The flag is kept apart from the views so that a setEdit call made before attach still takes
     * effect when attach replays it.
     */
    private var isEdit: Boolean = false
    override fun isEdit(): Boolean = isEdit

    override fun attach(context: Context, inflater: LayoutInflater) {
        this.context = context
        this.binding = LayoutMarketingPosterBusinessIntroduction01Binding.inflate(inflater)
        this.binding?.apply {
            etName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // A null Editable is stored as an empty string, so these watchers never write
                    // null into the config.
                    painterConfig.name = s?.toString() ?: ""
                }
            })
            etDesignation.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    painterConfig.designation = s?.toString() ?: ""
                }
            })
            etCompany.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    painterConfig.company = s?.toString() ?: ""
                }
            })
            etIntroduction.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    painterConfig.introduction = s?.toString() ?: ""
                }
            })
            etPhone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    painterConfig.phone = s?.toString() ?: ""
                }
            })
            vAvatar.setOnClickListener {
                listener?.invoke(0)
            }
            // Replays the stored edit flag onto the newly inflated views.
            setEdit(isEdit)
        }
    }

    override fun detach() {
        context = null
        binding = null

        // Reset the config to its default values
        val dfConfig = BusinessIntroductionConfig()
        painterConfig.name = dfConfig.name
        painterConfig.designation = dfConfig.designation
        painterConfig.company = dfConfig.company
        painterConfig.introduction = dfConfig.introduction
        painterConfig.phone = dfConfig.phone
        painterConfig.avatar = dfConfig.avatar
        painterConfig.qrcode = dfConfig.qrcode
    }

    override fun getRoot(): View {
        return binding?.root ?: throw Exception("Painter is not initialized")
    }

    /**
     * Only the introduction field and the avatar are toggled; name, designation, company and phone
     * stay enabled whatever the flag.
     */
    override fun setEdit(isEdit: Boolean) {
        this.isEdit = isEdit
        this.binding?.apply {
            etIntroduction.isEnabled = isEdit
            vAvatar.isEnabled = isEdit
        }
    }

    /**
     * Each setText fires the watchers added in attach, which write the same values back into
     * painterConfig, so the round trip leaves the config unchanged.
     */
    override suspend fun refresh() {
        val bindingX = binding ?: throw Exception("Painter is not initialized")
        val contextX = context ?: throw Exception("Painter is not initialized")
        bindingX.apply {
            etName.setText(painterConfig.name)
            etDesignation.setText(painterConfig.designation)
            etCompany.setText(painterConfig.company)
            etIntroduction.setText(painterConfig.introduction)
            etPhone.setText(painterConfig.phone)
            Glide.with(contextX).load(painterConfig.avatar).transform(transformer).into(ivAvatar)
            Glide.with(contextX).load(painterConfig.qrcode).into(ivQrcode)
        }
    }

    override fun create(): Bitmap {
        val bindingX = binding ?: throw Exception("Painter is not initialized")
        // The root must already be measured and laid out; a zero width or height makes
        // Bitmap.createBitmap throw.
        val width = bindingX.root.width
        val height = bindingX.root.height
        Log.d("MarketingPosterEdit", "canvas width: $width, canvas height: $height")
        // RGB_565 has no alpha and uses 2 bytes per pixel, so a 1080 by 1920 view needs about 4
        // MB.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        bindingX.root.draw(canvas)
        return bitmap
    }

    @Throws(FileNotFoundException::class)
    override fun save(file: File) {
        val bitmap = create()
        // use closes the buffered sink after compress returns, which flushes the buffered JPEG
        // bytes into the file; quality 100 is the highest setting.
        file.sink().buffer().use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it.outputStream())
        }
    }

    /**
     * A later call replaces the earlier block, so only one avatar callback is kept at a time.
     */
    override fun onClick(block: (domain: Int) -> Unit) {
        listener = block
    }
}
