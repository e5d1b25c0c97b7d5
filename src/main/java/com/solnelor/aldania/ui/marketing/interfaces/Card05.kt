/*
 * Singleton passing category 0 and style 5 to ID; equality is by identity.
 */
package com.solnelor.aldania.ui.marketing.interfaces

data object Card05 : ID(category = 0, style = 5)
