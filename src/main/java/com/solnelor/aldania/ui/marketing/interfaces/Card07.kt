/*
 * Singleton passing category 0 and style 7 to ID; equality is by identity.
 */
package com.solnelor.aldania.ui.marketing.interfaces

data object Card07 : ID(category = 0, style = 7)
