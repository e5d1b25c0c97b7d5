/*
 * Singleton passing category 5 and style 4 to ID; equality is by identity.
 */
package com.solnelor.aldania.ui.marketing.interfaces

data object EventPromotion04 : ID(category = 5, style = 4)
