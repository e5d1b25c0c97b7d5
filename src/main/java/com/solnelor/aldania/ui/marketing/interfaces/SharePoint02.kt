/*
 * Singleton ID from 4 and 2; shares the first argument with SharePoint01.
 */
package com.solnelor.aldania.ui.marketing.interfaces

data object SharePoint02 : ID(4, 2)
