/*
 * Declares a single TemplateId instance built from 5 and 3; as a data object, its toString gives
 * its name.
 */
package app.marketing

data object EventPromotion03: TemplateId(5, 3)
