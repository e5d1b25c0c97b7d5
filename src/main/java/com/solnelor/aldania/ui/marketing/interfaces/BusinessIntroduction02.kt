/*
 * Singleton passing category 1 and style 2 to ID; equality is by identity.
 */
package com.solnelor.aldania.ui.marketing.interfaces

data object BusinessIntroduction02 : ID(category = 1, style = 2)
