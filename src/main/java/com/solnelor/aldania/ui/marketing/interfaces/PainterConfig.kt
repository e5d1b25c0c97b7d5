/*
 * Being sealed, its implementations must sit in this module and package, so a when over them can
 * be exhaustive.
 */
package com.solnelor.aldania.ui.marketing.interfaces

sealed interface PainterConfig
