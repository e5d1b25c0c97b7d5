/*
 * Gson model for the origin_result object nested in BaiduASRResult.origin. Because every field has
 * a default, a key missing from the JSON leaves its field at -1 or at an empty string.
 */
package com.solnelor.aldania.asr.baidu

import com.google.gson.annotations.SerializedName

/**
 * corpus_no is a Long because values such as the sample 7053095932379557000 exceed the Int range.
 */
class Origin {
    /**
     * 		"err_no": 0,
     */
    @SerializedName("err_no")
    var errorCode = -1

    /**
     * 		"result": {
     * 			"confident": [0.2536112666130066],
     * 			"word": ["今天", "的", "天气", "怎么样。"]
     *                },
     */
    @SerializedName("result")
    var result = Result()

    /**
     * 		"corpus_no": 7053095932379557000,
     */
    @SerializedName("corpus_no")
    var corpus_no = -1L

    /**
     * 		"sn": "4026723888281015440",
     */
    @SerializedName("sn")
    var sn: String = ""

    /**
     * 		"product_id": 1537,
     */
    @SerializedName("product_id")
    var productId: Int = -1

    /**
     * 		"product_line": "汉语"
     */
    @SerializedName("product_line")
    var productLine: String = ""

    /**
     * 		"result_type": "FIN_RESULT",
     */
    @SerializedName("result_type")
    var resultType: String = ""
}
