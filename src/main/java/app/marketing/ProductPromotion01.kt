/*
 * Declares a single TemplateId instance built from 6 and 1; as a data object, its toString gives
 * its name.
 */
package app.marketing

data object ProductPromotion01: TemplateId(6, 1)
