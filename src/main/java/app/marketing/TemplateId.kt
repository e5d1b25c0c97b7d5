/*
 * Identifies a template by type plus number. Numbers repeat across types, e.g. 3 in types 0 and 4.
 */
package app.marketing

sealed class TemplateId(val type: Int, val id: Int)
