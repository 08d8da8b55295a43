/*
 * Singleton route with a fixed name and a fixed hash, equal to any instance of its own type. It
 * also holds a lazily created serializer in serializerLazy$delegate.
 */
package app.e2ee;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class SetEncryptedCustomerSecretsRoute {
  public static final SetEncryptedCustomerSecretsRoute INSTANCE = new SetEncryptedCustomerSecretsRoute();
  public static final Lazy serializerLazy$delegate;

  static {
    SerializerProvider provider = new SerializerProvider(3);
    // In PUBLICATION mode several threads may run the provider at once, but only the first value
    // published is kept.
    serializerLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, provider);
  }

  @Override
  public String toString() {
    return "SetEncryptedCustomerSecretsRoute";
  }

  @Override
  public int hashCode() {
    return -1980712700;
  }

  @Override
  public boolean equals(Object other) {
    // Any two instances are equal, which matches the constant hashCode.
    if (this != other) {
      if (!(other instanceof SetEncryptedCustomerSecretsRoute)) {
        return false;
      }
    }

    return true;
  }
}
