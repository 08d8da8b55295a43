/*
 * Declares an empty interface with no members to implement.
 */
package app.login3;

public interface LaunchHandle {}
