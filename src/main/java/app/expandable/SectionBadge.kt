package app.expandable

import app.strings.AlertMessage

/**
 * The short prefix drawn before a section title of the doors list ("E" for elevators, the floor's
 * short name for a floor).
 */
data class SectionBadge(val text: AlertMessage)
