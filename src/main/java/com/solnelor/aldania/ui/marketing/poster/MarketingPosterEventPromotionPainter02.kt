/*
 * Builds an editable event promotion poster from an inflated layout with title, content and time
 * fields and a QR code image, then exports it as a bitmap or a JPEG file. attach must run first:
 * it keeps the context and binding and hooks each text field so that typing writes into
 * painterConfig. refresh copies painterConfig back into the views, setEdit switches whether the
 * fields and image accept input, and create and save snapshot the laid-out root view. detach drops
 * the view references and resets the text and QR code values, after which the view-dependent
 * methods throw until attach runs again.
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
import com.solnelor.aldania.databinding.LayoutMarketingPosterEventPromotionPainter02Binding
import com.solnelor.aldania.ui.marketing.interfaces.CropConfig
import com.solnelor.aldania.ui.marketing.interfaces.EventPromotion02
import com.solnelor.aldania.ui.marketing.interfaces.EventPromotionConfig
import com.solnelor.aldania.ui.marketing.interfaces.Painter
import java.io.File
import okio.buffer
import okio.sink

/**
 * 活动宣传模板2
 */
class MarketingPosterEventPromotionPainter02 : Painter {

    /**
     * Kept apart from the views so a mode set before attach, or before a detach, is applied again
     * to the next binding.
     */
    private var isEdit = false

    /**
     * Null before attach and after detach; methods that need it throw "Painter is not initialized"
     * in those states.
     */
    private var context: Context? = null
    private var binding: LayoutMarketingPosterEventPromotionPainter02Binding? = null

    override val id = EventPromotion02
    override val painterConfig: EventPromotionConfig = EventPromotionConfig()
    override val cropConfig: CropConfig = CropConfig()

    private var listener: ((Int) -> Unit)? = null

    override fun attach(context: Context, inflater: LayoutInflater) {
        this.context = context

        val binding = LayoutMarketingPosterEventPromotionPainter02Binding.inflate(inflater)
        binding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            // Runs on every change, including the setText calls in refresh, which just write the
            // same string back; a null Editable is stored as "".
            override fun afterTextChanged(s: Editable?) {
                painterConfig.title = s?.toString() ?: ""
            }
        })
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                painterConfig.content = s?.toString() ?: ""
            }
        })
        binding.etTime.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                painterConfig.time = s?.toString() ?: ""
            }
        })
        this.binding = binding

        // Brings the freshly inflated views in line with the mode chosen earlier.
        setEdit(this.isEdit)
    }

    override fun detach() {
        this.context = null
        this.binding = null

        // A new config provides the default values, so the next attach does not show the previous
        // text and QR code.
        val tempConfig = EventPromotionConfig()
        painterConfig.title = tempConfig.title
        painterConfig.content = tempConfig.content
        painterConfig.time = tempConfig.time
        painterConfig.qrcode = tempConfig.qrcode
    }

    override fun getRoot(): View {
        return binding?.root ?: throw Exception("Painter is not initialized")
    }

    override fun setEdit(isEdit: Boolean) {
        this.isEdit = isEdit
        binding?.run {
            this.etTitle.isEnabled = isEdit
            this.etContent.isEnabled = isEdit
            this.etTime.isEnabled = isEdit
            this.ivQrcode.isEnabled = isEdit
        }
    }

    override fun isEdit(): Boolean = isEdit

    override suspend fun refresh() {
        val binding = binding ?: throw Exception("Painter is not initialized")
        val context = context ?: throw Exception("Painter is not initialized")
        binding.etTitle.setText(painterConfig.title)
        binding.etContent.setText(painterConfig.content)
        binding.etTime.setText(painterConfig.time)
        // Glide loads asynchronously, so the QR code may appear after refresh has returned.
        Glide.with(context).load(painterConfig.qrcode).into(binding.ivQrcode)
    }

    override fun create(): Bitmap {
        val binding = binding ?: throw Exception("Painter is not initialized")
        // Uses the current laid-out size; before layout both are 0, and Bitmap.createBitmap throws
        // IllegalArgumentException for a zero size.
        val canvasWidth = binding.root.width
        val canvasHeight = binding.root.height
        Log.d("MarketingPosterEdit", "canvas width: $canvasWidth, canvas height: $canvasHeight")
        // RGB_565 has no alpha channel, so any transparent part of the view is left black in the
        // result.
        val bitmap = Bitmap.createBitmap(
            canvasWidth,
            canvasHeight,
            Bitmap.Config.RGB_565
        )
        val canvas = Canvas(bitmap)
        binding.root.draw(canvas)
        return bitmap
    }

    override fun save(file: File) {
        create().let { bitmap ->
            file.sink().buffer().use {
                // Quality 100 is the JPEG maximum; use closes the buffered sink, which flushes the
                // bytes to the file.
                bitmap.compress(
                    Bitmap.CompressFormat.JPEG,
                    100,
                    it.outputStream()
                )
            }
        }
    }

    override fun onClick(block: (Int) -> Unit) {
        // Only stores the callback; each call replaces the previous one.
        this.listener = block
    }
}
