/*
 * Singleton passing category 0 and style 6 to ID; equality is by identity.
 */
package com.solnelor.aldania.ui.marketing.interfaces

data object Card06 : ID(category = 0, style = 6)
