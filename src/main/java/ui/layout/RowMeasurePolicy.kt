/*
 * Measures a horizontal row of children, where children whose parent-data weight is above zero
 * share space in proportion to that weight and zero-weight children keep their own intrinsic size.
 * The measure method passes this policy, the four constraint bounds and the pixel spacing to
 * ResponseStatus.measureRowColumn. The RowColumnMeasurePolicy overrides supply the row-specific
 * parts: constraint creation, width and height lookups, arrangement and final layout. The
 * intrinsic methods either add up children along the row, with spacing between them, or take the
 * largest child size across it.
 */
package ui.layout

import measure.IntrinsicMeasurable
import measure.IntrinsicMeasureScope
import measure.MeasurePolicy
import measure.MeasureResult
import measure.MeasureScope
import measure.Placeable
import align.Alignment
import unit.Constraints
import unit.ConstraintsFactory
import app.util3.CommonUtils

class RowMeasurePolicy(
        val horizontalArrangement: Arrangement.Horizontal,
        val verticalAlignment: Alignment.Vertical
) : MeasurePolicy, RowColumnMeasurePolicy {

    /**
     * Returns a row width built from each child's min intrinsic width at height h. Fixed children
     * add their width. Every weighted child is given the largest width-per-weight unit any of them
     * needs, so each gets at least its minimum. Example: weights 1 and 2 with widths 30 and 40
     * give units 30 and 20, so the unit is 30 and their content is 90. One fixed child of 50 and
     * spacing 8 then give 90 + 50 + 2 * 8 = 156.
     */
    override fun sumIntrinsicHeight(
        t: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurable>,
        h: Int
    ): Int {
        val spacing = t.roundToPx(horizontalArrangement.spacing)
        if (measurables.isEmpty()) {
            return 0
        }
        var maxWeightUnit = 0
        var fixedSpace = 0
        var totalWeight = 0f
        for (index in 0 until measurables.size) {
            val child = measurables[index]
            // A negative weight matches neither branch, so that child adds no width.
            val weight = ResponseStatus.weight(ResponseStatus.parentData(child))
            val size = child.minIntrinsicWidth(h)
            if (weight == 0f) {
                fixedSpace += size
            } else if (weight > 0f) {
                totalWeight += weight
                maxWeightUnit = Math.max(maxWeightUnit, Math.round(size / weight))
            }
        }
        val contentSpace = Math.round(maxWeightUnit * totalWeight) + fixedSpace
        // Spacing goes only between neighbours, so n children have n - 1 gaps.
        return (measurables.size - 1) * spacing + contentSpace
    }

    override fun placeableWidth(z: Placeable): Int {
        return z.width
    }

    /**
     * The constraints come packed in a Long and are decoded into their four bounds. The null array
     * holds one placeable slot per child.
     */
    override fun measure(
        q: MeasureScope,
        measurables: List<IntrinsicMeasurable>,
        constraints: Long
    ): MeasureResult = ResponseStatus.measureRowColumn(
            this,
            Constraints.minWidth(constraints),
            Constraints.minHeight(constraints),
            Constraints.maxWidth(constraints),
            Constraints.maxHeight(constraints),
            q.roundToPx(horizontalArrangement.spacing),
            q,
            measurables,
            arrayOfNulls(measurables.size),
            measurables.size
    )

    /**
     * Both branches pass 0 as the third argument. page chooses between ConstraintsFactory.create
     * and CommonUtils.calculateBufferSizeReversed.
     */
    override fun createConstraints(h: Int, s: Int, s2: Int, page: Boolean) = if (!page) {
        ConstraintsFactory.create(h, s, 0, s2)
    } else {
        CommonUtils.calculateBufferSizeReversed(h, s, 0, s2)
    }

    /**
     * Lays out at the given width and lastStyle height. Placement is handed to
     * DeviceModelIdSerializer, which receives the placeables, this policy, the height and the
     * widths.
     */
    override fun measureChildren(
        placeables: Array<Placeable?>, q: MeasureScope, widths: IntArray, width: Int, lastStyle: Int
    ): MeasureResult = q.layout(
            width,
            lastStyle,
            app.flow.EmptyMaps.EMPTY,
            DeviceModelIdSerializer(placeables, this, lastStyle, widths)
    )

    /**
     * The arrangement writes each child's offset into position and is given the scope's layout
     * direction.
     */
    override fun arrangeChildren(totalSize: Int, q: MeasureScope, sizes: IntArray, position: IntArray) {
        horizontalArrangement.arrange(q, totalSize, sizes, q.layoutDirection, position)
    }

    /**
     * Compares the same two fields that hashCode combines, so equal policies hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RowMeasurePolicy) return false
        if (horizontalArrangement != other.horizontalArrangement) return false
        if (verticalAlignment != other.verticalAlignment) return false
        return true
    }

    /**
     * Works like sumIntrinsicHeight, but it uses each child's max intrinsic width, so the sum is a
     * maximum row width.
     */
    override fun sumIntrinsicWidth(
        t: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurable>,
        h: Int
    ): Int {
        val spacing = t.roundToPx(horizontalArrangement.spacing)
        if (measurables.isEmpty()) {
            return 0
        }
        var maxWeightUnit = 0
        var fixedSpace = 0
        var totalWeight = 0f
        for (index in 0 until measurables.size) {
            val child = measurables[index]
            val weight = ResponseStatus.weight(ResponseStatus.parentData(child))
            val size = child.maxIntrinsicWidth(h)
            if (weight == 0f) {
                fixedSpace += size
            } else if (weight > 0f) {
                totalWeight += weight
                maxWeightUnit = Math.max(maxWeightUnit, Math.round(size / weight))
            }
        }
        val contentSpace = Math.round(maxWeightUnit * totalWeight) + fixedSpace
        return (measurables.size - 1) * spacing + contentSpace
    }

    override fun placeableHeight(z: Placeable): Int {
        return z.height
    }

    /**
     * Returns the tallest min intrinsic height among the children when the row has width h. Fixed
     * children are measured first at their own width, and weighted children then split what is
     * left.
     */
    override fun maxIntrinsicWidth(
        t: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurable>,
        h: Int
    ): Int {
        val spacing = t.roundToPx(horizontalArrangement.spacing)
        if (measurables.isEmpty()) {
            return 0
        }
        // Spacing is capped at h. Each mainSize is then capped at h - usedSpace, so usedSpace
        // never exceeds h and remaining never goes negative.
        var usedSpace = Math.min((measurables.size - 1) * spacing, h)
        var crossSize = 0
        var totalWeight = 0f
        // Unweighted children take their size first
        for (index in 0 until measurables.size) {
            val child = measurables[index]
            val weight = ResponseStatus.weight(ResponseStatus.parentData(child))
            if (weight == 0f) {
                // When the width is unbounded, it stays unbounded for every fixed child.
                val remaining = if (h == Int.MAX_VALUE) Int.MAX_VALUE else h - usedSpace
                val mainSize = Math.min(child.maxIntrinsicWidth(Int.MAX_VALUE), remaining)
                usedSpace += mainSize
                crossSize = Math.max(crossSize, child.minIntrinsicHeight(mainSize))
            } else if (weight > 0f) {
                totalWeight += weight
            }
        }
        val weightUnitSpace = if (totalWeight == 0f) {
            0
        } else if (h == Int.MAX_VALUE) {
            Int.MAX_VALUE
        } else {
            // Example: h = 200, usedSpace = 80 and total weight 3 give 40 per unit, so a child
            // with weight 2 is measured at width 80.
            Math.round(Math.max(h - usedSpace, 0) / totalWeight)
        }
        // Weighted children share what is left
        for (index in 0 until measurables.size) {
            val child = measurables[index]
            val weight = ResponseStatus.weight(ResponseStatus.parentData(child))
            if (weight > 0f) {
                // When there is no width bound, weighted children are asked for their height at
                // Int.MAX_VALUE.
                crossSize = Math.max(
                    crossSize,
                    child.minIntrinsicHeight(
                        if (weightUnitSpace != Int.MAX_VALUE) Math.round(weightUnitSpace * weight) else Int.MAX_VALUE
                    )
                )
            }
        }
        return crossSize
    }

    override fun hashCode(): Int {
        var result = horizontalArrangement.hashCode()
        result = 31 * result + verticalAlignment.hashCode()
        return result
    }

    /**
     * Has the same two passes as maxIntrinsicWidth, but it asks each child for its max intrinsic
     * height, so the result is the tallest height any child could want at row width h.
     */
    override fun maxIntrinsicHeight(
        t: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurable>,
        h: Int
    ): Int {
        val spacing = t.roundToPx(horizontalArrangement.spacing)
        if (measurables.isEmpty()) {
            return 0
        }
        var usedSpace = Math.min((measurables.size - 1) * spacing, h)
        var crossSize = 0
        var totalWeight = 0f
        // Unweighted children take their size first
        for (index in 0 until measurables.size) {
            val child = measurables[index]
            val weight = ResponseStatus.weight(ResponseStatus.parentData(child))
            if (weight == 0f) {
                val remaining = if (h == Int.MAX_VALUE) Int.MAX_VALUE else h - usedSpace
                val mainSize = Math.min(child.maxIntrinsicWidth(Int.MAX_VALUE), remaining)
                usedSpace += mainSize
                crossSize = Math.max(crossSize, child.maxIntrinsicHeight(mainSize))
            } else if (weight > 0f) {
                totalWeight += weight
            }
        }
        val weightUnitSpace = if (totalWeight == 0f) {
            0
        } else if (h == Int.MAX_VALUE) {
            Int.MAX_VALUE
        } else {
            Math.round(Math.max(h - usedSpace, 0) / totalWeight)
        }
        // Weighted children share what is left
        for (index in 0 until measurables.size) {
            val child = measurables[index]
            val weight = ResponseStatus.weight(ResponseStatus.parentData(child))
            if (weight > 0f) {
                crossSize = Math.max(
                    crossSize,
                    child.maxIntrinsicHeight(
                        if (weightUnitSpace != Int.MAX_VALUE) Math.round(weightUnitSpace * weight) else Int.MAX_VALUE
                    )
                )
            }
        }
        return crossSize
    }

    override fun toString(): String =
            "RowMeasurePolicy(horizontalArrangement=$horizontalArrangement, " +
                    "verticalAlignment=$verticalAlignment)"
}
