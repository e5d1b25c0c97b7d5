package app.marketing

/**
 * SharePoint template 1; SharePoint templates use category 4.
 */
data object SharePoint01 : TemplateId(category = 4, number = 1)
