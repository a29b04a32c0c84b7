/*
 * Base class for model objects identified by a ModelObjectKey. Equality and hashing come from the
 * key alone, so two objects with equal keys are equal whatever their other contents. Subclasses
 * supply their own byte form through toByteArray.
 */
package com.squareup.shared.catalog.connectv2.models;

import java.util.Objects;

public abstract class ModelObject<T extends ModelObjectType> {

  private final ModelObjectKey<T> key;

  protected ModelObject(ModelObjectKey<T> key) {
    this.key = key;
  }

  public final ModelObjectKey<T> getKey() {
    return key;
  }

  public final T getType() {
    return key.getType();
  }

  public abstract byte[] toByteArray();

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ModelObject)) return false;
    ModelObject object = (ModelObject) o;
    return Objects.equals(key, object.key);
  }

  @Override public int hashCode() {
    return Objects.hash(key);
  }
}
