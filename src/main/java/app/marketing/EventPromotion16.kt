/*
 * Declares one singleton TemplateId from 5 and 16, with a name-based toString.
 */
package app.marketing

data object EventPromotion16 : TemplateId(5, 16)
