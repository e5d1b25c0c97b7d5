package coroutine.support

/**
 * Marks a removed reference to a node.
 */
internal class Removed(@JvmField val ref: Node) {
    /**
     * Prints the wrapped node, as Removed[ followed by the node's own text.
     */
    override fun toString(): String = "Removed[$ref]"
}
