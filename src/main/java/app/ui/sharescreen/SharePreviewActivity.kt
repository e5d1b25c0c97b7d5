package app.ui.sharescreen

import android.os.Bundle
import androidx.activity.ComponentActivity as j_2
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.core.view.WindowCompat as s1_2

open class SharePreviewActivity : j_2() {
    fun closeScreen() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        s1_2.setDecorFitsSystemWindows(window, false)
        setSystemBarsLight()

        // The lambda passed here finishes the activity through closeScreen.
        onBackPressedDispatcher.addCallback(this) { closeScreen() }
    }
}
