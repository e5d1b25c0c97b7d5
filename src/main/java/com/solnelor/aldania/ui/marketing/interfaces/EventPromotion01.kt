/*
 * Singleton passing category 5 and style 1 to ID; equality is by identity.
 */
package com.solnelor.aldania.ui.marketing.interfaces

data object EventPromotion01 : ID(category = 5, style = 1)
