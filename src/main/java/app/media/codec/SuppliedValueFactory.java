/*
 * Supplies one of three values chosen by the kind fixed at construction: a new MasterController
 * built with a fresh Allocator, a random URL-safe token, or a class looked up by name.
 */
package app.media.codec;

import android.util.Base64;

import allocation.Allocator;
import function.Supplier;
import rng.RandomSource;

public final class SuppliedValueFactory implements Supplier {
  public final int kind;

  @Override
  public final Object get() {
    switch(kind) {
      case 0: return new MasterController (
        new Allocator (),
        50000,
        1000,
        2000);
      case 1: {
        var r = new byte[12]; 
        RandomSource.random.nextBytes(r);
        // The 12 random bytes encode to exactly 16 Base64 characters with no padding, and NO_WRAP
        // keeps out line breaks.
        return Base64.encodeToString(r, Base64.URL_SAFE|Base64.NO_WRAP);
      }
      case 2: {
        try {
          return Class.forName("androidx.media3.effect.DefaultVideoFrameProcessor$Factory$Builder");
        } catch (Exception e) {
          // A failed class lookup is rethrown unchecked, so callers of get() need not handle
          // checked exceptions.
          throw new IllegalStateException(e);
        }
      }
    }
    // Any kind other than 0, 1 or 2 fails here.
    throw new IllegalStateException();
  }

  public SuppliedValueFactory(int kind) {
    this.kind = kind;
  }
}
