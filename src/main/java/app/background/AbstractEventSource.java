/*
 * Empty abstract base that implements EventSource and adds no members or behavior of its own.
 */
package app.background;

import strings.EventSource;

public abstract class AbstractEventSource implements EventSource{
}
