/*
 * Singleton ID from 4 and 3, differing from its siblings only in 3.
 */
package com.solnelor.aldania.ui.marketing.interfaces

data object SharePoint03 : ID(4, 3)
