/*
 * Singleton passing category 1 and style 4 to ID; equality is by identity.
 */
package com.solnelor.aldania.ui.marketing.interfaces

data object BusinessIntroduction04 : ID(category = 1, style = 4)
