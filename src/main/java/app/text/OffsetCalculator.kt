/*
 * Computes a horizontal offset for a text position by calling h for right-to-left text or i
 * otherwise, and can remember one result under a key. The key combines the offset, the direction,
 * and whether a right-sided offset sits on a line start or an f(line) boundary. The cache holds a
 * single value, so storing a new key replaces the old one. The second form instead keeps a
 * suspending function and adds each numeric result it returns to the same accumulated field.
 */
package app.text

import app.login.ui.SqlStatementRunner
import app.ui.r_2

// Holds either a text layout whose horizontal offsets are cached by key,
// or a suspending producer whose results are summed up.
class OffsetCalculator {
    @JvmField
    val layoutData: Any
    private constructor(layoutData: Any) {
        this.layoutData = layoutData
        this.cachedKey = NO_CACHED_KEY
    }

    constructor(cachedKey: Int, layoutData: r_2) {
        this.cachedKey = cachedKey
        this.layoutData = layoutData
    }

    @JvmField
    var cachedKey: Int
    @JvmField
    var accumulated = 0f

    constructor(layoutData: TextLayoutState) : this(layoutData as Any)

    fun getOffset(
        offset: Int,
        isRightSided: Boolean,
        accumulateResult: Boolean,
        isRtl: Boolean,
    ): Float {
        val layoutData = layoutData as TextLayoutState
        val atBreak = if (isRightSided) {
            val line = SqlStatementRunner.z(layoutData.f, offset, isRightSided)
            offset == layoutData.f.getLineStart(line) || offset == layoutData.f(line)
        } else {
            false
        }
        // Each offset gets four keys. For offset 5: 20 is right-to-left at a break, 21 is
        // right-to-left elsewhere, and 22 and 23 are the same cases for left-to-right. The initial
        // -1 matches no non-negative offset.
        val key = offset * 4 + (if (isRtl) {
            if (atBreak) 0 else 1
        } else {
            if (atBreak) 2 else 3
        })

        return when (cachedKey) {
            key -> {
                accumulated
            }
            else -> {
                val offsetValue = if (isRtl) {
                    layoutData.h(offset, isRightSided)
                } else {
                    layoutData.i(offset, isRightSided)
                }
                // Only calls that ask to accumulate update the cache. Other calls get a freshly
                // computed value each time.
                if (accumulateResult) {
                    cachedKey = key
                    accumulated = offsetValue
                }
                offsetValue
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun accumulateAsync(delta: Float) {
        val value = (layoutData as suspend (Float) -> Any?).invoke(delta)
        accumulated += (value as Number).toFloat()
    }

    private companion object {
        const val NO_CACHED_KEY = -1
    }
}
