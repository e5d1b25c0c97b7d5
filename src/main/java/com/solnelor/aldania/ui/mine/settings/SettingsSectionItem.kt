/*
 * A named group of settings entries, kept in the order given.
 */
package com.solnelor.aldania.ui.mine.settings

class SettingsSectionItem(var name: String, var options: List<SettingsOptionItem>)
