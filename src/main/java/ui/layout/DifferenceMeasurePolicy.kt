/*
 * Combines two insets by subtracting the second from the first in each of the four measurements,
 * clamping every result at zero, so a subtrahend larger than the minuend yields 0 instead of a
 * negative size. Equality and hashing follow the pair of operands in order.
 */
package ui.layout

import unit.MeasureContext
import unit.LayoutDirection

class DifferenceMeasurePolicy(
    val minuend: Insets,
    val subtrahend: Insets
) : Insets {

    /**
     * For example, a minuend width of 10 and a subtrahend width of 16 give -6, which is clamped to
     * 0.
     */
    override fun widthDifference(
        context: MeasureContext,
        direction: LayoutDirection
    ): Int = (minuend.widthDifference(context, direction) -
            subtrahend.widthDifference(context, direction)).coerceAtLeast(0)

    override fun heightDifference(
        context: MeasureContext,
        direction: LayoutDirection
    ): Int = (minuend.heightDifference(context, direction) -
            subtrahend.heightDifference(context, direction)).coerceAtLeast(0)

    override fun minWidthDifference(context: MeasureContext): Int =
        (minuend.minWidthDifference(context) - subtrahend.minWidthDifference(context))
            .coerceAtLeast(0)

    override fun minHeightDifference(context: MeasureContext): Int =
        (minuend.minHeightDifference(context) - subtrahend.minHeightDifference(context))
            .coerceAtLeast(0)

    /**
     * Operand order matters, so a minus b does not equal b minus a.
     */
    override fun equals(other: Any?) = this === other || other is DifferenceMeasurePolicy &&
            other.minuend == minuend &&
            other.subtrahend == subtrahend

    override fun hashCode() = 31 * minuend.hashCode() + subtrahend.hashCode()

    override fun toString() = "($minuend - $subtrahend)"
}
