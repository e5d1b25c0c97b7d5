/*
 * Declares a single TemplateId instance built from 5 and 7; as a data object, its toString gives
 * its name.
 */
package app.marketing

data object EventPromotion07: TemplateId(5, 7)
