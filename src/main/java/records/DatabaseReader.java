package records;

import app.sync3.DatabaseRepository;

/** Reads the pass database through the graph's DatabaseRepository (ScopedProviders.createSyncRepository). */
public final class DatabaseReader {
    public final DatabaseRepository repository;

    public DatabaseReader(DatabaseRepository databaseRepository) {
        this.repository = databaseRepository;
    }
}
