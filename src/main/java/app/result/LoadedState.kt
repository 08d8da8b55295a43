package app.result

/**
 * A screen's state once its data has loaded; the view models that keep one start without it.
 */
interface LoadedState
