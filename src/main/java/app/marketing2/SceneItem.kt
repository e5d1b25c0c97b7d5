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
     * falls back to Color.i().
     */
    val fillColor: Color
        get() = when (category.tagType) {
            1 -> Color(0x3350C48E)
            2 -> Color(0x33F7B500)
            3 -> Color(0x3332C5FF)
            4 -> Color(0x33FA6400)
            else -> Color.i()
        }

    val labelColor: Color
        get() = when (category.tagType) {
            1 -> Color(0xFF50C48E)
            2 -> Color(0xFFF7B500)
            3 -> Color(0xFF32C5FF)
            4 -> Color(0xFFFA6400)
            else -> Color.i()
        }

    /**
     * Kotlin's % keeps the dividend's sign, so a negative categoryId (-3 % 17 = -3) lands in else.
     * Ids 17 apart, such as 2 and 19, get the same icon.
     */
    val iconColor: Int
        get() = when (category.categoryId % 17) {
            0 -> DrawableIds.categoryIcon0
            1 -> DrawableIds.categoryIcon1
            2 -> DrawableIds.categoryIcon2
            3 -> DrawableIds.categoryIcon3
            4 -> DrawableIds.categoryIcon4
            5 -> DrawableIds.categoryIcon5
            6 -> DrawableIds.categoryIcon6
            7 -> DrawableIds.categoryIcon7
            8 -> DrawableIds.categoryIcon8
            9 -> DrawableIds.categoryIcon9
            10 -> DrawableIds.categoryIcon0
            11 -> DrawableIds.categoryIcon11
            12 -> DrawableIds.categoryIcon5
            13 -> DrawableIds.categoryIcon6
            14 -> DrawableIds.categoryIcon7
            15 -> DrawableIds.categoryIcon9
            16 -> DrawableIds.categoryIcon11
            else -> DrawableIds.categoryIcon9
        }
}
