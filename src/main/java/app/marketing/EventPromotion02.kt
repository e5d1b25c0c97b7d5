/*
 * Declares a singleton template identifier built from the values 5 and 2.
 */
package app.marketing

internal data object EventPromotion02 : TemplateId(5, 2)
