/*
 * Singleton passing category 0 and style 4 to ID; equality is by identity.
 */
package com.solnelor.aldania.ui.marketing.interfaces

data object Card04 : ID(category = 0, style = 4)
