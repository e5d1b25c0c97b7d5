package com.solnelor.aldania.asr.baidu

import com.google.gson.annotations.SerializedName

/**
 * Gson model of one recognizer event. A key missing from the JSON keeps its initializer value, so
 * error stays -1 unless the payload has it.
 */
class BaiduASRResult {


    /**
     * {
     * 	"best_result": "今天的天气怎么样。",
     * 	"origin_result": {
     * 		"corpus_no": 7053095932379557000,
     * 		"err_no": 0,
     * 		"result": {
     * 			"confident": [0.2536112666130066],
     * 			"word": ["今天", "的", "天气", "怎么样。"]
     *                },
     * 		"result_type": "FIN_RESULT",
     * 		"sn": "4026723888281015440",
     * 		"product_id": 1537,
     * 		"product_line": "汉语"
     *    },
     * 	"result_type": "final_result",
     * 	"error": 0,
     *    "sub_error": 0,
     * 	"results_recognition": ["今天的天气怎么样。"]
     * }
     */
    @SerializedName("result_type")
    var type: String = ""

    /**
     * Recognized sentences; an empty list when the key is absent.
     */
    @SerializedName("results_recognition")
    var recognition: List<String> = emptyList()

    @SerializedName("best_result")
    var best: String = ""


    /**
     *  origin_result": {
     * 		"corpus_no": 7053095932379557000,
     * 		"err_no": 0,
     * 		"result": {
     * 			"confident": [0.2536112666130066],
     * 			"word": ["今天", "的", "天气", "怎么样。"]
     *                },
     * 		"result_type": "FIN_RESULT",
     * 		"sn": "4026723888281015440",
     * 		"product_id": 1537,
     * 		"product_line": "汉语"
     *    },
     */
    @SerializedName("origin_result")
    var origin: Origin = Origin()

    /**
     * 	"error": 0,
     */
    @SerializedName("error")
    var error = -1
}
