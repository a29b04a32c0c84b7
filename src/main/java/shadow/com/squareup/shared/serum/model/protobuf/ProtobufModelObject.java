package shadow.com.squareup.shared.serum.model.protobuf;

import shadow.com.squareup.api.sync.Sync;

/**
 * A ModelObject that is backed by an ObjectWrapper.
 */
public interface ProtobufModelObject {
  /**
   * The wrapper that this object was built from or is written back as.
   */
  Sync.ObjectWrapper getObjectWrapper();
}
