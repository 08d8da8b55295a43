package ui.callback

/** What a list screen shows (DisplayList: the doors to display, filtered by the search text). */
abstract class ListState
