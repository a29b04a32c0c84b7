/*
 * Wraps a sync ObjectId as an ObjectIdFacade that exposes only its id.
 */
package com.squareup.shared.catalogFacade.client;

import com.squareup.shared.catalogFacade.models.ObjectIdFacade;

import shadow.com.squareup.api.sync.ObjectId;

public class ObjectIdWrapper implements ObjectIdFacade {

  private final ObjectId syncObjectId;

  /**
   * Validation runs before the field is set, so an invalid id fails construction. A null id, a
   * null type or type.type, or a type whose name has no matching ObjectIdFacade.Type constant each
   * throw IllegalArgumentException; the last case comes from Enum.valueOf.
   */
  public ObjectIdWrapper(ObjectId syncObjectId) {
    ObjectIdWrapper.validate(syncObjectId);
    this.syncObjectId = syncObjectId;
  }

  @Override
  public String getId() {
    return syncObjectId.id;
  }

  @Override
  public Type getType() {
    throw new IllegalStateException("Not allowed to use ObjectId::getType");
  }

  private static void validate(ObjectId syncObjectId) {
    if (syncObjectId == null ||
        syncObjectId.type == null ||
        syncObjectId.type.type == null) {
      throw new IllegalArgumentException("invalid sync ObjectId");
    }

    // this will throw an exception if the type has no matching facade type
    ObjectIdFacade.Type.valueOf(syncObjectId.type.type.name());
  }


}
