package unnamed;

import android.os.IInterface;

/** The host's side of a resources request: receives the Resources message in bytes (version 1). */
public interface ResourcesCallback extends IInterface {
  void updateResources(VersionedPayload resourcesData);
}
