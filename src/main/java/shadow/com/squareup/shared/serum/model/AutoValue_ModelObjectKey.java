/*
 * Immutable key holding a non-null type and id. A null argument makes construction throw
 * NullPointerException naming the missing field. Equality compares both fields against any
 * ModelObjectKey, not just this class.
 */
package shadow.com.squareup.shared.serum.model;

import java.util.Objects;

final class AutoValue_ModelObjectKey<T extends ModelObjectType> extends ModelObjectKey<T> {

  private final T type;
  private final String id;

  AutoValue_ModelObjectKey(T type, String id) {
    this.type = Objects.requireNonNull(type, "Null type");
    this.id = Objects.requireNonNull(id, "Null id");
  }

  @Override
  public T getType() {
    return type;
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public String toString() {
    return "ModelObjectKey{type=" + type + ", id=" + id + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts other ModelObjectKey subclasses, comparing through their getters.
    if (o instanceof ModelObjectKey) {
      ModelObjectKey<?> that = (ModelObjectKey<?>) o;
      return type.equals(that.getType()) && id.equals(that.getId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Keys that are equal have equal type and id hashes, so this result agrees with equals.
    int h = 1;
    h *= 1000003;
    h ^= type.hashCode();
    h *= 1000003;
    h ^= id.hashCode();
    return h;
  }
}
