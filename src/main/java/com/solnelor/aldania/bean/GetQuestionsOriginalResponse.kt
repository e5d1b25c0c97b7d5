/*
 * Maps a JSON object whose five keys each hold a list of questions for one section into five
 * lists. A missing key leaves its list empty, because Gson builds the object with the no-arg
 * constructor and keeps these initializers.
 */
package com.solnelor.aldania.bean

import com.google.gson.annotations.SerializedName

class GetQuestionsOriginalResponse {

    @SerializedName("personal_info_json")
    var personalInfoQuestions: List<GetQuestionResponse> = emptyList()

    @SerializedName("product_overview_json")
    var productOverviewQuestions: List<GetQuestionResponse> = emptyList()

    @SerializedName("people_portrait_json")
    var peoplePortraitQuestions: List<GetQuestionResponse> = emptyList()

    @SerializedName("purchase_method_json")
    var purchaseMethodQuestions: List<GetQuestionResponse> = emptyList()

    @SerializedName("sale_service_json")
    var saleServiceQuestions: List<GetQuestionResponse> = emptyList()
}
