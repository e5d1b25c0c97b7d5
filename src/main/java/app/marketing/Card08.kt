/*
 * Declares a singleton template identifier built from the values 0 and 8.
 */
package app.marketing

internal data object Card08 : TemplateId(0, 8)
