/*
 * Singleton passing category 3 and style 3 to ID; equality is by identity.
 */
package com.solnelor.aldania.ui.marketing.interfaces

data object PersonalStory03 : ID(category = 3, style = 3)
