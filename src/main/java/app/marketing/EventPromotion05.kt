/*
 * Declares a single TemplateId instance built from 5 and 5; as a data object, its toString gives
 * its name.
 */
package app.marketing

data object EventPromotion05: TemplateId(5, 5)
