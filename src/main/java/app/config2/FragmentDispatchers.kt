package app.config2

import app.fragments.FragmentRegistry

/**
 * A fragment manager's lifecycle-callbacks dispatcher: the TaggedHolder of kind 10 over it, made
 * on first use and kept by the manager.
 */
val FragmentRegistry.lifecycleCallbacks: TaggedHolder
    get() = (dispatcher ?: TaggedHolder(this).also { dispatcher = it }) as TaggedHolder
