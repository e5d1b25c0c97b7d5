/*
 * Singleton passing category 0 and style 2 to ID; equality is by identity.
 */
package com.solnelor.aldania.ui.marketing.interfaces

data object Card02 : ID(category = 0, style = 2)
