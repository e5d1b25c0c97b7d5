package app.poster

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.core.widget.addTextChangedListener
import androidx.viewbinding.ViewBinding
import app.marketing.BusinessIntroductionConfig
import app.marketing.MarketingPainter
import app.marketing.PaintConfig
import app.marketing.PainterConfig
import app.marketing.PersonalStoryConfig
import app.marketing.ProductPromotionConfig
import app.marketing.ResourceIntroductionConfig
import app.marketing.SharePointConfig
import app.marketing.TemplateId
import coil3.load
import coil3.request.allowHardware
import coil3.request.crossfade

/**
 * What every poster template does, as BusinessIntroduction02Painter and ProductPromotion03Painter do
 * it by hand: inflate the template, keep each text field and its config value in step, load the
 * pictures, follow the edit mode and render the laid-out view. A template names its fields.
 */
abstract class TemplatePainter<B : ViewBinding, C : PainterConfig>(
    private val inflateBinding: (LayoutInflater) -> B,
    override val id: TemplateId,
    override val data: C,
    scaleX: Float,
    scaleY: Float,
) : MarketingPainter() {

    /** A text field of the template and the config value it shows; profile values stay locked. */
    class TextLink(
        val view: EditText,
        val read: () -> String,
        val write: (String) -> Unit,
        val editable: Boolean = true,
    )

    private var binding: B? = null
    private var listener: ((Int) -> Unit)? = null
    private var editable = false

    override val settings: PaintConfig = PaintConfig().apply {
        this.scaleX = scaleX
        this.scaleY = scaleY
    }

    protected abstract fun B.texts(): List<TextLink>

    /** Each picture view with what it shows (a url or a bitmap), read when the views refresh. */
    protected abstract fun B.pictures(): List<Pair<ImageView, Any?>>

    /** The picture the user taps to pick an image, and the value it sends to the listener. */
    protected abstract fun B.action(): Pair<View, Int>

    override fun inflate(context: Context, inflater: LayoutInflater) {
        binding = inflateBinding(inflater).apply {
            texts().forEach { link ->
                link.view.addTextChangedListener { link.write(it?.toString().orEmpty()) }
            }
            val (view, value) = action()
            view.setOnClickListener { listener?.invoke(value) }
        }
        setEditMode(editable)
    }

    /**
     * Throws unless inflate ran first. Each setText fires the watchers, which write the same value
     * back into the config.
     */
    override suspend fun awaitReady() {
        val viewBinding = binding ?: throw Exception("Painter is not initialized")
        viewBinding.texts().forEach { it.view.setText(it.read()) }
        viewBinding.pictures().map { (view, source) ->
            view.load(source) {
                // Software bitmaps keep the picture drawable on the capture Canvas.
                allowHardware(false)
                crossfade(false)
            }
        }.forEach {
            // join, not await: a view not yet attached to a window cancels its load, which
            // restarts once the view is attached.
            it.job.join()
        }
    }

    override fun setEditMode(isEdit: Boolean) {
        editable = isEdit
        binding?.apply {
            texts().filter { it.editable }.forEach { it.view.isEnabled = isEdit }
            action().first.isEnabled = isEdit
        }
    }

    override val root: View
        get() = binding?.root ?: throw Exception("Painter is not initialized")

    override fun setProgressListener(block: (Int) -> Unit) {
        listener = block
    }

    override fun createBitmap(quality: Int): Bitmap {
        val viewBinding = binding ?: throw Exception("Painter is not initialized")
        return render(viewBinding.root, id, quality)
    }
}

private fun link(view: EditText, read: () -> String, write: (String) -> Unit, editable: Boolean = true) =
    TemplatePainter.TextLink(view, read, write, editable)

/** Name, designation, company (from the profile), the introduction and the phone. */
internal fun businessTexts(data: BusinessIntroductionConfig, vararg views: EditText) = listOf(
    link(views[0], { data.name }, { data.name = it }, false),
    link(views[1], { data.designation }, { data.designation = it }, false),
    link(views[2], { data.company }, { data.company = it }, false),
    link(views[3], { data.introduction }, { data.introduction = it }),
    link(views[4], { data.phone }, { data.phone = it }, false),
)

/** The profile values, where, which trade, the demand, what is asked, what is offered, the phone. */
internal fun resourceTexts(data: ResourceIntroductionConfig, vararg views: EditText) = listOf(
    link(views[0], { data.name }, { data.name = it }, false),
    link(views[1], { data.designation }, { data.designation = it }, false),
    link(views[2], { data.company }, { data.company = it }, false),
    link(views[3], { data.location }, { data.location = it }),
    link(views[4], { data.industry }, { data.industry = it }),
    link(views[5], { data.demands }, { data.demands = it }),
    link(views[6], { data.require }, { data.require = it }),
    link(views[7], { data.provide }, { data.provide = it }),
    link(views[8], { data.phone }, { data.phone = it }, false),
)

/**
 * Title, subtitle, the profile values, phone, WeChat, email, then one field per claim. With a
 * single claim field the claims are shown one per line and read back padded to 15.
 */
internal fun storyTexts(data: PersonalStoryConfig, vararg views: EditText): List<TemplatePainter.TextLink> {
    val claimViews = views.drop(8)
    val claims = if (claimViews.size == 1) listOf(
        link(claimViews[0], { data.claims.joinToString("\n") }, { text ->
            data.claims.apply {
                clear()
                addAll(text.split("\n"))
                if (size < 15) repeat(15 - size) { add("") }
            }
        })
    ) else claimViews.mapIndexed { index, view ->
        link(view, { data.claims.getOrElse(index) { "" } }, {
            while (data.claims.size <= index) data.claims.add("")
            data.claims[index] = it
        })
    }
    return listOf(
        link(views[0], { data.title }, { data.title = it }),
        link(views[1], { data.subtitle }, { data.subtitle = it }),
        link(views[2], { data.name }, { data.name = it }, false),
        link(views[3], { data.designation }, { data.designation = it }, false),
        link(views[4], { data.company }, { data.company = it }, false),
        link(views[5], { data.phone }, { data.phone = it }, false),
        link(views[6], { data.wechat }, { data.wechat = it }),
        link(views[7], { data.email }, { data.email = it }),
    ) + claims
}

/** Title, the profile values, then the four opinions, each a title followed by its text. */
internal fun pointTexts(data: SharePointConfig, vararg views: EditText) = listOf(
    link(views[0], { data.title }, { data.title = it }),
    link(views[1], { data.name }, { data.name = it }, false),
    link(views[2], { data.designation }, { data.designation = it }, false),
    link(views[3], { data.company }, { data.company = it }, false),
) + (0..3).flatMap { index ->
    listOf(
        link(views[4 + index * 2], { data.titles[index] }, { data.titles[index] = it }),
        link(views[5 + index * 2], { data.opinions[index] }, { data.opinions[index] = it }),
    )
}

/** Title, subtitle, price, the product name and its four merits. */
internal fun productTexts(data: ProductPromotionConfig, vararg views: EditText) = listOf(
    link(views[0], { data.title }, { data.title = it }),
    link(views[1], { data.subtitle }, { data.subtitle = it }),
    link(views[2], { data.price }, { data.price = it }),
    link(views[3], { data.name }, { data.name = it }),
) + (0..3).map { index ->
    link(views[4 + index], { data.merits[index] }, { data.merits[index] = it })
}
