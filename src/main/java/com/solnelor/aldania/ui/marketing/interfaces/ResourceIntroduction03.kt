/*
 * Singleton ID from 2 and 3, differing from its siblings only in 3.
 */
package com.solnelor.aldania.ui.marketing.interfaces

data object ResourceIntroduction03 : ID(2, 3)
