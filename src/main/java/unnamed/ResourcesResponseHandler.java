/*
 * Serializes each Resources message it accepts with toByteArray and passes the bytes, tagged as
 * version 1, to the host's updateResources callback.
 */
package unnamed;

import java.util.function.Consumer;

/** Sends a Resources message to the host's callback as bytes. */
public final class ResourcesResponseHandler implements Consumer<ResourcesMessage> {
  public final ResourcesCallback callback;
  public final byte kind;

  public ResourcesResponseHandler(ResourcesCallback callback, byte kind) {
    this.callback = callback;
    this.kind = kind;
  }

  @Override
  public void accept(ResourcesMessage resources) {
    callback.updateResources(new VersionedPayload(resources.toByteArray(), 1));
  }
}
