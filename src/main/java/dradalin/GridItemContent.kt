package dradalin

import network.response.product.Product
import p1.b0_2
import s2.d0_2

internal class GridItemContent(
    private val items: List<*>
) : (b0_2, Int, s2.r_2, Int) -> Unit {
    override fun invoke(scope: b0_2, index: Int, composer: s2.r_2, changed: Int) {
        // Bits 4 or 2 mark scope changed or unchanged; bits 32 or 16 do the same for index.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.X(scope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.e(index)) 32 else 16)
        }
        // Skipping needs dirty and 0x93 to equal 146, that is, 128 + 16 + 2 with bit 0 clear.
        if (composer.r((dirty and 0x93) != 146, dirty and 1)) {
            if (d0_2.m()) {
                d0_2.q(-1117249557, dirty, -1,
                    "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)")
            }
            // Cast throws ClassCastException for a non-Product entry. Defaults flag 2 keeps
            // showTag false.
            val product = items[index] as Product
            composer.Y(1703089707)
            ProductItem(product, false, composer, 0, 2)
            composer.S()
            if (d0_2.m()) {
                d0_2.p()
            }
            return
        }
        composer.O()
    }
}
