/*
 * Card template Card07 on LayoutMarketingCard07Binding, with its views mapped in CardViews order
 * and vAvatar as the clickable avatar area.
 */
package com.solnelor.aldania.ui.marketing.card

import com.solnelor.aldania.databinding.LayoutMarketingCard07Binding
import com.solnelor.aldania.ui.marketing.interfaces.Card07

/**
 * 名片样式7
 */
class MarketingCardPainter07 : CardPainter<LayoutMarketingCard07Binding>(
    Card07, LayoutMarketingCard07Binding::inflate, {
        CardViews(etName, etDesignation, etCompany, etSlogan, etPhone, etWechat, etEmail, ivAvatar, ivQrcode, vAvatar)
    }
)
