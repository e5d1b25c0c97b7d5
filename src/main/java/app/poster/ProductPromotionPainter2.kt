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

/**
 * Painter for the ProductPromotion03 style. Typed text flows into content through text watchers,
 * and awaitReady pushes content back into the views.
 */
class ProductPromotionPainter2 : MarketingPainter() {
    private var context: Context? = null
    private var binding: LayoutMarketingPosterProductPromotionPainter03Binding? = null
    private var listener: ((Int) -> Unit)? = null
    private val styleKind = ProductPromotion03
    private var editable = false
    private val content = ProductPromotionConfig()
    private val config = PaintConfig()

    init {
        config.scaleX = 1f
        config.scaleY = 1f
        config.style.isEnabled = false
    }

    /**
     * Before inflate the binding is null, so only the flag is stored. Inflate reapplies it.
     */
    override fun setEditMode(isEdit: Boolean) {
        editable = isEdit
        binding?.apply {
            etTitle.isEnabled = isEdit
            etSubtitle.isEnabled = isEdit
            etPrice.isEnabled = isEdit
            etMeritContent1.isEnabled = isEdit
            etMeritContent2.isEnabled = isEdit
            etMeritContent3.isEnabled = isEdit
            actionView.isEnabled = isEdit
        }
    }

    /**
     * Throws unless inflate ran first. Each setText fires the watchers below, so content is
     * rewritten with the same values and the merit marks update. content.merits needs at least
     * three entries.
     */
    override suspend fun awaitReady() {
        val viewBinding = binding ?: throw Exception("Painter is not initialized")
        context ?: throw Exception("Painter is not initialized")
        viewBinding.etTitle.setText(content.title)
        viewBinding.etSubtitle.setText(content.subtitle)
        viewBinding.etPrice.setText(content.price)
        viewBinding.etMeritContent1.setText(content.merits[0])
        viewBinding.etMeritContent2.setText(content.merits[1])
        viewBinding.etMeritContent3.setText(content.merits[2])
        viewBinding.ivImage.load(content.image) {
            // Hardware bitmaps cannot be drawn on a software Canvas, so software bitmaps keep the
            // image capturable.
            allowHardware(false)
            crossfade(true)
        }
        viewBinding.ivQrcode.load(content.preview) {
            allowHardware(false)
            crossfade(true)
        }
    }

    override fun inflate(context: Context, inflater: LayoutInflater) {
        this.context = context
        binding = LayoutMarketingPosterProductPromotionPainter03Binding.inflate(inflater).apply {
            // Sends 1 to the progress listener. A click does nothing if no listener is set.
            actionView.setOnClickListener { listener?.invoke(1) }
            etTitle.addTextChangedListener {
                content.title = it?.toString().orEmpty()
            }
            etSubtitle.addTextChangedListener {
                content.subtitle = it?.toString().orEmpty()
            }
            etPrice.addTextChangedListener {
                content.price = it?.toString().orEmpty()
            }
            etMeritContent1.addTextChangedListener {
                content.merits[0] = it?.toString().orEmpty()
                // The mark shows only while its merit text is non-empty, including text set by
                // awaitReady.
                meritMark1.isVisible = !it.isNullOrEmpty()
            }
            etMeritContent2.addTextChangedListener {
                content.merits[1] = it?.toString().orEmpty()
                meritMark2.isVisible = !it.isNullOrEmpty()
            }
            etMeritContent3.addTextChangedListener {
                content.merits[2] = it?.toString().orEmpty()
                meritMark3.isVisible = !it.isNullOrEmpty()
            }
        }
        // Runs after binding is assigned, so a mode set before inflate reaches the views.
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

    /**
     * Throws if inflate has not run.
     */
    override fun createBitmap(quality: Int): Bitmap {
        val viewBinding = binding ?: throw Exception("Painter is not initialized")
        return render(viewBinding.root, id, quality)
    }
}
