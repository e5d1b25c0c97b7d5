/*
 * Identifies the Card02 template as type 0, number 2.
 */
package app.marketing

data object Card02Id : TemplateId(0, 2) {
    override fun toString(): String {
        return "Card02"
    }
}
