/*
 * Identifies the EventPromotion18 template as type 5, number 18.
 */
package app.marketing

data object EventPromotion18Id : TemplateId(5, 18) {
    override fun toString(): String {
        return "EventPromotion18"
    }
}
