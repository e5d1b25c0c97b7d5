package com.solnelor.aldania.ui.home.voice.bean

/** A section title row in the voice list. */
class HeaderItem(val title: String)
