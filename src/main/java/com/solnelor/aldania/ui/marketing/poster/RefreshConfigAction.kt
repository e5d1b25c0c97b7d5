/*
 * Copies the latest cropped or picked image into the current poster style's config. A set logoUri
 * is moved into imageUri and then cleared. The string form of imageUri is written to the avatar
 * field, or to the image field for product promotions. Other config types are left unchanged.
 */
package com.solnelor.aldania.ui.marketing.poster

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import app.marketing.BusinessCardConfig
import app.marketing.BusinessIntroductionConfig
import app.marketing.PersonalStoryConfig
import app.marketing.ProductPromotionConfig
import app.marketing.ResourceIntroductionConfig
import app.marketing.SharePointConfig
import app.poster.MarketingPosterViewModel

class RefreshConfigAction(
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val data = MarketingPosterViewModel.posterStyle?.data
        // Business card configs return before the move, so their logoUri is kept and imageUri is
        // left untouched.
        when (data) {
            is BusinessCardConfig -> return
            else -> {}
        }

        if (MarketingPosterViewModel.logoUri != Uri.EMPTY) {
            MarketingPosterViewModel.imageUri = MarketingPosterViewModel.logoUri
            MarketingPosterViewModel.logoUri = Uri.EMPTY
        }

        val uriStr = MarketingPosterViewModel.imageUri.toString()
        when (data) {
            is BusinessIntroductionConfig -> data.avatar = uriStr
            is ResourceIntroductionConfig -> data.avatar = uriStr
            is PersonalStoryConfig -> data.avatar = uriStr
            is SharePointConfig -> data.avatar = uriStr
            is ProductPromotionConfig -> data.image = uriStr
            else -> {}
        }
    }
}
