/*
 * Declares a singleton template identifier built from the values 0 and 5; as a data object it
 * compares equal only to itself.
 */
package app.marketing

internal data object Card05 : TemplateId(0, 5)
