package app.ui.sharescreen

import android.os.Bundle
import b.j0_2
import b.j_2
import b.s
import app.viewtree.s1_2
import vr.a_2

open class SharePreviewActivity : j_2() {
    fun closeScreen() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        s.b(this, null, null, 3, null)
        super.onCreate(savedInstanceState)
        s1_2.b(window, false)
        a_2.i(this)
        setSystemBarsLight()

        // The lambda passed here finishes the activity through closeScreen.
        j0_2.b(V(), this, false, { closeScreen() }, 2, null)
    }
}
