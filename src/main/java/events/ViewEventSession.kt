package events

/**
 * Only id and type are required; the three flags are nullable.
 */
data class ViewEventSession(
    val id: String,
    val type: SessionType,
    val hasReplay: Boolean?,
    val isActive: Boolean?,
    val sampledForReplay: Boolean?
)

// Declaration order matters: USER, SYNTHETICS and CI_TEST are stored as 1, 2 and 3
enum class SessionType {
    USER,
    SYNTHETICS,
    CI_TEST,
}
