// Plain stand-in for library internals: Compose ui-text's AsyncFontListLoader (internal; its async font loading needs the platform font loader).
package app.text.font

class AsyncFontListLoader(
    fontList: List<*>?,
    private val initialType: Any?,
    typefaceRequest: Any?,
    asyncTypefaceCache: Any?,
    private val onCompletion: (Any?) -> Any?,
    platformFontLoader: Any?,
) {
    /** No font of the list loads here, so the request ends on the fallback typeface it started with. */
    suspend fun load() {
        onCompletion(initialType)
    }
}
