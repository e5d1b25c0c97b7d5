package com.solnelor.aldania.constant

import com.solnelor.aldania.R

import kotlinx.parcelize.Parcelize

/** The app's own web pages (not agreements) opened in WebkitActivity. */
sealed class WebUrl(title: Int, uri: String) : Url(title, uri) {

    /** Member rights, opened from the VIP panel of the mine tab. */
    @Parcelize
    data object Rights : WebUrl(
        title = R.string.agreement_title_vip,
        uri = "https://agreements.example/agreement/membership_agreement.html"
    )

    /** Usage tips (core.WebPage.Tips), opened from the settings list. */
    @Parcelize
    data object UseTips : WebUrl(
        title = R.string.settings_section_other_item_tips,
        uri = "https://agreements.example/agreement/tips.html"
    )

}
