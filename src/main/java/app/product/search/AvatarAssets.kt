package app.product.search

import com.solnelor.aldania.R

/**
 * Avatar pictures shown beside product cards; the cards pick among them at random.
 */
object AvatarAssets {
    val avatars: List<Int> = listOf(
        R.drawable.ic_avatar_default,
        R.drawable.ic_default_avatar,
        R.drawable.default_avatar,
    )
}
