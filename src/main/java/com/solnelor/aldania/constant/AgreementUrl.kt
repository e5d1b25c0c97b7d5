/*
 * Lists the app's agreement pages as parcelable singletons, each pairing a title with the page
 * address passed to the Url base class. Because the class is sealed, these five objects are the
 * whole set, so a when over them can be exhaustive.
 */
package com.solnelor.aldania.constant

import com.solnelor.aldania.R

import kotlinx.parcelize.Parcelize

/**
 * title is an Android string resource id, not display text.
 */
sealed class AgreementUrl(title: Int, uri: String) : Url(title, uri) {

    @Parcelize
    data object Privacy : AgreementUrl(
        title = R.string.agreement_title_privacy,
        uri = "https://agreements.example/agreement/user_privacy_policy.html"
    )

    @Parcelize
    data object Service : AgreementUrl(
        title = R.string.agreement_title_service,
        uri = "https://agreements.example/agreement/user_service.html"
    )

    @Parcelize
    data object Subscribe : AgreementUrl(
        title = R.string.agreement_title_subscribe,
        uri = "https://agreements.example/agreement/recharge_agreement.html"
    )

    @Parcelize
    data object Credit : AgreementUrl(
        title = R.string.agreement_title_credit,
        uri = "https://agreements.example/agreement/pay_agreement.html"
    )

    @Parcelize
    data object Vip : AgreementUrl(
        title = R.string.agreement_title_vip,
        uri = "https://agreements.example/agreement/membership_agreement.html"
    )

}
