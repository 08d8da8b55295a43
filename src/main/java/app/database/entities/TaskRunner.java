package app.database.entities;

/**
 * Element type of the arrays ArrayFactory makes for kinds other than 0 (the values a combined flow
 * gathers); nothing reads a member of it.
 */
public interface TaskRunner {
}
