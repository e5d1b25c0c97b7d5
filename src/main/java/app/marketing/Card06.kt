/*
 * Declares a singleton template identifier built from the values 0 and 6.
 */
package app.marketing

internal data object Card06 : TemplateId(0, 6)
