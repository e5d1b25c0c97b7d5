/*
 * Singleton ID from 4 and 4, the highest second argument of this set.
 */
package com.solnelor.aldania.ui.marketing.interfaces

data object SharePoint04 : ID(4, 4)
