/*
 * Holds string constants used as keys when putting values into Android Bundles.
 */
package com.solnelor.aldania.constant

object BundleKey {

    const val WEBKIT_URL = "BundleKey.WebkitUrl"

    const val MALL_TOKEN = "BundleKey.MallToken"

    const val SERVICE_INDEX = "BundleKey.MarketingPage"

}
