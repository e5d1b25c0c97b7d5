/*
 * Declares a singleton template identifier built from the values 3 and 4.
 */
package app.marketing

internal data object PersonalStory04 : TemplateId(3, 4)
