/*
 * Declares a singleton template identifier built from the values 3 and 3.
 */
package app.marketing

internal data object PersonalStory03 : TemplateId(3, 3)
