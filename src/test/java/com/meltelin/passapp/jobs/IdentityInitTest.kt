package com.meltelin.passapp.jobs

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.BackendStandIn

/**
 * Identity init (job 4) from the program's start: IdentityInitializer starts the identity
 * repository, which loads the signed-in user (core/v1/user/command/init) and her organisations
 * (user/get_orgs) from the stand-in into the identity database as soon as credentials are stored.
 */
@RunWith(RobolectricTestRunner::class)
class IdentityInitTest {

    @Test
    fun theSignedInUsersIdentityIsLoaded() {
        val backend = BackendStandIn().start().pointAppHere()
        try {
            val graph = startUp()
            graph.signIn("alice@acme.example", "correct-horse-7")
            val alice = backend.state.userByEmail("alice@acme.example")!!
            val identity = graph.connectionPool.get()
            waitUntil("alice's identity") {
                rows(identity, "Users") == listOf(alice.userId) &&
                    rows(identity, "Organizations").sorted() == alice.organizations.sorted()
            }
        } finally {
            backend.close()
        }
    }
}
