package app.requests

import app.support.SessionContext

/** Points the request at [host], keeping scheme, port, path and query. */
fun SessionContext.applyHost(host: String) {
    url.host = host
}
