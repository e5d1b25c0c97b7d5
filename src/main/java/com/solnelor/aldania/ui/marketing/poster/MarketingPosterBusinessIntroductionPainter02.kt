/*
 * Runs an editable 9:16 business-introduction poster. attach inflates the layout and makes each
 * text field write its text into painterConfig. refresh pushes painterConfig back into the fields
 * and loads the avatar and QR code with Glide. create and save draw the laid-out root view into a
 * bitmap or a JPEG file. getRoot, refresh, create and save throw until attach has run. detach
 * drops the views and resets painterConfig in place. Edit mode gates just the introduction field
 * and the avatar, whose click reports 0 to the block given to onClick.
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
import com.solnelor.aldania.databinding.LayoutMarketingPosterBusinessIntroduction02Binding
import com.solnelor.aldania.ui.marketing.interfaces.BusinessIntroduction02
import com.solnelor.aldania.ui.marketing.interfaces.BusinessIntroductionConfig
import com.solnelor.aldania.ui.marketing.interfaces.CropConfig
import com.solnelor.aldania.ui.marketing.interfaces.Painter
import java.io.File
import okio.buffer
import okio.sink

class MarketingPosterBusinessIntroductionPainter02 : Painter {

    private var context: Context? = null

    /**
     * The crop ratio is 9 to 16, for example 1080 wide by 1920 tall, with the circle dimmed layer
     * turned off.
     */
    override val cropConfig = CropConfig().apply {
        aspectX = 9F
        aspectY = 16F
        options.circleDimmedLayer = false
    }

    private var binding: LayoutMarketingPosterBusinessIntroduction02Binding? = null

    private var listener: ((which: Int) -> Unit)? = null

    /**
     * One CenterCrop instance is created on first use and reused by every refresh, only for the
     * avatar.
     */
    private val transformer by lazy { CenterCrop() }

    override val painterConfig = BusinessIntroductionConfig()

    /**
     * Kept apart from the views so a setEdit call made before attach is remembered and applied to
     * the new views at the end of attach.
     */
    private var isEdit = false

    override fun attach(
        context: Context,
        inflater: LayoutInflater
    ) {
        this.context = context
        this.binding = LayoutMarketingPosterBusinessIntroduction02Binding.inflate(inflater)
        binding?.apply {
            // Each watcher copies the field's whole text into the matching painterConfig property
            // after every change, turning a null Editable into an empty string.
            etName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    painterConfig.name = s?.toString().orEmpty()
                }

            })
            etDesignation.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    painterConfig.designation = s?.toString().orEmpty()
                }

            })
            etCompany.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    painterConfig.company = s?.toString().orEmpty()
                }

            })
            etIntroduction.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    painterConfig.introduction = s?.toString().orEmpty()
                }

            })
            etPhone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    painterConfig.phone = s?.toString().orEmpty()
                }

            })
            // Only the avatar reports a click, always as 0.
            vAvatar.setOnClickListener {
                listener?.invoke(0)
            }
            // Reapplies the stored edit state, since freshly inflated views start with their
            // layout defaults.
            setEdit(isEdit)
        }
    }

    override fun getRoot(): View {
        return binding?.root ?: throw Exception("Painter is not initialized")
    }

    /**
     * The click listener is kept, so a later attach still reports to it.
     */
    override fun detach() {
        context = null
        binding = null
        // painterConfig is a val, so it is reset by copying each property from a new default
        // config rather than by being replaced.
        val config = BusinessIntroductionConfig()
        painterConfig.name = config.name
        painterConfig.designation = config.designation
        painterConfig.company = config.company
        painterConfig.introduction = config.introduction
        painterConfig.phone = config.phone
        painterConfig.avatar = config.avatar
        painterConfig.qrcode = config.qrcode
    }

    override val id: BusinessIntroduction02 = BusinessIntroduction02

    override fun isEdit() = isEdit

    override fun setEdit(isEdit: Boolean) {
        this.isEdit = isEdit
        binding?.apply {
            etIntroduction.isEnabled = isEdit
            vAvatar.isEnabled = isEdit
        }
    }

    override fun onClick(block: (which: Int) -> Unit) {
        listener = block
    }

    /**
     * setText fires the watchers, which write the same values back into painterConfig. The Glide
     * loads are asynchronous, so this returns before the images appear.
     */
    override suspend fun refresh() {
        val binding = this.binding ?: throw Exception("Painter is not initialized")
        val context = this.context ?: throw Exception("Painter is not initialized")
        binding.etName.setText(painterConfig.name)
        binding.etDesignation.setText(painterConfig.designation)
        binding.etCompany.setText(painterConfig.company)
        binding.etIntroduction.setText(painterConfig.introduction)
        binding.etPhone.setText(painterConfig.phone)
        // The avatar is center-cropped to the image view; the QR code is loaded without a
        // transform.
        Glide.with(context).load(painterConfig.avatar).transform(transformer).into(binding.ivAvatar)
        Glide.with(context).load(painterConfig.qrcode).into(binding.ivQrcode)
    }

    /**
     * Uses the root's current laid-out size, so the view must already be measured; a width or
     * height of 0 makes createBitmap throw.
     */
    override fun create(): Bitmap {
        val binding = this.binding ?: throw Exception("Painter is not initialized")
        val width = binding.root.width
        val height = binding.root.height
        Log.d("MarketingPosterEdit", "canvas width: $width, canvas height: $height")
        // RGB_565 has no alpha and takes 2 bytes per pixel, so 1080 by 1920 needs about 4.1 MB.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        binding.root.draw(canvas)
        return bitmap
    }

    override fun save(file: File) {
        val bitmap = create()
        // Writes a JPEG at quality 100 over any existing file; use closes the buffered sink after
        // compress, which flushes the buffered bytes to the file.
        file.sink().buffer().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it.outputStream()) }
    }
}
