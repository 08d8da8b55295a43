/*
 * Abstract base with no members; every subclass is thereby a LoginResult.
 */
package app.model;

public abstract class BaseModel implements LoginResult { }
