/*
 * Card template Card08 on LayoutMarketingCard08Binding, with its views mapped in CardViews order
 * and vAvatar as the clickable avatar area.
 */
package com.solnelor.aldania.ui.marketing.card

import com.solnelor.aldania.databinding.LayoutMarketingCard08Binding
import com.solnelor.aldania.ui.marketing.interfaces.Card08

/**
 * 名片样式8
 */
class MarketingCardPainter08 : CardPainter<LayoutMarketingCard08Binding>(
    Card08, LayoutMarketingCard08Binding::inflate, {
        CardViews(etName, etDesignation, etCompany, etSlogan, etPhone, etWechat, etEmail, ivAvatar, ivQrcode, vAvatar)
    }
)
