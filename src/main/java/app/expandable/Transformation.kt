/*
 * Pairs an optional formatted string with two integer offset lists.
 */
package app.expandable

data class Transformation(
    val formatted: String?,
    val originalToTransformed: ArrayList<Int>,
    val transformedToOriginal: ArrayList<Int>
)
