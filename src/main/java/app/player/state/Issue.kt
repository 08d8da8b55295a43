/*
 * One selectable issue, unselected by default, optionally holding a nested section of sub-issues.
 */
package app.player.state

import app.strings.FormattedText

data class Issue(
    val issueDescription: FormattedText,
    val isSelected: Boolean = false,
    val subSection: IssuesSection?
)
