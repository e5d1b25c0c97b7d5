/*
 * Singleton ID from 6 and 3, differing from its siblings only in 3.
 */
package com.solnelor.aldania.ui.marketing.interfaces

data object ProductPromotion03 : ID(6, 3)
