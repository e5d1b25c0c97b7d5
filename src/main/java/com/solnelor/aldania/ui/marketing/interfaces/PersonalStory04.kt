/*
 * Singleton passing category 3 and style 4 to ID; equality is by identity.
 */
package com.solnelor.aldania.ui.marketing.interfaces

data object PersonalStory04 : ID(category = 3, style = 4)
