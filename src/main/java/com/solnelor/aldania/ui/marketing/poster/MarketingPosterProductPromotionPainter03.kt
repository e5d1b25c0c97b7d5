/*
 * Binds a product-promotion poster layout to the shared painterConfig and renders it to an image.
 * attach inflates the layout and adds text watchers that copy every edit into painterConfig; a
 * click on the image area reports 1 to the onClick listener. refresh pushes the config back into
 * the views and loads the image and QR code with Glide. create draws the laid-out root into a
 * bitmap, and save writes that bitmap as JPEG. attach must run before getRoot, refresh, create or
 * save, which otherwise throw; detach drops the views and context and resets the config.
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
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.solnelor.aldania.databinding.LayoutMarketingPosterProductPromotionPainter03Binding
import com.solnelor.aldania.ui.marketing.interfaces.CropConfig
import com.solnelor.aldania.ui.marketing.interfaces.Painter
import com.solnelor.aldania.ui.marketing.interfaces.ProductPromotion03
import com.solnelor.aldania.ui.marketing.interfaces.ProductPromotionConfig
import okio.buffer
import okio.sink
import java.io.File
import java.io.FileNotFoundException

class MarketingPosterProductPromotionPainter03: Painter {
    override val id = ProductPromotion03
    private var context: Context? = null
    private var binding: LayoutMarketingPosterProductPromotionPainter03Binding? = null
    /**
     * Set by onClick; while it is null, taps on the image area do nothing.
     */
    private var listener: ((Int) -> Unit)? = null
    /**
     * Kept outside the binding so a setEdit call made before attach still takes effect, because
     * attach re-applies it.
     */
    private var isEdit: Boolean = false
    override val painterConfig = ProductPromotionConfig()
    /**
     * Created once on first use and reused by every refresh for the product image.
     */
    private val transformer by lazy { FitCenter() }
    /**
     * Square crop (1:1) with no circular dimmed overlay.
     */
    override val cropConfig: CropConfig = CropConfig().apply {
        aspectX = 1.0f
        aspectY = 1.0f
        options.isCircleDimmedLayer = false
    }

    override fun attach(context: Context, inflater: LayoutInflater) {
        this.context = context
        val binding = LayoutMarketingPosterProductPromotionPainter03Binding.inflate(inflater).also {
            it.vImage.setOnClickListener {
                // The value 1 is the only click code this painter sends.
                listener?.invoke(1)
            }
            it.etTitle.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // A null Editable is stored as an empty string, so config fields are never
                    // null here.
                    painterConfig.title = s?.toString() ?: ""
                }
            })
            it.etSubtitle.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    painterConfig.subtitle = s?.toString() ?: ""
                }
            })
            it.etPrice.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    painterConfig.price = s?.toString() ?: ""
                }
            })
            it.etMeritContent1.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Each merit field writes a fixed slot (0, 1, 2), so merits needs at least
                    // three entries. Its widget is hidden while the text is empty.
                    painterConfig.merits[0] = s?.toString() ?: ""
                    it.ivMeritWidget1.visibility = if (s.isNullOrEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }
            })
            it.etMeritContent2.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    painterConfig.merits[1] = s?.toString() ?: ""
                    it.ivMeritWidget2.visibility = if (s.isNullOrEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }
            })
            it.etMeritContent3.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    painterConfig.merits[2] = s?.toString() ?: ""
                    it.ivMeritWidget3.visibility = if (s.isNullOrEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }
            })
        }
        // Stored only after all watchers are attached, so the first refresh already updates the
        // config through them.
        this.binding = binding
        // Applies the stored edit flag to the fresh views.
        setEdit(isEdit)
    }

    override fun detach() {
        context = null
        binding = null
        // painterConfig is a val, so its fields are reset in place from a fresh instance's
        // defaults instead of replacing the object.
        val c = ProductPromotionConfig()
        painterConfig.name = c.name
        painterConfig.title = c.title
        painterConfig.subtitle = c.subtitle
        painterConfig.price = c.price
        painterConfig.nums.indices.forEach {
            // Each slot gets its 1-based position, padded to two digits. For example, index 0
            // becomes "01" and index 9 becomes "10".
            painterConfig.nums[it] = (it + 1).toString(10).padStart(2, '0')
        }
        // Merits are cleared to empty strings rather than copied from the fresh instance.
        painterConfig.merits.fill("")
        painterConfig.image = c.image
        painterConfig.qrcode = c.qrcode
    }

    override fun getRoot(): View {
        return binding?.root ?: throw Exception("Painter is not initialized")
    }

    override fun isEdit(): Boolean = isEdit

    override fun setEdit(isEdit: Boolean) {
        this.isEdit = isEdit
        // When not attached, only the flag is recorded.
        binding?.let {
            it.etTitle.isEnabled = isEdit
            it.etSubtitle.isEnabled = isEdit
            it.etPrice.isEnabled = isEdit
            it.etMeritContent1.isEnabled = isEdit
            it.etMeritContent2.isEnabled = isEdit
            it.etMeritContent3.isEnabled = isEdit
            it.vImage.isEnabled = isEdit
        }
    }

    override fun onClick(block: (Int) -> Unit) {
        listener = block
    }

    override suspend fun refresh() {
        val binding = binding ?: throw Exception("Painter is not initialized")
        val context = context ?: throw Exception("Painter is not initialized")
        // setText fires the watchers, which write the same text back into painterConfig and update
        // the merit widgets' visibility.
        binding.etTitle.setText(painterConfig.title)
        binding.etSubtitle.setText(painterConfig.subtitle)
        binding.etPrice.setText(painterConfig.price)
        binding.etMeritContent1.setText(painterConfig.merits[0])
        binding.etMeritContent2.setText(painterConfig.merits[1])
        binding.etMeritContent3.setText(painterConfig.merits[2])
        // Glide loads asynchronously, so refresh can return before either image appears.
        Glide.with(context)
            .load(painterConfig.image)
            .transform(transformer)
            .into(binding.ivImage)
        Glide.with(context)
            .load(painterConfig.qrcode)
            .into(binding.ivQrcode)
    }

    override fun create(): Bitmap {
        val binding = binding ?: throw Exception("Painter is not initialized")
        // Uses the root's current laid-out size. Before layout both are 0, and createBitmap then
        // throws.
        val bitmapWidth = binding.root.width
        val bitmapHeight = binding.root.height
        Log.d("MarketingPosterEdit", "canvas width: $bitmapWidth, canvas height: $bitmapHeight")
        // RGB_565 stores no alpha and 16 bits per pixel, so transparent areas come out black.
        val bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        // Only what the view hierarchy draws is captured, so images still loading are missing from
        // the bitmap.
        binding.root.draw(canvas)
        return bitmap
    }

    @Throws(FileNotFoundException::class)
    override fun save(file: File) {
        // Throws the same exception as create if the painter is not attached.
        val bitmap = create()
        // use closes the buffered sink, which flushes the JPEG bytes to the file. Quality 100 is
        // the highest JPEG setting.
        file.sink().buffer().use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it.outputStream())
        }
    }
}
