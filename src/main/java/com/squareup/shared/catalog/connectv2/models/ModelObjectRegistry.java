/*
 * Contract for turning stored bytes, model classes and raw type numbers into model objects and
 * types. keyFromRaw builds on typeFromRaw, so implementers supply only the three abstract methods.
 */
package com.squareup.shared.catalog.connectv2.models;

import java.io.IOException;

public interface ModelObjectRegistry<M extends ModelObject, T extends ModelObjectType> {

  @SuppressWarnings("unchecked ") <ObjectT extends M> ObjectT parse(byte[] blob) throws IOException;

  <ObjectT extends M> ModelObjectType typeFromModelClass(Class<ObjectT> type);

  T typeFromRaw(long stableTypeNumber);

  default ModelObjectKey<?> keyFromRaw(long stableTypeNumber, String id) {
    return ModelObjectKey.create(typeFromRaw(stableTypeNumber), id);
  }
}
