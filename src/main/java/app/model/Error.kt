/*
 * Wraps any Throwable from a failed login as a LoginResult.
 */
package app.model

data class Error(val cause: Throwable): LoginResult
