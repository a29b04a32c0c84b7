/*
 * Static form of keyFromRaw: asks the given registry to map the raw number to a type, then pairs
 * that type with the id in a new key.
 */
package com.squareup.shared.catalog.connectv2.models;

public abstract class ModelObjectRegistry$$CC {
  public static ModelObjectKey keyFromRaw$$dflt$$(ModelObjectRegistry modelObjectRegistry, long stableTypeNumber, String id) {
    return ModelObjectKey.create(modelObjectRegistry.typeFromRaw(stableTypeNumber), id);
  }
}
