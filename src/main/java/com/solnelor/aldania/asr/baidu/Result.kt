/*
 * Gson model for the result object inside origin_result. It holds the recognized words and their
 * confidence scores, and both stay empty lists when their keys are absent.
 */
package com.solnelor.aldania.asr.baidu

import com.google.gson.annotations.SerializedName

class Result {

    /**
     *
     * 			"word": ["今天", "的", "天气", "怎么样。"]
     */
    @SerializedName("word")
    var words: List<String> = emptyList()

    /**
     * 			"confident": [0.2536112666130066],
     */
    @SerializedName("confident")
    var confidents: List<Double> = emptyList()
}
