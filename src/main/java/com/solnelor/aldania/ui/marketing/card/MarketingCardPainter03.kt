/*
 * Card template Card03 on LayoutMarketingCard03Binding, with its views mapped in CardViews order
 * and vAvatar as the clickable avatar area.
 */
package com.solnelor.aldania.ui.marketing.card

import com.solnelor.aldania.databinding.LayoutMarketingCard03Binding
import com.solnelor.aldania.ui.marketing.interfaces.Card03

/**
 * 名片样式3
 */
class MarketingCardPainter03 : CardPainter<LayoutMarketingCard03Binding>(
    Card03, LayoutMarketingCard03Binding::inflate, {
        CardViews(etName, etDesignation, etCompany, etSlogan, etPhone, etWechat, etEmail, ivAvatar, ivQrcode, vAvatar)
    }
)
