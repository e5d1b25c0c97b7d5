/*
 * Declares a single TemplateId instance built from 5 and 9; as a data object, its toString gives
 * its name.
 */
package app.marketing

data object EventPromotion09: TemplateId(5, 9)
