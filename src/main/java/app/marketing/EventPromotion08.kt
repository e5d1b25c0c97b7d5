/*
 * Declares a single TemplateId instance built from 5 and 8; as a data object, its toString gives
 * its name.
 */
package app.marketing

data object EventPromotion08: TemplateId(5, 8)
