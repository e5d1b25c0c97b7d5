/*
 * Declares one singleton TemplateId from the values 4 and 1, whose toString is its name.
 */
package app.marketing

data object SharePoint01 : TemplateId(4, 1)
