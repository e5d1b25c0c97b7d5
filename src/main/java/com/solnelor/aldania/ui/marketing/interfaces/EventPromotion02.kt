/*
 * Singleton passing category 5 and style 2 to ID; equality is by identity.
 */
package com.solnelor.aldania.ui.marketing.interfaces

data object EventPromotion02 : ID(category = 5, style = 2)
