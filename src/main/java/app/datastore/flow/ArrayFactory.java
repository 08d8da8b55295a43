/*
 * A zero-argument function that, when invoked, returns a new array as long as the flow array it
 * holds: Pair slots for kind 0 and TaskRunner slots for any other kind.
 */
package app.datastore.flow;

import app.database.entities.TaskRunner;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;

public final class ArrayFactory implements Function0 {

  public final int kind;

  public final Flow[] arrays;

  public ArrayFactory(Flow[] flows, int i) {
    this.kind = i;
    this.arrays = flows;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return new Pair[arrays.length];
      default:
        return new TaskRunner[arrays.length];
    }
  }
}
