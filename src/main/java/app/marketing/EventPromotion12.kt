/*
 * Declares one singleton TemplateId from the values 5 and 12, whose toString is its name.
 */
package app.marketing

data object EventPromotion12 : TemplateId(5, 12)
