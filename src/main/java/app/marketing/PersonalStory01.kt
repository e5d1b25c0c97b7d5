/*
 * Declares a singleton template identifier built from the values 3 and 1.
 */
package app.marketing

internal data object PersonalStory01 : TemplateId(3, 1)
