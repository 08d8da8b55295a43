package app.camera;

import app.access.Database;
import app.config2.TaggedHolder;
import app.credentials.EntityInsertAdapter;
import app.credentials.EntityUpdateAdapter;

public final class RetryClientBundle {

    public final Database client;
    public final TaggedHolder retryPolicy;

    public RetryClientBundle(Database client) {
        this.client = client;
        // The retry holder and its two adapters are built once, here, and shared with every use of
        // this client.
        this.retryPolicy = new TaggedHolder(17, new EntityInsertAdapter(13), new EntityUpdateAdapter(12), false);
    }
}
