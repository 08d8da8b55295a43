package host

import screen.StateHost

/** A state host whose state is shared between screens. */
interface SharedStateHost : StateHost {
    val state: Any?
}
