/*
 * Callback type that supplies no members of its own beyond what s8.a_2 provides.
 */
package com.meltelin.android.library.credentials.data.database;

public final class NoOpDatabaseCallback implements s8.a_2 {
}
