/*
 * Declares a singleton template identifier built from the values 0 and 7.
 */
package app.marketing

internal data object Card07 : TemplateId(0, 7)
