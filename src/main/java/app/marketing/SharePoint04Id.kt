/*
 * Identifies the SharePoint04 template as type 4, number 4.
 */
package app.marketing

data object SharePoint04Id : TemplateId(4, 4) {
    override fun toString(): String {
        return "SharePoint04"
    }
}
