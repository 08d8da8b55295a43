/*
 * TypeAdapter2 that holds a delegate adapter and shows it in toString as
 * NullSafeTypeAdapter[delegate].
 */
package app.json2;

import app.typeadapter.TypeAdapter2;

/**
 * Type adapter that wraps a delegate adapter.
 */
public final class NullSafeTypeAdapter extends TypeAdapter2 {

  public final TypeAdapter2 delegate;

  public NullSafeTypeAdapter(TypeAdapter2 delegate) {
    this.delegate = delegate;
  }

  @Override
  public String toString() {
    return "NullSafeTypeAdapter[" + delegate + "]";
  }
}
