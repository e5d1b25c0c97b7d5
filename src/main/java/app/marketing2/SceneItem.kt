/*
 * Wraps a scene id and one category, and derives display colors and an icon drawable from the
 * category's fields. Both colors switch on tagId, so any change to the tag ids must be made in
 * both whens.
 */
package app.marketing2

import androidx.compose.ui.graphics.Color
import network.response.marketing.GetMarketingContentSceneResponse.Category
import com.solnelor.aldania.R.drawable as DrawableIds

class SceneItem(
    val scene: Int,
    val category: Category
) {
    /**
     * Background tint: same RGB as labelColor but alpha 0x33 (about 20%). Any tagType outside 1..4
     * falls back to Color.White.
     */
    val fillColor: Color
        get() = when (category.tagId) {
            1 -> Color(0x3350C48E)
            2 -> Color(0x33F7B500)
            3 -> Color(0x3332C5FF)
            4 -> Color(0x33FA6400)
            else -> Color.White
        }

    /**
     * Opaque (alpha 0xFF) counterpart of fillColor for the same tagId, falling back to Color.White
     * for any other tagId.
     */
    val labelColor: Color
        get() = when (category.tagId) {
            1 -> Color(0xFF50C48E)
            2 -> Color(0xFFF7B500)
            3 -> Color(0xFF32C5FF)
            4 -> Color(0xFFFA6400)
            else -> Color.White
        }

    /**
     * Returns a drawable resource id chosen by categoryId modulo 17, where several remainders
     * share an icon; e.g. 27 % 17 = 10 gives category_icon0. A negative categoryId gives a
     * negative remainder, so -3 falls to the else branch and gets category_icon9.
     */
    val iconColor: Int
        get() = when (category.categoryId % 17) {
            0 -> DrawableIds.category_icon0
            1 -> DrawableIds.category_icon1
            2 -> DrawableIds.category_icon2
            3 -> DrawableIds.category_icon3
            4 -> DrawableIds.category_icon4
            5 -> DrawableIds.category_icon5
            6 -> DrawableIds.category_icon6
            7 -> DrawableIds.category_icon7
            8 -> DrawableIds.category_icon8
            9 -> DrawableIds.category_icon9
            10 -> DrawableIds.category_icon0
            11 -> DrawableIds.category_icon11
            12 -> DrawableIds.category_icon5
            13 -> DrawableIds.category_icon6
            14 -> DrawableIds.category_icon7
            15 -> DrawableIds.category_icon9
            16 -> DrawableIds.category_icon11
            else -> DrawableIds.category_icon9
        }
}
