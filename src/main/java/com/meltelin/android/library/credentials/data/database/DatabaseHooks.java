package com.meltelin.android.library.credentials.data.database;

/**
 * Runs before the credentials database is built (ServiceFactory blocks on it).
 */
public interface DatabaseHooks {
    void prepare();
}
