// Stand-in for the archive-URL client's request defaults, which the tree names (player.archive.ArchivePlayer) but
// defines nowhere: the one request option the caller sets is its headers.
package api

object ArchiveApiDefaults {
    val requestDefaults = ArchiveRequest()
}

data class ArchiveRequest(val headers: Map<String, String> = emptyMap())
