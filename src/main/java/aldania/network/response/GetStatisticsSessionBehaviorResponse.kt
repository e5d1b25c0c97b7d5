/*
 * Holds decoded session behavior data: lists of browsed and purchased products plus a count.
 * Defaults let absent JSON keys decode as empty or zero.
 */
package aldania.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StatisticsSessionBehaviorResponse(
        val browses: List<Product> = emptyList(),
        @SerialName("conduct_count")
        val count: Int = 0,
        val purchases: List<Product> = emptyList()
) {

    /**
     * Entry type shared by the browses and purchases lists.
     */
    @Serializable
    data class Product(
            val count: Int = 0,
            @SerialName("pic_url")
            val url: String = ""
    )
}
