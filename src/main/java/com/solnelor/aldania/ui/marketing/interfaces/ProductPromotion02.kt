/*
 * Singleton ID from 6 and 2; shares the first argument with ProductPromotion01.
 */
package com.solnelor.aldania.ui.marketing.interfaces

data object ProductPromotion02 : ID(6, 2)
