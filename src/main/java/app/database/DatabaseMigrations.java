/*
 * Holds one migration object per schema step, covering versions 2 through 10 in eight consecutive
 * steps. Each is a library DatabaseMigrations built from a start version, an end version and a
 * third integer that is passed straight to the library constructor.
 */
package app.database;

public abstract class DatabaseMigrations
{
	/**
	 * Each object's start version equals the previous object's end version, so the chain has no
	 * gap from 2 to 10.
	 */
	public static final com.meltelin.android.library.credentials.data.database.DatabaseMigrations migration2To3 = new com.meltelin.android.library.credentials.data.database.DatabaseMigrations(2, 3, 9);
	public static final com.meltelin.android.library.credentials.data.database.DatabaseMigrations migration3To4 = new com.meltelin.android.library.credentials.data.database.DatabaseMigrations(3, 4, 10);
	public static final com.meltelin.android.library.credentials.data.database.DatabaseMigrations migration4To5 = new com.meltelin.android.library.credentials.data.database.DatabaseMigrations(4, 5, 11);
	public static final com.meltelin.android.library.credentials.data.database.DatabaseMigrations migration5To6 = new com.meltelin.android.library.credentials.data.database.DatabaseMigrations(5, 6, 12);
	public static final com.meltelin.android.library.credentials.data.database.DatabaseMigrations migration6To7 = new com.meltelin.android.library.credentials.data.database.DatabaseMigrations(6, 7, 13);
	public static final com.meltelin.android.library.credentials.data.database.DatabaseMigrations migration7To8 = new com.meltelin.android.library.credentials.data.database.DatabaseMigrations(7, 8, 14);
	public static final com.meltelin.android.library.credentials.data.database.DatabaseMigrations migration8To9 = new com.meltelin.android.library.credentials.data.database.DatabaseMigrations(8, 9, 15);
	/**
	 * Across this set the third argument rises by one per step, from 9 in the first field to 16
	 * here.
	 */
	public static final com.meltelin.android.library.credentials.data.database.DatabaseMigrations migration9To10 = new com.meltelin.android.library.credentials.data.database.DatabaseMigrations(9, 10, 16);
}
