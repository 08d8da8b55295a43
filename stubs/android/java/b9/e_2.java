// Adapter for a renamed library type: androidx.sqlite's SupportSQLiteOpenHelper (its name; S is getWritableDatabase).
package b9;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class e_2 {
    public final SupportSQLiteOpenHelper helper;

    public e_2(SupportSQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public String getDatabaseName() {
        return helper.getDatabaseName();
    }

    public SupportSQLiteDatabase S() {
        return helper.getWritableDatabase();
    }
}
