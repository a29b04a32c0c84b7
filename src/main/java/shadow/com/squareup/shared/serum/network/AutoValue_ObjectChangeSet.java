/*
 * Immutable value implementation of ObjectChangeSet that holds the list of objects to write and
 * the list of keys to delete. Both lists are required and are stored as given, and equality,
 * hashing and toString are defined over them.
 */
package shadow.com.squareup.shared.serum.network;

import java.util.List;

import shadow.com.squareup.shared.serum.model.ModelObject;
import shadow.com.squareup.shared.serum.model.ModelObjectKey;

final class AutoValue_ObjectChangeSet extends ObjectChangeSet {

  private final List<ModelObject<?>> updateObjects;
  private final List<ModelObjectKey<?>> deletedObjects;

  AutoValue_ObjectChangeSet(
      List<ModelObject<?>> updateObjects,
      List<ModelObjectKey<?>> deletedObjects) {
    // Null lists are rejected up front; an empty list is accepted and means there is nothing to
    // update or delete.
    if (updateObjects == null) {
      throw new NullPointerException("Null updateObjects");
    }
    this.updateObjects = updateObjects;
    if (deletedObjects == null) {
      throw new NullPointerException("Null deletedObjects");
    }
    this.deletedObjects = deletedObjects;
  }

  @Override
  public List<ModelObject<?>> getUpdateObjects() {
    return updateObjects;
  }

  @Override
  public List<ModelObjectKey<?>> getDeletedObjects() {
    return deletedObjects;
  }

  @Override
  public String toString() {
    return "ObjectChangeSet{"
        + "updateObjects=" + updateObjects + ", "
        + "deletedObjects=" + deletedObjects
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares with any ObjectChangeSet subclass through its getters; list equality is
    // order-sensitive, so the same items in another order are unequal.
    if (o instanceof ObjectChangeSet) {
      ObjectChangeSet that = (ObjectChangeSet) o;
      return (this.updateObjects.equals(that.getUpdateObjects()))
           && (this.deletedObjects.equals(that.getDeletedObjects()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and then XORs each field's hash, so the order of the fields affects
    // the result.
    int h = 1;
    h *= 1000003;
    h ^= this.updateObjects.hashCode();
    h *= 1000003;
    h ^= this.deletedObjects.hashCode();
    return h;
  }

}
