/*
 * Declares one singleton TemplateId from 4 and 2, equal only to itself.
 */
package app.marketing

data object SharePoint02 : TemplateId(4, 2)
