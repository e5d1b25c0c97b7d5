/*
 * Binds an event-promotion poster layout, with title, content and time text plus a QR code image,
 * to an EventPromotionConfig and renders it as an image. attach inflates the layout and wires
 * watchers that copy each edit into painterConfig. refresh writes painterConfig back into the
 * fields and loads the QR code with Glide. create draws the laid-out root into a bitmap, which
 * save writes as a JPEG. The binding and context are held only from attach until detach, which
 * also restores painterConfig to its defaults.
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
import com.solnelor.aldania.databinding.LayoutMarketingPosterEventPromotionPainter01Binding
import com.solnelor.aldania.ui.marketing.interfaces.CropConfig
import com.solnelor.aldania.ui.marketing.interfaces.EventPromotion01
import com.solnelor.aldania.ui.marketing.interfaces.EventPromotionConfig
import com.solnelor.aldania.ui.marketing.interfaces.Painter

import java.io.File
import java.io.FileNotFoundException

import okio.buffer
import okio.sink

class MarketingPosterEventPromotionPainter01 : Painter {
    private var binding: LayoutMarketingPosterEventPromotionPainter01Binding? = null
    private var context: Context? = null

    /**
     * Remembered so that attach can apply a mode chosen before the layout was inflated.
     */
    private var isEdit: Boolean = false
    override fun isEdit(): Boolean = isEdit

    private var listener: ((Int) -> Unit)? = null

    override val id: EventPromotion01 = EventPromotion01

    override val painterConfig = EventPromotionConfig()

    /**
     * Default crop settings; no aspect ratio is set here.
     */
    override val cropConfig = CropConfig()

    override fun attach(context: Context, inflater: LayoutInflater) {
        this@MarketingPosterEventPromotionPainter01.context = context
        // Watchers fire on afterTextChanged, keeping painterConfig in step with each field; null
        // text is stored as an empty string.
        LayoutMarketingPosterEventPromotionPainter01Binding.inflate(inflater)
            .also { binding ->

                binding.etTitle.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
                    override fun afterTextChanged(s: Editable?) {
                        painterConfig.title = s?.toString() ?: ""
                    }
                })
                binding.etContent.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
                    override fun afterTextChanged(s: Editable?) {
                        painterConfig.content = s?.toString() ?: ""
                    }
                })
                binding.etTime.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
                    override fun afterTextChanged(s: Editable?) {
                        painterConfig.time = s?.toString() ?: ""
                    }
                })

            }.also {
                this@MarketingPosterEventPromotionPainter01.binding = it
                // Applies the stored edit mode to the newly inflated views.
                setEdit(isEdit)
            }
    }

    override fun detach() {
        context = null
        binding = null
        // Resets the existing painterConfig field by field from a fresh default instance, keeping
        // the same object behind the val.
        EventPromotionConfig().also {
            painterConfig.title = it.title
            painterConfig.content = it.content
            painterConfig.time = it.time
            painterConfig.qrcode = it.qrcode
        }
    }

    override fun getRoot(): View = binding?.root ?: throw Exception("Painter is not initialized")

    /**
     * Enables or disables all three text fields and the QR image together; before attach, only the
     * flag changes.
     */
    override fun setEdit(isEdit: Boolean) {
        this.isEdit = isEdit
        binding?.also {
            it.etTitle.isEnabled = isEdit
            it.etContent.isEnabled = isEdit
            it.etTime.isEnabled = isEdit
            it.ivQrcode.isEnabled = isEdit
        }
    }

    /**
     * Requires attach. The setText calls trigger the watchers, which write identical values back
     * into painterConfig.
     */
    override suspend fun refresh() {
        val binding = binding ?: throw Exception("Painter is not initialized")
        val context = context ?: throw Exception("Painter is not initialized")
        binding.etTitle.setText(painterConfig.title)
        binding.etContent.setText(painterConfig.content)
        binding.etTime.setText(painterConfig.time)
        Glide.with(context)
            .load(painterConfig.qrcode)
            .into(binding.ivQrcode)
    }

    override fun create(): Bitmap {
        val binding = binding ?: throw Exception("Painter is not initialized")

        // Depends on layout having run: a zero width or height makes Bitmap.createBitmap throw
        // IllegalArgumentException.
        val width = binding.root.width
        val height = binding.root.height

        Log.d("MarketingPosterEdit", "canvas width: $width, canvas height: $height")

        // RGB_565 has no alpha channel and uses 2 bytes per pixel.
        return Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565).also {
            val canvas = Canvas(it)
            binding.root.draw(canvas)
        }
    }

    @Throws(FileNotFoundException::class)
    override fun save(file: File) {
        // Each save renders a new bitmap; use closes the buffered okio sink, so the quality-100
        // JPEG is flushed to the file.
        val bitmap = create()
        file.sink().buffer().use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it.outputStream())
        }
    }

    /**
     * Replaces any earlier callback.
     */
    override fun onClick(block: (Int) -> Unit) {
        listener = block
    }

}
