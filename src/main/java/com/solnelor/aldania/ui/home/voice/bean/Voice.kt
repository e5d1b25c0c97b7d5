package com.solnelor.aldania.ui.home.voice.bean

import voice.response.VoiceGetTemplateResponse

/** A voice row in the voice list: the voice template, whether it is chosen and whether it plays. */
class Voice(
    val voice: VoiceGetTemplateResponse,
    var isSelected: Boolean = false,
    var isPlaying: Boolean = false,
)
