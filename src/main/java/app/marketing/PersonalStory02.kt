/*
 * Declares a singleton template identifier built from the values 3 and 2.
 */
package app.marketing

internal data object PersonalStory02 : TemplateId(3, 2)
