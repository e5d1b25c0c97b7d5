/*
 * A Painter that shows a 9:16 resource-introduction poster form, keeps its text fields mirrored
 * into painterConfig, and renders the laid-out view to a bitmap or a JPEG file. attach inflates
 * the layout and wires each EditText's afterTextChanged into the matching painterConfig property,
 * so user edits flow into the config. refresh pushes the config back into the views and loads the
 * avatar and QR images with Glide. getRoot, refresh, create and save need attach to have run, and
 * detach drops the view and context and resets the config to defaults.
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
import com.solnelor.aldania.databinding.LayoutMarketingPosterResourceIntroduction03Binding
import com.solnelor.aldania.ui.marketing.interfaces.CropConfig
import com.solnelor.aldania.ui.marketing.interfaces.Painter
import com.solnelor.aldania.ui.marketing.interfaces.ResourceIntroduction03
import com.solnelor.aldania.ui.marketing.interfaces.ResourceIntroductionConfig
import okio.buffer
import okio.sink
import java.io.File
import java.io.FileNotFoundException

class MarketingPosterResourceIntroductionPainter03 : Painter {
    override val id: ResourceIntroduction03 = ResourceIntroduction03
    override val painterConfig = ResourceIntroductionConfig()
    override val cropConfig: CropConfig = CropConfig()

    private var context: Context? = null
    private var binding: LayoutMarketingPosterResourceIntroduction03Binding? = null
    /**
     * Created on the first refresh and reused for every avatar load, so each load applies the same
     * center-crop transformation instance.
     */
    private val transformer by lazy { CenterCrop() }
    /**
     * Stays null until onClick is called, and avatar clicks before that do nothing.
     */
    private var listener: ((Int) -> Unit)? = null
    /**
     * Kept outside the binding so a setEdit call made before attach still takes effect when attach
     * reapplies it.
     */
    private var isEdit: Boolean = false

    init {
        // 设置裁剪比例
        cropConfig.apply {
            // The 9:16 ratio gives a portrait crop frame for images picked for this poster.
            aspectX = 9f // 裁剪框比例
            aspectY = 16f // 裁剪框比例
            options.circleDimmedLayer = false // 是否显示圆形遮罩
        }
    }

    override fun attach(context: Context, inflater: LayoutInflater) {
        this.context = context
        // Inflated without a parent, so the caller must add getRoot() to its own hierarchy before
        // it can be laid out.
        binding = LayoutMarketingPosterResourceIntroduction03Binding.inflate(inflater)
        // Only afterTextChanged does work, and a null Editable is stored as an empty string.
        // refresh's setText calls also fire these watchers, which write the same value back into
        // painterConfig.
        binding?.etName?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                painterConfig.name = s?.toString() ?: ""
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        binding?.etDesignation?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                painterConfig.designation = s?.toString() ?: ""
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        binding?.etCompany?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                painterConfig.company = s?.toString() ?: ""
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        binding?.etLocation?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                painterConfig.location = s?.toString() ?: ""
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        binding?.etIndustry?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                painterConfig.industry = s?.toString() ?: ""
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        binding?.etPhone?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                painterConfig.phone = s?.toString() ?: ""
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        binding?.etDemands?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                painterConfig.demands = s?.toString() ?: ""
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        binding?.etRequire?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                painterConfig.require = s?.toString() ?: ""
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        binding?.etProvide?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                painterConfig.provide = s?.toString() ?: ""
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        // The avatar view reports code 0 to the registered listener.
        binding?.vAvatar?.setOnClickListener { // 点击头像
            listener?.invoke(0)
        }
        // Applies any edit state set before attach to the freshly inflated views.
        setEdit(isEdit)
    }

    override fun detach() {
        this.context = null
        this.binding = null
        // painterConfig is a val, so its fields are copied one by one from a fresh default
        // instance rather than the object being replaced. Every property the watchers or refresh
        // use, plus avatar and qrcode, is reset.
        val config = ResourceIntroductionConfig()
        painterConfig.name = config.name
        painterConfig.designation = config.designation
        painterConfig.company = config.company
        painterConfig.location = config.location
        painterConfig.industry = config.industry
        painterConfig.demands = config.demands
        painterConfig.require = config.require
        painterConfig.provide = config.provide
        painterConfig.phone = config.phone
        painterConfig.avatar = config.avatar
        painterConfig.qrcode = config.qrcode
    }

    override fun getRoot(): View {
        // Throws before attach or after detach, because binding is null in both states.
        return binding?.root ?: throw Exception("Painter is not initialized")
    }

    /**
     * Only location, industry, demands, require, provide and the avatar are toggled. Name,
     * designation, company and phone keep whatever enabled state the layout gives them. Without a
     * binding, only the flag is stored.
     */
    override fun setEdit(isEdit: Boolean) {
        this.isEdit = isEdit
        binding?.apply {
            etLocation.isEnabled = isEdit
            etIndustry.isEnabled = isEdit
            etDemands.isEnabled = isEdit
            etRequire.isEnabled = isEdit
            etProvide.isEnabled = isEdit
            vAvatar.isEnabled = isEdit
        }
    }

    override suspend fun refresh() {
        // Fails fast if attach has not run, instead of silently skipping the view updates.
        val binding = this.binding ?: throw Exception("Painter is not initialized")
        val context = this.context ?: throw Exception("Painter is not initialized")
        // Touches views directly, so it must run on the UI thread.
        binding.etName.setText(painterConfig.name)
        binding.etDesignation.setText(painterConfig.designation)
        binding.etCompany.setText(painterConfig.company)
        binding.etLocation.setText(painterConfig.location)
        binding.etIndustry.setText(painterConfig.industry)
        binding.etPhone.setText(painterConfig.phone)
        binding.etDemands.setText(painterConfig.demands)
        binding.etRequire.setText(painterConfig.require)
        binding.etProvide.setText(painterConfig.provide)
        // The avatar is center-cropped to its ImageView, while the QR code below is loaded without
        // a transformation.
        Glide.with(context).load(painterConfig.avatar).transform(transformer).into(binding.ivAvatar)
        Glide.with(context).load(painterConfig.qrcode).into(binding.ivQrcode)
    }

    override fun create(): Bitmap {
        val binding = this.binding ?: throw Exception("Painter is not initialized")
        // Uses the root's current measured size, so the view must already be laid out. A 0 width
        // or height makes Bitmap.createBitmap throw.
        val canvasWidth = binding.root.width
        val canvasHeight = binding.root.height
        Log.d("MarketingPosterEdit", "canvas width: $canvasWidth, canvas height: $canvasHeight")
        // RGB_565 has no alpha and uses 2 bytes per pixel. For example, a 1080x1920 root needs
        // 1080 × 1920 × 2 = 4,147,200 bytes.
        val bitmap = Bitmap.createBitmap(canvasWidth, canvasHeight, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        // Draws the view exactly as it is now, including the current field text and the loaded
        // images.
        binding.root.draw(canvas)
        return bitmap
    }

    @Throws(FileNotFoundException::class)
    override fun save(file: File) {
        // Renders a new bitmap on every call and does not cache an earlier one.
        val bitmap = create()
        // The use block closes the buffered sink when compress returns, which flushes the buffered
        // JPEG bytes to the file. Quality 100 is the highest JPEG quality setting.
        file.sink().buffer().use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it.outputStream())
        }
    }

    override fun isEdit(): Boolean {
        return isEdit
    }

    override fun onClick(block: (Int) -> Unit) {
        // Only one listener is held, and each call replaces the previous one.
        listener = block
    }

}
