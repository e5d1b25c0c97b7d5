/*
 * Singleton ID built from 6 and 1, with data-object equality and toString.
 */
package com.solnelor.aldania.ui.marketing.interfaces

data object ProductPromotion01 : ID(6, 1)
