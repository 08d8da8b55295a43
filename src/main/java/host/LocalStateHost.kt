package host

import screen.StateHost

/** A state host whose state belongs to one screen. */
interface LocalStateHost : StateHost {
    val state: Any?
}
