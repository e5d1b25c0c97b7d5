/*
 * Singleton passing category 0 and style 8 to ID; equality is by identity.
 */
package com.solnelor.aldania.ui.marketing.interfaces

data object Card08 : ID(category = 0, style = 8)
