package app.context

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.activity.ComponentDialog

/**
 * A full-screen dialog with a transparent window; subclasses add their views to
 * [getContentLayout] after calling super.onCreate. Being a ComponentDialog it is a LifecycleOwner,
 * so subclasses can use lifecycleScope and host Compose views.
 */
open class BaseDialog(context: Context) : ComponentDialog(context) {

    private val contentFrame by lazy { FrameLayout(context) }

    fun getContentLayout(): FrameLayout = contentFrame

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(contentFrame)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
