/*
 * Identifies the SharePoint03 template as type 4, number 3.
 */
package app.marketing

data object SharePoint03Id : TemplateId(4, 3) {
    override fun toString(): String {
        return "SharePoint03"
    }
}
