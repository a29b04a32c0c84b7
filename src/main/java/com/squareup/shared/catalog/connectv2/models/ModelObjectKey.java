/*
 * Identifies a model object by its type and string id, and orders keys first by type, then by id.
 * Types are compared through compareTo, which ModelObjectType by default bases on stable
 * identifiers. The type and id must both be non-null for equals, hashCode and compareTo to work.
 */
package com.squareup.shared.catalog.connectv2.models;

public final class ModelObjectKey<T extends ModelObjectType>
    implements Comparable<ModelObjectKey<T>> {

  private final T type;
  private final String id;

  public static <T extends ModelObjectType> ModelObjectKey<T> create(T type, String id) {
    return new ModelObjectKey<T>(type, id);
  }

  public ModelObjectKey(T type, String id) {
    this.type = type;
    this.id = id;
  }

  public T getType() {
    return type;
  }

  public String getId() {
    return id;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ModelObjectKey)) return false;
    ModelObjectKey key = (ModelObjectKey) o;
    // With the default compareTo, two keys whose type objects differ but share a stable identifier
    // count as equal here.
    return getType().compareTo(key.getType()) == 0 && getId().equals(key.getId());
  }

  @Override public int hashCode() {
    // Only the id is hashed, since equal keys are defined by type comparison rather than type
    // equality.
    return getId().hashCode();
  }

  @Override public int compareTo(ModelObjectKey<T> other) {
    // For example, keys whose types have identifiers 1 and 2 are ordered by type alone, while two
    // keys of the same type fall through to String.compareTo on their ids.
    int typeComparison = (this == other) ? 0 : getType().compareTo(other.getType());
    if (typeComparison != 0) {
      return typeComparison;
    }

    return getId().compareTo(other.getId());
  }
}
