package com.meltelin.android.library.access.data.database

import app.intercom2.IntercomDataStore
import app.access.u_2

internal abstract class AccessControlDatabase : u_2() {

    /**
     * The implementation creates this DAO on first call and returns that same instance afterwards.
     */
    abstract fun accessControlDao(): IntercomDataStore
}
