/*
 * Declares one singleton TemplateId from 5 and 13, equal only to itself.
 */
package app.marketing

data object EventPromotion13 : TemplateId(5, 13)
