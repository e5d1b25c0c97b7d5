/*
 * Identifies the Card01 template as type 0, number 1.
 */
package app.marketing

data object Card01Id : TemplateId(0, 1) {
    override fun toString(): String {
        return "Card01"
    }
}
