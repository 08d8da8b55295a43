/*
 * A Marker that wraps a Throwable; two instances are equal exactly when their causes are equal.
 */
package app.e2ee

class ErrorState(val cause: Throwable) : Marker {
  override fun equals(other: Any?): Boolean =
      if (this === other) true else other is ErrorState && cause == other.cause

  override fun hashCode(): Int = cause.hashCode()

  override fun toString(): String = "Error(cause=$cause)"
}
