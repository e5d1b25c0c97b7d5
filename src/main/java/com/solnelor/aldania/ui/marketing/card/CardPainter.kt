/*
 * Implements Painter once for every business-card layout, with subclasses supplying the binding
 * inflater and a lambda that picks the ten shared views. attach inflates the layout and wires text
 * listeners so that edits flow into painterConfig. refresh pushes painterConfig back into the
 * views and loads the images, and create or save render the laid-out root to a bitmap or a JPEG
 * file. context and binding exist only between attach and detach, and detach resets the card
 * fields to BusinessCardConfig defaults on the same config instance.
 */
package com.solnelor.aldania.ui.marketing.card

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.core.widget.addTextChangedListener
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.solnelor.aldania.ui.marketing.interfaces.BusinessCardConfig
import com.solnelor.aldania.ui.marketing.interfaces.CropConfig
import com.solnelor.aldania.ui.marketing.interfaces.ID
import com.solnelor.aldania.ui.marketing.interfaces.Painter
import okio.buffer
import okio.sink
import java.io.File

/**
 * A business-card template drawn the way MarketingCardPainter04 draws its own: the fields every
 * card layout names, a round avatar cropped 1:1, and the slogan, WeChat, email and avatar editable.
 */
abstract class CardPainter<B : ViewBinding>(
    override val id: ID,
    private val inflateBinding: (LayoutInflater) -> B,
    private val views: B.() -> CardViews,
) : Painter {

    /** The views each card layout has under the same names. */
    class CardViews(
        val name: EditText,
        val designation: EditText,
        val company: EditText,
        val slogan: EditText,
        val phone: EditText,
        val wechat: EditText,
        val email: EditText,
        val avatar: ImageView,
        val qrcode: ImageView,
        val avatarArea: View,
    )

    /**
     * One instance for the painter's whole life; detach resets its fields in place instead of
     * replacing it.
     */
    override val painterConfig = BusinessCardConfig()
    /**
     * Square crop with a dimmed circle overlay, matching the round avatar drawn by transformer.
     */
    override val cropConfig = CropConfig().apply {
        aspectX = 1f
        aspectY = 1f
        options.setCircleDimmedLayer(true)
    }

    private var context: Context? = null
    private var binding: B? = null
    private var listener: ((Int) -> Unit)? = null
    /**
     * Survives detach and is reapplied by attach, so a setEdit call made before attach still
     * applies to the new views.
     */
    private var editable = false
    /**
     * Center-crops the image to fill the view, then cuts a circle from it.
     */
    private val transformer by lazy { MultiTransformation(CenterCrop(), CircleCrop()) }

    override fun attach(context: Context, inflater: LayoutInflater) {
        this.context = context
        val bound = inflateBinding(inflater)
        binding = bound
        bound.views().apply {
            // Each listener also fires when refresh calls setText, which writes the same value
            // back into painterConfig.
            name.addTextChangedListener { painterConfig.name = it?.toString() ?: "" }
            designation.addTextChangedListener { painterConfig.designation = it?.toString() ?: "" }
            company.addTextChangedListener { painterConfig.company = it?.toString() ?: "" }
            slogan.addTextChangedListener { painterConfig.slogan = it?.toString() ?: "" }
            phone.addTextChangedListener { painterConfig.phone = it?.toString() ?: "" }
            wechat.addTextChangedListener { painterConfig.wechat = it?.toString() ?: "" }
            email.addTextChangedListener { painterConfig.email = it?.toString() ?: "" }
            // The avatar reports index 0 to the click listener.
            avatarArea.setOnClickListener { listener?.invoke(0) }
        }
        setEdit(editable)
    }

    override fun detach() {
        binding = null
        context = null
        // avatar and qrcode are reset as well, although no text view holds them; editable and
        // listener are left unchanged.
        BusinessCardConfig().let {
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

    /**
     * Throws when called before attach or after detach.
     */
    override fun getRoot(): View = binding?.root ?: throw Exception("Painter is not initialized")

    override fun isEdit(): Boolean = editable

    override fun setEdit(isEdit: Boolean) {
        editable = isEdit
        // Only slogan, WeChat, email and the avatar area are toggled; name, designation, company
        // and phone keep the enabled state the layout gives them. Without a binding only the flag
        // is stored.
        binding?.views()?.apply {
            slogan.isEnabled = isEdit
            wechat.isEnabled = isEdit
            email.isEnabled = isEdit
            avatarArea.isEnabled = isEdit
        }
    }

    override suspend fun refresh() {
        // Needs attach first. The avatar is loaded through transformer and the QR code without any
        // transformation.
        val bound = binding ?: throw Exception("Painter is not initialized")
        val context = context ?: throw Exception("Painter is not initialized")
        bound.views().apply {
            name.setText(painterConfig.name)
            designation.setText(painterConfig.designation)
            company.setText(painterConfig.company)
            slogan.setText(painterConfig.slogan)
            phone.setText(painterConfig.phone)
            wechat.setText(painterConfig.wechat)
            email.setText(painterConfig.email)
            Glide.with(context).load(painterConfig.avatar).transform(transformer).into(avatar)
            Glide.with(context).load(painterConfig.qrcode).into(qrcode)
        }
    }

    override fun create(): Bitmap {
        // getRoot throws if the painter is not attached, and a root with zero width or height, as
        // before layout, makes createBitmap throw.
        val root = getRoot()
        // The laid-out size is used, so this runs after layout.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.RGB_565)
        // Draws the whole view tree into the bitmap. RGB_565 has no alpha channel, so the result
        // is opaque at two bytes per pixel.
        root.draw(Canvas(bitmap))
        return bitmap
    }

    override fun save(file: File) {
        val bitmap = create()
        // JPEG at quality 100. okio's File.sink replaces any existing contents, and use closes the
        // buffered sink, which flushes it.
        file.sink().buffer().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it.outputStream()) }
    }

    override fun onClick(block: (tag: Int) -> Unit) {
        // Only one listener is kept, and a later call replaces it.
        listener = block
    }
}
