/*
 * Wraps a scene number and a category from the scene response as a marketing content list entry,
 * and picks a drawable icon from the category id.
 */
package com.solnelor.aldania.ui.marketing.content

import com.solnelor.aldania.R
import com.solnelor.aldania.network.response.GetMarketingContentSceneResponse

class MarketingContentCategoryItem(
    var scene: Int,
    var category: GetMarketingContentSceneResponse.Category
): MarketingContentItem {

    /**
     * The id modulo 11 chooses one of eleven icons, so icons repeat every eleven ids: id 23 gives
     * 23 % 11 = 1 and icon_1, id 22 gives 0 and icon_11.
     */
    var icon = when (category.categoryId % 11) {
        0 -> R.drawable.png_marketing_content_icon_11
        1 -> R.drawable.png_marketing_content_icon_1
        2 -> R.drawable.png_marketing_content_icon_2
        3 -> R.drawable.png_marketing_content_icon_3
        4 -> R.drawable.png_marketing_content_icon_4
        5 -> R.drawable.png_marketing_content_icon_5
        6 -> R.drawable.png_marketing_content_icon_6
        7 -> R.drawable.png_marketing_content_icon_7
        8 -> R.drawable.png_marketing_content_icon_8
        9 -> R.drawable.png_marketing_content_icon_9
        10 -> R.drawable.png_marketing_content_icon_10
        else -> R.drawable.png_marketing_content_icon_9
    }
}
