// Stand-in for ConstraintLayout for Compose (androidx.constraintlayout:constraintlayout-compose is
// not served): lays out children by their start/end/top/bottom links to the parent or to each
// other, with margins; a child linked on both sides is centred between them or, with
// Dimension.fillToConstraints, stretched between them; Dimension.ratio takes the other side.
// On an axis the incoming constraints leave open, the layout wraps its children. A child's alpha
// is drawn through its placement layer.
package androidx.constraintlayout.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Lays out Compose children from their start, end, top and bottom links. constrainAs records each
 * child's spec. At measure time, Solver measures every referenced child and resolves anchors into
 * positions, following links recursively. On an axis the incoming constraints leave open, the
 * layout then takes the size that fits its children before placing them. Children with no
 * reference are placed at the origin.
 */
class Dimension private constructor(internal val kind: Int, internal val ratio: Float = 0f) {
    companion object {
        val wrapContent = Dimension(0)
        val fillToConstraints = Dimension(1)
        val matchParent = Dimension(2)
        fun ratio(ratio: String): Dimension {
            val (w, h) = ratio.split(":").map { it.trim().toFloat() }
            return Dimension(3, w / h)
        }
    }
}

/** One side of a reference: 0 start, 1 end (horizontal); 2 top, 3 bottom (vertical). */
class Anchor internal constructor(internal val ref: ConstrainedLayoutReference, internal val side: Int)

class ConstrainedLayoutReference internal constructor(internal val id: Any) {
    val start = Anchor(this, 0)
    val end = Anchor(this, 1)
    val top = Anchor(this, 2)
    val bottom = Anchor(this, 3)
}

class ConstrainedLayoutReferences internal constructor(private val scope: ConstraintLayoutScope) {
    operator fun component1() = scope.createRef()
    operator fun component2() = scope.createRef()
    operator fun component3() = scope.createRef()
    operator fun component4() = scope.createRef()
    operator fun component5() = scope.createRef()
    operator fun component6() = scope.createRef()
    operator fun component7() = scope.createRef()
    operator fun component8() = scope.createRef()
    operator fun component9() = scope.createRef()
    operator fun component10() = scope.createRef()
    operator fun component11() = scope.createRef()
    operator fun component12() = scope.createRef()
    operator fun component13() = scope.createRef()
    operator fun component14() = scope.createRef()
    operator fun component15() = scope.createRef()
    operator fun component16() = scope.createRef()
}

/**
 * This stub's ConstrainScope offers only the four side links, width, height and alpha. The
 * ConstraintLayout-compose ConstrainScope also has baseline links, centering helpers, bias,
 * visibility and transforms, so code calling those does not compile against this stub.
 */
class ConstrainScope internal constructor(val parent: ConstrainedLayoutReference) {
    inner class Link internal constructor(private val side: Int) {
        fun linkTo(anchor: Anchor, margin: Dp = 0.dp) {
            links[side] = anchor to margin
        }
    }

    internal val links = arrayOfNulls<Pair<Anchor, Dp>>(4)
    val start = Link(0)
    val end = Link(1)
    val top = Link(2)
    val bottom = Link(3)
    var width: Dimension = Dimension.wrapContent
    var height: Dimension = Dimension.wrapContent
    var alpha: Float = 1f
}

class ConstraintLayoutScope internal constructor() {
    private val refs = mutableListOf<ConstrainedLayoutReference>()
    private var next = 0
    internal val parentRef = ConstrainedLayoutReference("parent")
    internal val specs = mutableMapOf<ConstrainedLayoutReference, ConstrainScope>()

    internal fun reset() {
        next = 0
    }

    fun createRef(): ConstrainedLayoutReference {
        if (next == refs.size) refs.add(ConstrainedLayoutReference(refs.size))
        return refs[next++]
    }

    fun createRefs() = ConstrainedLayoutReferences(this)

    fun Modifier.constrainAs(ref: ConstrainedLayoutReference, constrainBlock: ConstrainScope.() -> Unit): Modifier {
        specs[ref] = ConstrainScope(parentRef).apply(constrainBlock)
        return this.layoutId(ref)
    }
}

@Composable
fun ConstraintLayout(modifier: Modifier = Modifier, content: @Composable ConstraintLayoutScope.() -> Unit) {
    val scope = remember { ConstraintLayoutScope() }
    Layout(content = { scope.reset(); scope.content() }, modifier = modifier) { measurables, constraints ->
        Solver(this, scope, measurables, constraints).run()
    }
}

