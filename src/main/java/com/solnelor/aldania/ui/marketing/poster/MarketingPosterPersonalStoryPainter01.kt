/*
 * Shows an editable personal-story poster with nine text fields, an avatar and a QR code, and
 * mirrors every edit into painterConfig. attach inflates the layout, wires a watcher per field and
 * routes avatar taps to the callback given to onClick. refresh pushes painterConfig back into the
 * views and loads both images, and create or save draw the laid-out root. detach drops the views
 * and resets painterConfig. The claims field is stored as a list of lines that the watcher pads to
 * at least 15 entries. Edit mode toggles whether the fields and the avatar accept input.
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
import com.solnelor.aldania.databinding.LayoutMarketingPosterPersonalStoryPainter01Binding
import com.solnelor.aldania.ui.marketing.interfaces.CropConfig
import com.solnelor.aldania.ui.marketing.interfaces.Painter
import com.solnelor.aldania.ui.marketing.interfaces.PersonalStory01
import com.solnelor.aldania.ui.marketing.interfaces.PersonalStoryConfig
import okio.buffer
import okio.sink
import java.io.File
import java.io.FileNotFoundException
import kotlin.properties.Delegates

class MarketingPosterPersonalStoryPainter01 : Painter {

    override val id = PersonalStory01

    private var binding: LayoutMarketingPosterPersonalStoryPainter01Binding? = null
    private var context: Context? = null
    override val painterConfig = PersonalStoryConfig()
    /**
     * Crop requests for this poster use a 9:16 aspect ratio.
     */
    override val cropConfig = CropConfig().apply {
        aspectX = 9f
        aspectY = 16f
        options.apply {
            circleDimmedLayer = false
        }
    }

    /**
     * The renamed accessors avoid a JVM clash with isEdit()/setEdit(). The observer only touches
     * views while binding is non-null.
     */
    @get:JvmName("isEditMode") @set:JvmName("setEditMode")
    private var isEdit: Boolean by Delegates.observable(false) { _, _, edit ->
        binding?.apply {
            etTitle.isEnabled = edit
            etSubtitle.isEnabled = edit
            etName.isEnabled = edit
            etDesignation.isEnabled = edit
            etCompany.isEnabled = edit
            etClaims.isEnabled = edit
            etPhone.isEnabled = edit
            etWechat.isEnabled = edit
            etEmail.isEnabled = edit
            vAvatar.isEnabled = edit
        }
    }
    override fun isEdit(): Boolean = isEdit
    override fun setEdit(isEdit: Boolean) { this.isEdit = isEdit }

    override fun attach(context: Context, inflater: LayoutInflater) {
        this.context = context
        this.binding = LayoutMarketingPosterPersonalStoryPainter01Binding.inflate(inflater)
        // The watchers also fire on refresh's setText calls, so values written from painterConfig
        // flow straight back into it.
        binding?.apply {
            etTitle.addTextChangedListener {
                painterConfig.title = it?.toString().orEmpty()
            }
            etSubtitle.addTextChangedListener {
                painterConfig.subtitle = it?.toString().orEmpty()
            }
            etName.addTextChangedListener {
                painterConfig.name = it?.toString().orEmpty()
            }
            etDesignation.addTextChangedListener {
                painterConfig.designation = it?.toString().orEmpty()
            }
            etCompany.addTextChangedListener {
                painterConfig.company = it?.toString().orEmpty()
            }
            etClaims.addTextChangedListener {
                // Each line becomes one claim. For example, "a\nb" splits into ["a", "b"] and is
                // padded with 13 blanks to size 15, and empty text splits into [""] and ends as 15
                // blanks.
                val content = it?.toString().orEmpty()
                val claims = content.split("\n")
                painterConfig.claims.apply {
                    clear()
                    addAll(claims)
                    // Only pads and never trims, so text with more than 15 lines keeps every line.
                    if (size < 15) {
                        repeat(15 - size) {
                            add("")
                        }
                    }
                }
            }
            etPhone.addTextChangedListener {
                painterConfig.phone = it?.toString().orEmpty()
            }
            etWechat.addTextChangedListener {
                painterConfig.wechat = it?.toString().orEmpty()
            }
            etEmail.addTextChangedListener {
                painterConfig.email = it?.toString().orEmpty()
            }
            // Reports index 0 to the onClick callback and does nothing if none is set yet. A
            // disabled view delivers no clicks, so this only fires in edit mode.
            vAvatar.setOnClickListener {
                listener?.invoke(0)
            }
            // Self-assignment runs the observer against the new views so they match any edit mode
            // set before attach.
            isEdit = this@MarketingPosterPersonalStoryPainter01.isEdit
        }
    }

    override fun detach() {
        this.context = null
        this.binding = null
        // Defaults come from a fresh instance because painterConfig is a val whose fields must be
        // overwritten.
        PersonalStoryConfig().let { config ->
            painterConfig.apply {
                title = config.title
                subtitle = config.subtitle
                name = config.name
                designation = config.designation
                company = config.company
                // The list is refilled with 15 blanks, the same shape the claims watcher produces
                // for empty text.
                claims.apply {
                    clear()
                    repeat(15) {
                        add("")
                    }
                }
                phone = config.phone
                wechat = config.wechat
                email = config.email
                avatar = config.avatar
                qrcode = config.qrcode
            }
        }
    }

    override fun getRoot(): View = binding?.root ?: throw Exception("Painter is not initialized")

    override suspend fun refresh() {
        val binding = binding ?: throw Exception("Painter is not initialized")
        val context = context ?: throw Exception("Painter is not initialized")
        binding.etTitle.setText(painterConfig.title)
        binding.etSubtitle.setText(painterConfig.subtitle)
        binding.etName.setText(painterConfig.name)
        binding.etDesignation.setText(painterConfig.designation)
        binding.etCompany.setText(painterConfig.company)
        // Joining with "\n" and letting the watcher split again is stable: 15 entries give 14
        // separators, which split back into 15 entries.
        binding.etClaims.setText(painterConfig.claims.joinToString("\n"))
        binding.etPhone.setText(painterConfig.phone)
        binding.etWechat.setText(painterConfig.wechat)
        binding.etEmail.setText(painterConfig.email)
        // Both image loads run asynchronously in Glide and may finish after refresh returns.
        Glide.with(context).load(painterConfig.avatar).into(binding.ivAvatar)
        Glide.with(context).load(painterConfig.qrcode).into(binding.ivQrcode)
    }

    override fun create(): Bitmap {
        val binding = binding ?: throw Exception("Painter is not initialized")
        // The root must already be laid out, because a width or height of 0 makes createBitmap
        // throw.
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
        // Draws a fresh bitmap on every call, and the sink is closed and flushed by use after the
        // quality-100 JPEG is written.
        val bitmap = create()
        file.sink().buffer().use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it.outputStream())
        }
    }

    private var listener: ((index: Int) -> Unit)? = null
    /**
     * Keeps only the latest callback, and each call replaces the previous one.
     */
    override fun onClick(block: (index: Int) -> Unit) {
        this.listener = block
    }
}
