/*
 * Event callback whose defaults send retry and configuration changes to onComplete, report neither
 * retryable nor dismissible, and return FrameTime.DEFAULT; implementers must supply onEvent and
 * onComplete.
 */
package unnamed;

public interface InteractionCallback extends NodeHandler {
    default boolean isRetryable() {
        return false;
    }

    default void onRetry() {
        onComplete();
    }

    @Override
    default void onConfigurationChanged() {
        onComplete();
    }

    default long getFrameTime() {
        // Reading the field makes sure FrameTime is initialized
        int init = FrameTime.INIT;
        return FrameTime.DEFAULT;
    }

    default boolean isDismissible() {
        return false;
    }

    void onEvent(Snapshot event, Dispatch pass, long size);

    void onComplete();
}
