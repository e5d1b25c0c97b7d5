/*
 * Holds the state behind the marketing business card screens: the user's cards, the templates,
 * checkable item wrappers for both, and the card being added or edited. Suspend methods call the
 * marketing and generator APIs and refresh that state. Most of them return an empty string on
 * success and the server message on failure. findPainter picks a drawing class from the current
 * card's type once and keeps it.
 */
package com.solnelor.aldania.ui.marketing

import android.net.Uri
import androidx.lifecycle.ViewModel
import com.solnelor.aldania.common.network.bean.CommonResponse
import com.solnelor.aldania.model.MarketingCardModel
import com.solnelor.aldania.network.API
import com.solnelor.aldania.network.api.GenerateBusinessCardContentResponse
import com.solnelor.aldania.network.response.AddCardResponse
import com.solnelor.aldania.network.response.marketing.MarketingCard
import com.solnelor.aldania.ui.marketing.bean.MarketingCardItem
import com.solnelor.aldania.ui.marketing.card.MarketingCardPainter01
import com.solnelor.aldania.ui.marketing.card.MarketingCardPainter02
import com.solnelor.aldania.ui.marketing.card.MarketingCardPainter03
import com.solnelor.aldania.ui.marketing.card.MarketingCardPainter04
import com.solnelor.aldania.ui.marketing.card.MarketingCardPainter05
import com.solnelor.aldania.ui.marketing.card.MarketingCardPainter06
import com.solnelor.aldania.ui.marketing.card.MarketingCardPainter07
import com.solnelor.aldania.ui.marketing.card.MarketingCardPainter08
import com.solnelor.aldania.ui.marketing.interfaces.Painter

class MarketingCardViewModel : ViewModel() {
    var isEdit = false

    // 所有的模板列表
    var templates = listOf<MarketingCard>()

    // 当前用户已有的名片列表
    var mines = listOf<MarketingCard>()

    /**
     * Item wrappers carry the checked flag that requestDeleteCard reads; mineItems is built from
     * MarketingCardModel.cards, not from mines.
     */
    var mineItems = listOf<MarketingCardItem>()
    var templateItems = listOf<MarketingCardItem>()

    // 当前新增或更新的名片
    var currentCard = MarketingCard()

    var isFirst = true
    var uri: Uri = Uri.EMPTY
    var select: Uri = Uri.EMPTY

    /**
     * Loading goes through MarketingCardModel with append passed on. mineItems is rebuilt from the
     * model's whole card list only when status is "ok", and the raw response is returned either
     * way.
     */
    suspend fun requestGetMines(append: Boolean = false): CommonResponse<List<MarketingCard>> {
        val ret = MarketingCardModel.requestGetMineCards(append)
        if (ret.status == "ok") {
            mineItems = MarketingCardModel.cards.map {
                MarketingCardItem(it)
            }
        }
        return ret;
    }

    /**
     * On success the server-assigned id is written into currentCard, so later calls on the same
     * card carry that id.
     */
    suspend fun requestAddCard(): String {
        val res = API.marketing.addCard(currentCard)
        if (res.status == "ok") {
            val cardId = (res.data as AddCardResponse).id
            currentCard.id = cardId
        } else {
            return res.msg
        }
        return ""
    }

    /**
     * Deletes the ids of every checked item, then re-fetches the card list into mines; mineItems
     * is left as it was.
     */
    suspend fun requestDeleteCard(): String {
        val selectItems = mineItems.filter { it.checked }
        val cardIds = selectItems.map { it.data.id }
        val response = API.marketing.deleteCard(cardIds)
        if (response.status != "ok") return response.msg

        val autoGetCardsRes = API.marketing.getCards()
        mines = if (autoGetCardsRes.data.isEmpty()) {
            listOf()
        } else {
            autoGetCardsRes.data
        }
        return ""
    }

    /**
     * A failed update with a null message also yields "", the same as success.
     */
    suspend fun requestUpdateCard(): String {
        val res = API.marketing.updateCard(currentCard)
        if (res.status != "ok") return res.msg ?: ""
        return ""
    }

    /**
     * Stores the response data without checking its status.
     */
    suspend fun requestGetTemplates() {
        val res = API.marketing.getCardTemplates()
        templates = res.data
        templateItems = templates.map {
            MarketingCardItem(it)
        }
    }

    /**
     * Returns "" when the status is not "ok".
     */
    suspend fun requestGenerateSlogan(): String {
        val res = API.generator.generateSlogan()
        if (res.status == "ok") {
            return (res.data as GenerateBusinessCardContentResponse).slogan
        }
        return ""
    }

    var painter: Painter? = null

    /**
     * Runs only while painter is null, so changing currentCard.type later keeps the old painter;
     * for example, type 3 gives MarketingCardPainter03, and types outside 1 to 8 leave painter
     * null.
     */
    fun findPainter() {
        if (painter != null) return;
        when (currentCard.type) {
            1 -> {
                painter = MarketingCardPainter01()
            }

            2 -> {
                painter = MarketingCardPainter02()
            }

            3 -> {
                painter = MarketingCardPainter03()
            }

            4 -> {
                painter = MarketingCardPainter04()
            }

            5 -> {
                painter = MarketingCardPainter05()
            }

            6 -> {
                painter = MarketingCardPainter06()
            }

            7 -> {
                painter = MarketingCardPainter07()
            }

            8 -> {
                painter = MarketingCardPainter08()
            }
        }
    }


}
