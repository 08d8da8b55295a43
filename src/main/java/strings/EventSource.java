package strings;

/**
 * Marker for the events the intercoms screen sends to its view model (search text, unlock and
 * talk-down taps); AbstractEventSource is its base class.
 */
public interface EventSource {
}
