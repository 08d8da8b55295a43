package com.meltelin.android.identity.db

import app.db.query.SessionMonitor
import app.access.Database

/**
 * Database over the Organizations and Users tables, read through identityDao.
 */
internal abstract class IdentityDatabase : Database() {
    abstract fun identityDao(): SessionMonitor
}
