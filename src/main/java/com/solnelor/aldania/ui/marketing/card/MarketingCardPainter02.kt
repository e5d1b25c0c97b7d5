/*
 * Card template Card02 on LayoutMarketingCard02Binding, with its views mapped in CardViews order
 * and vAvatar as the clickable avatar area.
 */
package com.solnelor.aldania.ui.marketing.card

import com.solnelor.aldania.databinding.LayoutMarketingCard02Binding
import com.solnelor.aldania.ui.marketing.interfaces.Card02

/**
 * 名片样式2
 */
class MarketingCardPainter02 : CardPainter<LayoutMarketingCard02Binding>(
    Card02, LayoutMarketingCard02Binding::inflate, {
        CardViews(etName, etDesignation, etCompany, etSlogan, etPhone, etWechat, etEmail, ivAvatar, ivQrcode, vAvatar)
    }
)
