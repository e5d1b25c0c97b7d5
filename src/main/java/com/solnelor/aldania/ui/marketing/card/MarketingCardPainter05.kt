/*
 * Card template Card05 on LayoutMarketingCard05Binding, with its views mapped in CardViews order
 * and vAvatar as the clickable avatar area.
 */
package com.solnelor.aldania.ui.marketing.card

import com.solnelor.aldania.databinding.LayoutMarketingCard05Binding
import com.solnelor.aldania.ui.marketing.interfaces.Card05

/**
 * 名片样式5
 */
class MarketingCardPainter05 : CardPainter<LayoutMarketingCard05Binding>(
    Card05, LayoutMarketingCard05Binding::inflate, {
        CardViews(etName, etDesignation, etCompany, etSlogan, etPhone, etWechat, etEmail, ivAvatar, ivQrcode, vAvatar)
    }
)
