package context;

/**
 * Context of the SDK call that uploads a batch.
 */
public interface SdkContext {
}
