/*
 * Holds share-edit state: the loaded marketing cards, content text that starts empty, and an
 * optional image Uri.
 */
package com.solnelor.aldania.ui.home.share

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solnelor.aldania.network.API
import com.solnelor.aldania.network.response.marketing.MarketingCard
import com.solnelor.aldania.ui.marketing.bean.MarketingCardItem

class ShareMiniProgramEditViewModel : ViewModel() {
    var mineItems: List<MarketingCardItem> = listOf()
    val content = MutableLiveData("")
    var image: Uri? = null

    /**
     * Suspends on the card request, then replaces mineItems with one MarketingCardItem per
     * returned card, in the same order.
     */
    suspend fun requestGetMines() {
        mineItems = API.marketing.getCards().data.map { it: MarketingCard ->
            MarketingCardItem(it)
        }
    }
}
