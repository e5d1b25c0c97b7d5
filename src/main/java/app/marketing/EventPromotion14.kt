/*
 * Declares one singleton TemplateId from 5 and 14, with a name-based toString.
 */
package app.marketing

data object EventPromotion14 : TemplateId(5, 14)
