/*
 * Declares a single TemplateId instance built from 5 and 6; as a data object, its toString gives
 * its name.
 */
package app.marketing

data object EventPromotion06: TemplateId(5, 6)
