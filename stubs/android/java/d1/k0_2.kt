// Stand-in for androidx.window's private flow step between the layout callback flow and its listener: hands on the
// upstream layouts unchanged for [owner].
package d1

import kotlinx.coroutines.flow.Flow

class k0_2(
    upstream: Flow<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") owner: Any?,
) : Flow<Any?> by upstream
