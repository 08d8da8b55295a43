/*
 * Two-value mode, GENERAL or FALLBACK, with no fields or behaviour.
 */
package app.provider;

public enum ApiMode {
    GENERAL,
    FALLBACK
}
