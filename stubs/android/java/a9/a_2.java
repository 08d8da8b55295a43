// Adapter for a renamed library type: androidx.sqlite's SQLiteConnection (the connection a driver opens).
package a9;

import androidx.sqlite.SQLiteConnection;

public class a_2 {
    public final SQLiteConnection connection;

    public a_2(SQLiteConnection connection) {
        this.connection = connection;
    }
}
