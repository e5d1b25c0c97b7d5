/*
 * Declares a singleton template identifier built from the values 5 and 1.
 */
package app.marketing

internal data object EventPromotion01 : TemplateId(5, 1)
