package app.player.state

import app.strings.FormattedText

/**
 * A titled list of issues on the app status screen; an issue may open a further section.
 */
data class IssuesSection(
    val sectionTitle: FormattedText,
    val issues: List<Issue>,
)
