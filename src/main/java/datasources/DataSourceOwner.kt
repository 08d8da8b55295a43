package datasources

/**
 * An owner of a [DataSource] whose loaded value i0_2 case 12 hands back as its result (the app-init sync
 * loads its response this way on the owner's dispatcher).
 */
interface DataSourceOwner {
    val source: DataSource
}

/** A source that loads one value. */
interface DataSource {
    suspend fun load(): Any?
}
