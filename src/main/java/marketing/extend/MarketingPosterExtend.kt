package marketing.extend

import kotlinx.serialization.Serializable

/**
 * Extend of a poster made in the template editor (type 5 from "/marketing/poster/edit/04"): the
 * picture itself is the content, so it carries no fields and is sent as "{}".
 */
@Serializable
class MarketingPosterExtend : ExtendContent {
    override fun toString(): String = "{}"
}
