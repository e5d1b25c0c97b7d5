/*
 * Singleton passing category 1 and style 1 to ID; equality is by identity.
 */
package com.solnelor.aldania.ui.marketing.interfaces

data object BusinessIntroduction01 : ID(category = 1, style = 1)
