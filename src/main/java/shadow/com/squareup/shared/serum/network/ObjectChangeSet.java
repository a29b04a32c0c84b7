package shadow.com.squareup.shared.serum.network;

import java.util.List;

import shadow.com.squareup.shared.serum.model.ModelObject;
import shadow.com.squareup.shared.serum.model.ModelObjectKey;

/** A collection of ModelObjects to be created or updated, and ModelObjectKeys to be deleted */
public abstract class ObjectChangeSet {

  public abstract List<ModelObject<?>> getUpdateObjects();

  public abstract List<ModelObjectKey<?>> getDeletedObjects();

  /**
   * Neither list may be null. The lists are stored without copying, so later changes to them show
   * through.
   */
  public static ObjectChangeSet create(
      List<ModelObject<?>> updateObjects,
      List<ModelObjectKey<?>> deletedObjects) {

    return new AutoValue_ObjectChangeSet(updateObjects, deletedObjects);
  }
}
