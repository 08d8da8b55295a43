/*
 * Carries a single PushMessage in a final field set by the constructor.
 */
package app.push;

public final class MessageWrapper {
    public final PushMessage message;

    public MessageWrapper(PushMessage message) {
        this.message = message;
    }
}
