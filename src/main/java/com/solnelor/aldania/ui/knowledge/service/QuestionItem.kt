/*
 * Pairs one question with an editable answer and a checked flag.
 */
package com.solnelor.aldania.ui.knowledge.service

import com.solnelor.aldania.bean.GetQuestionResponse

class QuestionItem(
    var data: GetQuestionResponse,
    var answer: String = "",
    var checked: Boolean = false
)
