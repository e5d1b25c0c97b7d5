/*
 * Declares one singleton TemplateId from 5 and 15, equal only to itself.
 */
package app.marketing

data object EventPromotion15 : TemplateId(5, 15)
