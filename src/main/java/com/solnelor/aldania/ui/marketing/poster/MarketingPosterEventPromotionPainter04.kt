/*
 * Shows an editable event-promotion poster, keeps its title, content and time fields copied into
 * painterConfig as the user types, and renders the laid-out view into a bitmap or a JPEG file. The
 * expected order is attach, then refresh to push painterConfig into the views and load the QR
 * code, then create or save once the root has been laid out, and finally detach. Every
 * view-dependent method throws "Painter is not initialized" outside attach/detach. Edit mode
 * enables or disables the three text fields and the QR image, and it can be set before the views
 * exist.
 */
package com.solnelor.aldania.ui.marketing.poster

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.core.graphics.createBitmap
import androidx.core.widget.addTextChangedListener
import com.bumptech.glide.Glide
import com.solnelor.aldania.databinding.LayoutMarketingPosterEventPromotionPainter04Binding
import com.solnelor.aldania.ui.marketing.interfaces.CropConfig
import com.solnelor.aldania.ui.marketing.interfaces.EventPromotion04
import com.solnelor.aldania.ui.marketing.interfaces.EventPromotionConfig
import com.solnelor.aldania.ui.marketing.interfaces.Painter
import okio.buffer
import okio.sink
import java.io.File
import java.io.FileNotFoundException
import kotlin.properties.Delegates

class MarketingPosterEventPromotionPainter04 : Painter {

    override val id = EventPromotion04

    /**
     * Non-null only between attach and detach; getRoot, refresh and create check this and throw
     * otherwise.
     */
    private var binding: LayoutMarketingPosterEventPromotionPainter04Binding? = null
    private var context: Context? = null
    override val painterConfig = EventPromotionConfig()
    override val cropConfig = CropConfig()

    /**
     * The JvmName renames keep this property's accessors from clashing on the JVM with the
     * isEdit() and setEdit(Boolean) overrides below. The observer runs after each assignment and
     * does nothing while binding is null.
     */
    @get:JvmName("isEditMode") @set:JvmName("setEditMode")
    private var isEdit: Boolean by Delegates.observable(false) { _, _, edit ->
        binding?.apply {
            etTitle.isEnabled = edit
            etContent.isEnabled = edit
            etTime.isEnabled = edit
            ivQrcode.isEnabled = edit
        }
    }
    override fun isEdit(): Boolean = isEdit
    override fun setEdit(isEdit: Boolean) { this.isEdit = isEdit }

    override fun attach(context: Context, inflater: LayoutInflater) {
        this.context = context
        // Each watcher also fires when refresh calls setText, so painterConfig is rewritten with
        // the same text it just supplied.
        this.binding = LayoutMarketingPosterEventPromotionPainter04Binding.inflate(inflater).apply {
            etTitle.addTextChangedListener {
                painterConfig.title = it?.toString().orEmpty()
            }
            etContent.addTextChangedListener {
                painterConfig.content = it?.toString().orEmpty()
            }
            etTime.addTextChangedListener {
                painterConfig.time = it?.toString().orEmpty()
            }
            this@MarketingPosterEventPromotionPainter04.binding = this
            // Reassigning the current value makes the observer run now that the views exist,
            // applying any edit mode set before attach.
            isEdit = this@MarketingPosterEventPromotionPainter04.isEdit
        }
    }

    override fun detach() {
        this.context = null
        this.binding = null
        // painterConfig is a val, so its fields are overwritten with the values of a fresh
        // instance rather than replacing the object.
        EventPromotionConfig().let { config ->
            painterConfig.apply {
                title = config.title
                content = config.content
                time = config.time
                qrcode = config.qrcode
            }
        }
    }

    override fun getRoot(): View = binding?.root ?: throw Exception("Painter is not initialized")

    override suspend fun refresh() {
        val binding = binding ?: throw Exception("Painter is not initialized")
        val context = context ?: throw Exception("Painter is not initialized")
        binding.etTitle.setText(painterConfig.title)
        binding.etContent.setText(painterConfig.content)
        binding.etTime.setText(painterConfig.time)
        // Glide fills the image view asynchronously, so the QR code may not be drawn yet when
        // refresh returns.
        Glide.with(context).load(painterConfig.qrcode).into(binding.ivQrcode)
    }

    override fun create(): Bitmap {
        val binding = binding ?: throw Exception("Painter is not initialized")
        // The root must already be measured; a width or height of 0 makes createBitmap throw.
        // RGB_565 uses 2 bytes per pixel, so a 1080×1920 root needs 4,147,200 bytes.
        var w = binding.root.width
        var h = binding.root.height
        Log.d("MarketingPosterEdit", "canvas width: $w, canvas height: $h")
        val bitmap = createBitmap(w, h, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        binding.root.draw(canvas)
        return bitmap
    }

    @Throws(FileNotFoundException::class)
    override fun save(file: File) {
        val bitmap = create()
        // use closes the buffered sink, which flushes the JPEG bytes into the file. The file is
        // written at quality 100.
        file.sink().buffer().use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it.outputStream())
        }
    }

    private var listener: ((index: Int) -> Unit)? = null
    override fun onClick(block: (index: Int) -> Unit) {
        this.listener = block
    }
}
