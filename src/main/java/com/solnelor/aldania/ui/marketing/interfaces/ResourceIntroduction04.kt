/*
 * Singleton ID from 2 and 4, the highest second argument of this set.
 */
package com.solnelor.aldania.ui.marketing.interfaces

data object ResourceIntroduction04 : ID(2, 4)
