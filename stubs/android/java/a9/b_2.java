// Adapter for a renamed library type: androidx.sqlite's SQLiteDriver; d is open under its R8 name.
package a9;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteDriver;

public interface b_2 extends SQLiteDriver {
    a_2 d(String fileName);

    @Override
    default SQLiteConnection open(String fileName) {
        return d(fileName).connection;
    }
}
