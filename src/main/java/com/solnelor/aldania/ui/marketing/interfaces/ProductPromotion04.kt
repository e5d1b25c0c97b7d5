/*
 * Singleton ID from 6 and 4, the highest second argument of this set.
 */
package com.solnelor.aldania.ui.marketing.interfaces

data object ProductPromotion04 : ID(6, 4)
