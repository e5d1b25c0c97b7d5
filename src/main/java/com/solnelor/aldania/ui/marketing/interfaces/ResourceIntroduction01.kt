/*
 * Singleton ID built from 2 and 1, with data-object equality and toString.
 */
package com.solnelor.aldania.ui.marketing.interfaces

data object ResourceIntroduction01 : ID(2, 1)
