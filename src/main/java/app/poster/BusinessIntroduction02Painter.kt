/*
 * Fills a 9-by-16 business-introduction poster from a BusinessIntroductionConfig and keeps that
 * config in step with the user's edits. inflate must run first: it stores the context and binding
 * and wires each of the five text fields to write its text back into content. Until then,
 * awaitReady, root and createBitmap throw. awaitReady copies content into the views and starts the
 * avatar and logo loads, and createBitmap renders the inflated root through the inherited render.
 */
package app.poster

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import androidx.core.widget.addTextChangedListener
import coil3.load
import coil3.request.allowHardware
import coil3.request.crossfade
import com.solnelor.aldania.databinding.LayoutMarketingPosterBusinessIntroduction02Binding
import app.marketing.BusinessIntroduction02
import app.marketing.BusinessIntroductionConfig
import app.marketing.MarketingPainter
import app.marketing.PaintConfig

/**
 * Painter for the BusinessIntroduction02 style, with a scale of 9 by 16 instead of
 * ProductPromotion03Painter's 1 by 1.
 */
class BusinessIntroduction02Painter : MarketingPainter() {
    private var context: Context? = null
    private var binding: LayoutMarketingPosterBusinessIntroduction02Binding? = null
    private var listener: ((Int) -> Unit)? = null
    private val styleKind = BusinessIntroduction02
    /**
     * Kept so that a mode chosen before the views exist is still applied when inflate calls
     * setEditMode(editable).
     */
    private var editable = false
    /**
     * Returned as data; the text listeners write into it and awaitReady reads from it.
     */
    private val content = BusinessIntroductionConfig()
    private val config = PaintConfig()

    init {
        config.scaleX = 9f
        config.scaleY = 16f
        config.style.setFreeStyleCropEnabled(false)
    }

    override fun setEditMode(isEdit: Boolean) {
        editable = isEdit
        // Only editText4 and imageView1 change here; the other fields keep whatever enabled state
        // the layout gives them.
        binding?.apply {
            editText4.isEnabled = isEdit
            imageView1.isEnabled = isEdit
        }
    }

    override suspend fun awaitReady() {
        val viewBinding = binding ?: throw Exception("Painter is not initialized")
        // Both checks throw the same message, so use before inflate fails the same way whichever
        // is missing.
        context ?: throw Exception("Painter is not initialized")
        // Each setText fires the listener added in inflate, which writes the same string back into
        // content.
        viewBinding.editText1.setText(content.name)
        viewBinding.editText2.setText(content.designation)
        viewBinding.editText3.setText(content.company)
        viewBinding.editText4.setText(content.introduction)
        viewBinding.editText5.setText(content.phone)
        // Hardware bitmaps are turned off for both loads, since Coil's hardware bitmaps cannot be
        // drawn on a software Canvas.
        viewBinding.imageView1.load(content.avatar) {
            allowHardware(false)
            crossfade(true)
        }
        viewBinding.imageView2.load(content.logo) {
            allowHardware(false)
            crossfade(true)
        }
    }

    override fun inflate(context: Context, inflater: LayoutInflater) {
        this.context = context
        this.binding = LayoutMarketingPosterBusinessIntroduction02Binding.inflate(inflater)
        this.binding?.apply {
            // A null Editable is stored as an empty string, so these fields are never set to null
            // from the views.
            editText1.addTextChangedListener {
                content.name = it?.toString().orEmpty()
            }
            editText2.addTextChangedListener {
                content.designation = it?.toString().orEmpty()
            }
            editText3.addTextChangedListener {
                content.company = it?.toString().orEmpty()
            }
            editText4.addTextChangedListener {
                content.introduction = it?.toString().orEmpty()
            }
            editText5.addTextChangedListener {
                content.phone = it?.toString().orEmpty()
            }
            // Sends 0 to the progress listener, where ProductPromotion03Painter sends 1.
            imageView1.setOnClickListener { listener?.invoke(0) }
            // Runs after binding is assigned, so the stored mode reaches the newly inflated views.
            setEditMode(editable)
        }
    }

    override val root: View
        get() = binding?.root ?: throw Exception("Painter is not initialized")

    override fun setProgressListener(block: (Int) -> Unit) {
        listener = block
    }

    override val id: BusinessIntroduction02
        get() = styleKind

    override val settings: PaintConfig
        get() = config

    override val data: BusinessIntroductionConfig
        get() = content

    override fun createBitmap(quality: Int): Bitmap {
        // Throws if inflate has not run; otherwise renders the whole inflated layout at the given
        // quality.
        val bind = binding ?: throw Exception("Painter is not initialized")
        return render(bind.root, id, quality)
    }
}
