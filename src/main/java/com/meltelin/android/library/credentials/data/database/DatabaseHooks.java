package com.meltelin.android.library.credentials.data.database;

/**
 * Declares no methods; implementing it adds no obligations.
 */
public interface DatabaseHooks {
}
