/*
 * Singleton passing category 5 and style 3 to ID; equality is by identity.
 */
package com.solnelor.aldania.ui.marketing.interfaces

data object EventPromotion03 : ID(category = 5, style = 3)
