/*
 * Singleton ID from 2 and 2; shares the first argument with ResourceIntroduction01.
 */
package com.solnelor.aldania.ui.marketing.interfaces

data object ResourceIntroduction02 : ID(2, 2)
