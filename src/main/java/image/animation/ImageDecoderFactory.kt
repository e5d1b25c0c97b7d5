/*
 * Picks a decoder factory by API level, with the switch at API 28.
 */
package image.animation

import android.os.Build
import db.k_2

class ImageDecoderFactory : xb.g_2 {
    override fun b(): k_2.a_2 {
        return if (Build.VERSION.SDK_INT >= 28) {
            gb.g_2.b_2()
        } else {
            gb.l_2.a_2()
        }
    }
}
