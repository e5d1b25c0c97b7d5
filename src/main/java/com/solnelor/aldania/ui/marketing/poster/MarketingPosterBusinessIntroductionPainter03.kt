/*
 * A Painter that inflates a poster layout with editable text fields and avatar and QR code images,
 * and renders the laid-out view into a bitmap or JPEG file. attach must run first: it stores the
 * context and binding, gives each field a TextWatcher that copies edits into painterConfig, and
 * applies any edit mode set earlier. refresh writes painterConfig back into the fields and loads
 * both images with Glide, and create and save draw the root view at its current size. detach drops
 * the view references and resets painterConfig so the next attach starts from defaults.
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
import com.solnelor.aldania.databinding.LayoutMarketingPosterBusinessIntroduction03Binding
import com.solnelor.aldania.ui.marketing.interfaces.BusinessIntroduction03
import com.solnelor.aldania.ui.marketing.interfaces.BusinessIntroductionConfig
import com.solnelor.aldania.ui.marketing.interfaces.CropConfig
import com.solnelor.aldania.ui.marketing.interfaces.Painter
import okio.buffer
import okio.sink
import java.io.File
import java.io.FileNotFoundException

/**
 * <h1>数字分身海报编辑页面Painter</h1>
 */
class MarketingPosterBusinessIntroductionPainter03 :
    Painter {

    /**
     * Held only between attach and detach; refresh needs it for Glide and throws while it is null.
     */
    private var context: Context? = null

    private var binding: LayoutMarketingPosterBusinessIntroduction03Binding? = null

    override val id = BusinessIntroduction03

    /**
     * <h1>海报编辑</h1>
     * [BusinessIntroductionConfig] 编辑配置
     */
    override val painterConfig = BusinessIntroductionConfig()

    /**
     * Crops use a 9 by 16 portrait ratio, so a crop 900 pixels wide is 1600 pixels tall, and the
     * dimmed layer is not circular.
     */
    override val cropConfig = CropConfig().apply {
        this.aspectX = 9f
        this.aspectY = 16f
        this.options.apply {
            circleDimmedLayer = false
        }
    }

    override fun attach(
        context: Context,
        inflater: LayoutInflater
    ) {

        this.context = context
        binding = LayoutMarketingPosterBusinessIntroduction03Binding.inflate(inflater)

        // The watchers are registered before setEdit runs, so text typed later in edit mode is
        // always mirrored into painterConfig.
        binding?.let { binding ->
            binding.etName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // A null Editable becomes an empty string, so the config field never holds
                    // null.
                    painterConfig.name = s?.toString().orEmpty()
                }

                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) = Unit
            })
            binding.etDesignation.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun afterTextChanged(s: Editable?) {
                    painterConfig.designation = s?.toString().orEmpty()
                }

                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) = Unit
            })
            binding.etCompany.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun afterTextChanged(s: Editable?) {
                    painterConfig.company = s?.toString().orEmpty()
                }

                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) = Unit
            })
            binding.etIntroduction.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun afterTextChanged(s: Editable?) {
                    painterConfig.introduction = s?.toString().orEmpty()
                }

                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) = Unit
            })
            binding.etPhone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun afterTextChanged(s: Editable?) {
                    painterConfig.phone = s?.toString().orEmpty()
                }

                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) = Unit
            })

            // A tap on the avatar reports index 0 to the callback set by onClick. If onClick was
            // never called, the tap does nothing.
            binding.vAvatar.setOnClickListener {
                listener?.invoke(0)
            }

            // Applies a mode that setEdit stored before the binding existed.
            setEdit(editMode)
        }
    }

    override fun detach() {
        this.context = null
        this.binding = null
        // painterConfig is a val, so it is reset field by field from a fresh default instance
        // instead of being replaced.
        val config = BusinessIntroductionConfig()
        painterConfig.name = config.name
        painterConfig.designation = config.designation
        painterConfig.company = config.company
        painterConfig.introduction = config.introduction
        painterConfig.phone = config.phone
        painterConfig.avatar = config.avatar
        painterConfig.qrcode = config.qrcode
    }

    /**
     * Throws before attach and after detach.
     */
    override fun getRoot(): View = binding?.root
        ?: throw Exception("Painter is not initialized")

    /**
     * Not cleared by detach, so the mode carries over to the next attach.
     */
    private var editMode: Boolean = false

    override fun setEdit(isEdit: Boolean) {
        this.editMode = isEdit
        // setEdit may run before attach; the mode is kept in editMode and applied at the end of
        // attach. All text fields and the avatar are toggled together.
        if (binding == null) return
        binding?.etName?.isEnabled = isEdit
        binding?.etDesignation?.isEnabled = isEdit
        binding?.etCompany?.isEnabled = isEdit
        binding?.etPhone?.isEnabled = isEdit
        binding?.etIntroduction?.isEnabled = isEdit
        binding?.vAvatar?.isEnabled = isEdit
    }

    override fun isEdit(): Boolean {
        return editMode
    }

    override suspend fun refresh() {
        val binding = this.binding ?: throw Exception("Painter is not initialized")
        val context = this.context ?: throw Exception("Painter is not initialized")
        //更新数据
        binding.etName.setText(painterConfig.name)
        binding.etDesignation.setText(painterConfig.designation)
        binding.etCompany.setText(painterConfig.company)
        binding.etIntroduction.setText(painterConfig.introduction)
        binding.etPhone.setText(painterConfig.phone)

        //更新图片
        Glide.with(context)
            .load(painterConfig.avatar)
            .transform(transformer)
            .into(binding.ivAvatar)

        // The QR code loads without the CenterCrop transform that the avatar uses.
        Glide.with(context)
            .load(painterConfig.qrcode)
            .into(binding.ivQrcode)
    }

    /**
     * Created on first use and reused for every avatar load.
     */
    private val transformer by lazy {
        CenterCrop()
    }

    override fun create(): Bitmap {
        val binding = this.binding ?: throw Exception("Painter is not initialized")
        // These are the root's laid-out size. Before layout both are 0, and Bitmap.createBitmap
        // throws IllegalArgumentException for a zero width or height.
        val canvasW = binding.root.width
        val canvasH = binding.root.height
        Log.d("MarketingPosterEdit", "canvas width: $canvasW, canvas height: $canvasH")

        // RGB_565 stores 2 bytes per pixel and no alpha, so a 1080 by 1920 view takes 4,147,200
        // bytes.
        val bitmap = Bitmap.createBitmap(
            canvasW, canvasH,
            Bitmap.Config.RGB_565
        )
        val canvas = Canvas(bitmap)
        binding.root.draw(canvas)
        return bitmap
    }

    @Throws(FileNotFoundException::class)
    override fun save(file: File) {
        val bitmap = create()
        // The okio sink is buffered, and use closes it after compress, which flushes the JPEG
        // bytes at quality 100 to the file.
        file.sink().buffer().use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it.outputStream())
        }
    }

    /**
     * Only one callback is kept, so each call to onClick replaces the previous one.
     */
    private var listener: ((Int) -> Unit)? = null

    override fun onClick(block: (Int) -> Unit) {
        this.listener = block
    }
}
