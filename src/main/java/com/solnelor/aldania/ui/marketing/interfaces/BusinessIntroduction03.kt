/*
 * Singleton passing category 1 and style 3 to ID; equality is by identity.
 */
package com.solnelor.aldania.ui.marketing.interfaces

data object BusinessIntroduction03 : ID(category = 1, style = 3)
