/*
 * Maps a JSON object holding an id, six sections each parsed as a single GetServiceResponse, and a
 * summary string. Absent keys keep their defaults: -1 for the id and an empty entry for each
 * section.
 */
package com.solnelor.aldania.bean

import com.google.gson.annotations.SerializedName

class GetServicesOriginalResponse {

    @SerializedName("id")
    var id: Int = -1

    /**
     * Each section gets its own default instance, so no two fields share one object.
     */
    @SerializedName("personal_info_json")
    var personalInfo: GetServiceResponse = GetServiceResponse()

    @SerializedName("product_overview_json")
    var productOverview: GetServiceResponse = GetServiceResponse()

    @SerializedName("people_portrait_json")
    var peoplePortrait: GetServiceResponse = GetServiceResponse()

    @SerializedName("purchase_method_json")
    var purchaseMethod: GetServiceResponse = GetServiceResponse()

    @SerializedName("sale_service_json")
    var saleService: GetServiceResponse = GetServiceResponse()

    @SerializedName("other_info_json")
    var otherInfo: GetServiceResponse = GetServiceResponse()

    @SerializedName("service_information_summary")
    var summary: String = ""
}
