/*
 * Singleton ID built from 4 and 1, with data-object equality and toString.
 */
package com.solnelor.aldania.ui.marketing.interfaces

data object SharePoint01 : ID(4, 1)
