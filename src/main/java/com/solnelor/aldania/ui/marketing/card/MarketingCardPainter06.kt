/*
 * Card template Card06 on LayoutMarketingCard06Binding, with its views mapped in CardViews order
 * and vAvatar as the clickable avatar area.
 */
package com.solnelor.aldania.ui.marketing.card

import com.solnelor.aldania.databinding.LayoutMarketingCard06Binding
import com.solnelor.aldania.ui.marketing.interfaces.Card06

/**
 * 名片样式6
 */
class MarketingCardPainter06 : CardPainter<LayoutMarketingCard06Binding>(
    Card06, LayoutMarketingCard06Binding::inflate, {
        CardViews(etName, etDesignation, etCompany, etSlogan, etPhone, etWechat, etEmail, ivAvatar, ivQrcode, vAvatar)
    }
)
