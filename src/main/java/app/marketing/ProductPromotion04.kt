/*
 * Declares a single TemplateId instance built from 6 and 4; as a data object, its toString gives
 * its name.
 */
package app.marketing

data object ProductPromotion04: TemplateId(6, 4)
