/*
 * A LoadState that carries a Throwable, compares and hashes by that cause, and prints as
 * Error(cause=...).
 */
package app.e2ee

class FailureState(val cause: Throwable) : LoadState {
  override fun equals(other: Any?): Boolean =
      if (this === other) true else other is FailureState && cause == other.cause

  override fun hashCode(): Int = cause.hashCode()

  override fun toString(): String = "Error(cause=$cause)"
}
