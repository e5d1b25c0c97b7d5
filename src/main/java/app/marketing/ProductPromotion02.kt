/*
 * Declares a single TemplateId instance built from 6 and 2; as a data object, its toString gives
 * its name.
 */
package app.marketing

data object ProductPromotion02: TemplateId(6, 2)
