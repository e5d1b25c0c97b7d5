/*
 * Singleton passing category 0 and style 1 to ID; equality is by identity.
 */
package com.solnelor.aldania.ui.marketing.interfaces

data object Card01 : ID(category = 0, style = 1)
