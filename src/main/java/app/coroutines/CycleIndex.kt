package app.coroutines

/** Steps by one in the given direction, wrapping around at [min] and [max]. */
fun Int.cycleIndex(min: Int, max: Int, increase: Boolean = true): Int {
    val target = if (increase) this + 1 else this - 1
    return when {
        // Wraps both ways: with min 0 and max 2, 2 steps up to 0 and 0 steps down to 2.
        target > max -> min
        target < min -> max
        else -> target
    }
}
