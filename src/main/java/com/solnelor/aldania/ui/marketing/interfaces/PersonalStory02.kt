/*
 * Singleton passing category 3 and style 2 to ID; equality is by identity.
 */
package com.solnelor.aldania.ui.marketing.interfaces

data object PersonalStory02 : ID(category = 3, style = 2)
