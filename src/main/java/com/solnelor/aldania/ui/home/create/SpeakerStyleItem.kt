/*
 * Wraps one TTSTemplate as an entry in the speaker style list.
 */
package com.solnelor.aldania.ui.home.create

import com.solnelor.aldania.bean.TTSTemplate

class SpeakerStyleItem(
    var data: TTSTemplate,
)
