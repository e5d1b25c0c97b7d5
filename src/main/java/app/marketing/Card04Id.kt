/*
 * Identifies the Card04 template as type 0, number 4.
 */
package app.marketing

data object Card04Id : TemplateId(0, 4) {
    override fun toString(): String {
        return "Card04"
    }
}
