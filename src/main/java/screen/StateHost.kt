package screen

/** Something that holds a screen's UI state. */
interface StateHost
