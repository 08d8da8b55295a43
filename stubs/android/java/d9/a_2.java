// Adapter for a renamed library class: androidx.sqlite's SupportSQLiteConnection (a connection over a SupportSQLiteDatabase).
package d9;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.driver.SupportSQLiteConnection;

public class a_2 extends a9.a_2 {
    public a_2(SupportSQLiteDatabase db) {
        super(new SupportSQLiteConnection(db));
    }
}
