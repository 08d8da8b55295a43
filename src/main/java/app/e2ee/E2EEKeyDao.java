package app.e2ee;

import androidx.room.RoomDatabase;
import app.config2.TaggedHolder;
import app.coroutines.SuspendLambda;
import app.credentials.EntityInsertAdapter;
import app.credentials.EntityUpdateAdapter;
import app.device.TableSchemaHelper;
import app.intrinsics.CoroutineSingletons;
import app.query.FontActions;

import kotlin.Unit;

public final class E2EEKeyDao {
  public final RoomDatabase database;
  public final TaggedHolder holder;

  public E2EEKeyDao(RoomDatabase database) {
    this.database = database;
    this.holder = new TaggedHolder(17, new EntityInsertAdapter(5), new EntityUpdateAdapter(6), false);
  }

  public Object saveKey(E2EEKey key, SuspendLambda continuation) {
    FontActions action = new FontActions(this, 26, key);
     Object result = TableSchemaHelper.performSuspending(database, false, true, action, continuation);
    // If the transaction suspends, the marker is handed up so the caller resumes later. Any other
    // result means the save has finished, and Unit is returned.
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return result;
    } else {
      return Unit.INSTANCE;
    }
  }

}
