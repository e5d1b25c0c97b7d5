package com.solnelor.aldania.ui.marketing.bean

/** 标题 */
class TitleItem(var title: String = "", var checked: Boolean = false)
