package dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.ComponentDialog

/** How a dialog built here may be closed besides its own buttons. */
class DialogConfig {
    @set:JvmName("updateCancelable")
    var cancelable = true
    var dismissOnOutside = true

    fun setCancelable(value: Boolean) {
        cancelable = value
    }
}

/**
 * Builds (without showing) a dialog whose window holds [content] on a transparent background.
 * ComponentDialog gives the content the lifecycle owners a Compose view needs.
 */
fun Context.createDialog(content: View? = null, config: DialogConfig.() -> Unit = {}): ComponentDialog {
    val settings = DialogConfig().apply(config)
    return ComponentDialog(this).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        content?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            setContentView(it)
        }
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCancelable(settings.cancelable)
        setCanceledOnTouchOutside(settings.cancelable && settings.dismissOnOutside)
    }
}

fun createDialog(context: Context, content: View): ComponentDialog = context.createDialog(content)

fun Context.showDialog(content: View, config: DialogConfig.() -> Unit = {}): ComponentDialog =
    createDialog(content, config)

fun showDialog(context: Context, content: View): ComponentDialog = context.createDialog(content)

fun Context.showInputDialog(content: View, config: DialogConfig.() -> Unit = {}): ComponentDialog =
    createDialog(content, config)
