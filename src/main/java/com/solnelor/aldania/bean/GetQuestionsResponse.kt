/*
 * Holds question groups as a list of lists, empty by default.
 */
package com.solnelor.aldania.bean

class GetQuestionsResponse {

    var questions: List<List<GetQuestionResponse>> = emptyList()
}
