package app.e2ee;

import androidx.room.RoomDatabase;
import androidx.room.EntityUpsertAdapter;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;
import app.credentials.EntityInsertAdapter;
import app.credentials.EntityUpdateAdapter;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class E2EEKeyDao {
  public final RoomDatabase database;
  public final EntityUpsertAdapter<Object> holder;

  public E2EEKeyDao(RoomDatabase database) {
    this.database = database;
    this.holder = new EntityUpsertAdapter<>(new EntityInsertAdapter(5), new EntityUpdateAdapter(6));
  }

  public Object saveKey(E2EEKey key, Continuation<? super Unit> continuation) {
    // One write transaction that upserts the key row.
    Object result = DBUtil.performSuspending(database, false, true, connection -> {
      holder.upsert(connection, key);
      return Unit.INSTANCE;
    }, continuation);
    // If the transaction suspends, the marker is handed up so the caller resumes later. Any other
    // result means the save has finished, and Unit is returned.
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return result;
    } else {
      return Unit.INSTANCE;
    }
  }

  /** Whether any stored key id starts with [prefix]. */
  public boolean exists(String prefix) {
    return DBUtil.performBlocking(database, true, false, connection -> {
      SQLiteStatement stmt = connection.prepare("SELECT EXISTS(SELECT * FROM E2EEKeys WHERE keyId LIKE ? || '%')");
      try {
        stmt.bindText(1, prefix);
        return stmt.step() && stmt.getLong(0) != 0;
      } finally {
        stmt.close();
      }
    });
  }

  /** The key bytes stored under keyId, or null when there are none. */
  public byte[] getKey(String keyId) {
    return DBUtil.performBlocking(database, true, false, connection -> {
      SQLiteStatement stmt = connection.prepare("SELECT keyBytes FROM E2EEKeys WHERE keyId = ?");
      try {
        stmt.bindText(1, keyId);
        return stmt.step() ? stmt.getBlob(0) : null;
      } finally {
        stmt.close();
      }
    });
  }

  /** Stores the keys in one write transaction; a key id already stored gets the new bytes. */
  public void insertAll(List<E2EEKey> keys) {
    DBUtil.performBlocking(database, false, true, connection -> {
      holder.upsert(connection, keys);
      return Unit.INSTANCE;
    });
  }

}
