/*
 * Singleton passing category 0 and style 3 to ID; equality is by identity.
 */
package com.solnelor.aldania.ui.marketing.interfaces

data object Card03 : ID(category = 0, style = 3)
