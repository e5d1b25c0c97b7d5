/*
 * Identifies the Card03 template as type 0, number 3.
 */
package app.marketing

data object Card03Id : TemplateId(0, 3) {
    override fun toString(): String {
        return "Card03"
    }
}