private class Solver(
    private val measureScope: MeasureScope,
    private val scope: ConstraintLayoutScope,
    measurables: List<Measurable>,
    private val constraints: Constraints
) : Density by measureScope {
    private val byRef = measurables.mapNotNull { m -> (m.layoutId as? ConstrainedLayoutReference)?.let { it to m } }.toMap()
    private val others = measurables.filter { it.layoutId !is ConstrainedLayoutReference }
    private val placed = mutableMapOf<ConstrainedLayoutReference, Placeable>()
    private val visiting = mutableSetOf<ConstrainedLayoutReference>()

    /** The layout's size on each axis; null while that axis wraps its content. */
    private val size = arrayOf(
        if (constraints.hasFixedWidth) constraints.maxWidth else null,
        if (constraints.hasFixedHeight) constraints.maxHeight else null
    )

    private fun spec(ref: ConstrainedLayoutReference) = scope.specs[ref]

    private fun extent(ref: ConstrainedLayoutReference, axis: Int) =
        measure(ref)?.let { if (axis == 0) it.width else it.height } ?: 0

    /** Where an anchor lies, or null if not known yet. */
    private fun anchorAt(anchor: Anchor): Int? {
        val axis = anchor.side / 2
        val far = anchor.side % 2 == 1
        if (anchor.ref === scope.parentRef) return if (far) size[axis] else 0
        if (!byRef.containsKey(anchor.ref)) return null
        val from = position(anchor.ref, axis) ?: return null
        return if (far) from + extent(anchor.ref, axis) else from
    }

    private fun near(spec: ConstrainScope, axis: Int) = spec.links[axis * 2]?.let { (a, m) -> anchorAt(a)?.plus(m.roundToPx()) }
    private fun far(spec: ConstrainScope, axis: Int) = spec.links[axis * 2 + 1]?.let { (a, m) -> anchorAt(a)?.minus(m.roundToPx()) }

    private fun available(axis: Int) = size[axis] ?: if (axis == 0) constraints.maxWidth else constraints.maxHeight

    /** The fixed size a dimension asks for on an axis, or null to wrap content. */
    private fun fixed(spec: ConstrainScope, axis: Int, other: Int?): Int? {
        val dim = if (axis == 0) spec.width else spec.height
        return when (dim.kind) {
            1 -> {
                val a = near(spec, axis)
                val b = far(spec, axis)
                if (a != null && b != null) (b - a).coerceAtLeast(0) else null
            }
            2 -> size[axis] ?: available(axis).takeIf { it != Constraints.Infinity }
            3 -> other?.let { if (axis == 0) (it * dim.ratio).toInt() else (it / dim.ratio).toInt() }
            else -> null
        }
    }

    fun measure(ref: ConstrainedLayoutReference): Placeable? {
        placed[ref]?.let { return it }
        val m = byRef[ref] ?: return null
        if (!visiting.add(ref)) return null
        val spec = spec(ref) ?: ConstrainScope(scope.parentRef)
        var w = if (spec.width.kind == 3) null else fixed(spec, 0, null)
        var h = if (spec.height.kind == 3) null else fixed(spec, 1, null)
        if (spec.width.kind == 3) w = fixed(spec, 0, h)
        if (spec.height.kind == 3) h = fixed(spec, 1, w)
        val p = m.measure(
            Constraints(
                minWidth = w ?: 0, maxWidth = w ?: available(0),
                minHeight = h ?: 0, maxHeight = h ?: available(1)
            )
        )
        visiting.remove(ref)
        placed[ref] = p
        return p
    }

    private val positions = arrayOf(mutableMapOf<ConstrainedLayoutReference, Int?>(), mutableMapOf())

    fun position(ref: ConstrainedLayoutReference, axis: Int): Int? {
        if (positions[axis].containsKey(ref)) return positions[axis][ref]
        positions[axis][ref] = null
        val spec = spec(ref) ?: ConstrainScope(scope.parentRef)
        val own = extent(ref, axis)
        val a = near(spec, axis)
        val b = far(spec, axis)
        val at = when {
            // A child linked on both sides always sits midway between them, since this stub has no
            // bias setting. ConstraintLayout-compose also centres by default but lets a bias shift
            // the child.
            a != null && b != null -> a + (b - a - own) / 2
            a != null -> a
            b != null -> b - own
            spec.links[axis * 2] == null && spec.links[axis * 2 + 1] == null -> 0
            else -> null
        }
        positions[axis][ref] = at
        return at
    }

    fun run(): MeasureResult {
        byRef.keys.forEach { measure(it) }
        val loose = others.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
        for (axis in 0..1) {
            if (size[axis] != null) continue
            var wrap = 0
            for ((ref, p) in placed) {
                val spec = spec(ref) ?: continue
                val own = if (axis == 0) p.width else p.height
                val endMargin = spec.links[axis * 2 + 1]?.takeIf { it.first.ref === scope.parentRef }?.second?.roundToPx() ?: 0
                val from = position(ref, axis) ?: 0
                wrap = maxOf(wrap, from.coerceAtLeast(0) + own + endMargin)
            }
            loose.forEach { wrap = maxOf(wrap, if (axis == 0) it.width else it.height) }
            size[axis] = if (axis == 0) wrap.coerceIn(constraints.minWidth, constraints.maxWidth)
            else wrap.coerceIn(constraints.minHeight, constraints.maxHeight)
            positions[0].clear()
            positions[1].clear()
        }
        return measureScope.layout(size[0]!!, size[1]!!) {
            loose.forEach { it.placeRelative(0, 0) }
            for ((ref, p) in placed) {
                val alpha = spec(ref)?.alpha ?: 1f
                if (alpha == 1f) {
                    p.placeRelative(position(ref, 0) ?: 0, position(ref, 1) ?: 0)
                } else {
                    p.placeRelativeWithLayer(position(ref, 0) ?: 0, position(ref, 1) ?: 0) { this.alpha = alpha }
                }
            }
        }
    }
}
