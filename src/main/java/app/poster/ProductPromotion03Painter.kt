/*
 * Fills a square product-promotion poster from a ProductPromotionConfig and keeps that config in
 * step with the user's edits. inflate must run first: it stores the context and binding and makes
 * imageView1 report 1 to the progress listener when tapped. It also links the six text fields to
 * content, with the last three going to the merits list. awaitReady pushes content into the views
 * and suspends until both image loads finish, so a following createBitmap renders the inflated
 * root with its pictures. Before inflate, awaitReady, root and createBitmap throw.
 */
package app.poster

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import coil3.load
import coil3.request.allowHardware
import coil3.request.crossfade
import com.solnelor.aldania.databinding.LayoutMarketingPosterProductPromotionPainter03Binding
import app.marketing.MarketingPainter
import app.marketing.PaintConfig
import app.marketing.ProductPromotion03
import app.marketing.ProductPromotionConfig

class ProductPromotion03Painter : MarketingPainter() {
    private var context: Context? = null
    private var binding: LayoutMarketingPosterProductPromotionPainter03Binding? = null
    private var listener: ((Int) -> Unit)? = null
    private val styleKind = ProductPromotion03
    /**
     * Kept so that a mode chosen before inflate is applied by inflate's own call to setEditMode.
     */
    private var editable = false
    private val content = ProductPromotionConfig()
    private val config = PaintConfig()

    init {
        config.scaleX = 1f
        config.scaleY = 1f
        config.style.setFreeStyleCropEnabled(false)
    }

    override fun setEditMode(isEdit: Boolean) {
        editable = isEdit
        binding?.apply {
            editText1.isEnabled = isEdit
            editText2.isEnabled = isEdit
            editText3.isEnabled = isEdit
            editText4.isEnabled = isEdit
            editText5.isEnabled = isEdit
            editText6.isEnabled = isEdit
            imageView1.isEnabled = isEdit
        }
    }

    override suspend fun awaitReady() {
        val viewBinding = binding ?: throw Exception("Painter is not initialized")
        context ?: throw Exception("Painter is not initialized")
        // Each setText fires the matching listener from inflate, which writes the same text back
        // and, for the merit fields, also sets the icon visibility.
        viewBinding.editText1.setText(content.title)
        viewBinding.editText2.setText(content.subtitle)
        viewBinding.editText3.setText(content.price)
        // Indexes 0 to 2 are read here and written by the listeners, so merits must hold at least
        // three entries or this line throws.
        viewBinding.editText4.setText(content.merits[0])
        viewBinding.editText5.setText(content.merits[1])
        viewBinding.editText6.setText(content.merits[2])
        val imageJob = viewBinding.imageView1.load(content.image) {
            // Hardware bitmaps are off for both loads, since Coil's hardware bitmaps cannot be
            // drawn on a software Canvas.
            allowHardware(false)
            // With crossfade off, the final image is in place as soon as the job completes, not
            // partway through a fade.
            crossfade(false)
        }.job
        val previewJob = viewBinding.imageView2.load(content.preview) {
            allowHardware(false)
            crossfade(false)
        }.job
        // join, not await: a view not yet attached to a window cancels its load, which restarts
        // once the view is attached.
        imageJob.join()
        previewJob.join()
    }

    override fun inflate(context: Context, inflater: LayoutInflater) {
        this.context = context
        binding = LayoutMarketingPosterProductPromotionPainter03Binding.inflate(inflater).apply {
            imageView1.setOnClickListener { listener?.invoke(1) }
            editText1.addTextChangedListener {
                // A null Editable is stored as an empty string, so content never receives null
                // from these fields.
                content.title = it?.toString().orEmpty()
            }
            editText2.addTextChangedListener {
                content.subtitle = it?.toString().orEmpty()
            }
            editText3.addTextChangedListener {
                content.price = it?.toString().orEmpty()
            }
            editText4.addTextChangedListener {
                content.merits[0] = it?.toString().orEmpty()
                // A merit's icon shows only while its text is non-empty; for example, clearing
                // editText4 stores an empty string at merits[0] and hides imageView3.
                imageView3.isVisible = !it.isNullOrEmpty()
            }
            editText5.addTextChangedListener {
                content.merits[1] = it?.toString().orEmpty()
                imageView4.isVisible = !it.isNullOrEmpty()
            }
            editText6.addTextChangedListener {
                content.merits[2] = it?.toString().orEmpty()
                imageView5.isVisible = !it.isNullOrEmpty()
            }
        }
        // Called once binding is assigned, so all six fields and imageView1 take the stored mode.
        setEditMode(editable)
    }

    override val root: View
        get() = binding?.root ?: throw Exception("Painter is not initialized")

    override fun setProgressListener(block: (Int) -> Unit) {
        listener = block
    }

    override val id: ProductPromotion03
        get() = styleKind

    override val settings: PaintConfig
        get() = config

    override val data: ProductPromotionConfig
        get() = content

    override fun createBitmap(quality: Int): Bitmap {
        // Throws if inflate has not run; otherwise renders the whole inflated layout at the
        // requested quality.
        val viewBinding = binding ?: throw Exception("Painter is not initialized")
        return render(viewBinding.root, id, quality)
    }
}
