package com.solnelor.aldania.ui.marketing.bean

/** 类型的Item */
class TypeItem(
    var res: Int = 0,
    var title: CharSequence = "",
    var subtitle: CharSequence = "",
    var require: String = "",
    var checked: Boolean = false
)
