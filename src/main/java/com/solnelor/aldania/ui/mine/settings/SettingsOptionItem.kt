/*
 * A settings entry with a label, an image resource id and an optional click action.
 */
package com.solnelor.aldania.ui.mine.settings

class SettingsOptionItem(var name: String, var image: Int, var click: (()->Unit)? = null)
