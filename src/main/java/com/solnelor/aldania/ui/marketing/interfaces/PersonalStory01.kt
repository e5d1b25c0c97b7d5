/*
 * Singleton passing category 3 and style 1 to ID; equality is by identity.
 */
package com.solnelor.aldania.ui.marketing.interfaces

data object PersonalStory01 : ID(category = 3, style = 1)
