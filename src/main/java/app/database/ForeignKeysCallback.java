package app.database;

import app.access.r_2;

public final class ForeignKeysCallback extends r_2 {
	@Override
	public final void a(b9.b_2 db) {
		db.o("PRAGMA foreign_keys=ON");
	}
}
