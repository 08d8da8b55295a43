/*
 * Closed result type: every LoadResult is either a LoadError or a LoadSuccess.
 */
package app.result;

public sealed interface LoadResult permits LoadError, LoadSuccess {
}
