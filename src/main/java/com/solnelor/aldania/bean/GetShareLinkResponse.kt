/*
 * Holds the share page URL read from JSON key share_h5_url.
 */
package com.solnelor.aldania.bean

import com.google.gson.annotations.SerializedName

class GetShareLinkResponse {

    @SerializedName("share_h5_url")
    var url: String = ""
}
