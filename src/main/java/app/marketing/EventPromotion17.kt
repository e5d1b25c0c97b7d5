/*
 * Declares one singleton TemplateId from 5 and 17, equal only to itself.
 */
package app.marketing

data object EventPromotion17 : TemplateId(5, 17)
