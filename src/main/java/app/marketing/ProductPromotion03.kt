/*
 * Declares a single TemplateId instance built from 6 and 3; as a data object, its toString gives
 * its name.
 */
package app.marketing

data object ProductPromotion03: TemplateId(6, 3)
