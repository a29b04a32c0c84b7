package shadow.com.squareup.shared.serum.model;

/**
 * The {@link ModelObjectKey} combines a {@link ModelObjectType} and an
 * id (presumably unique to the type for the same instance).
 */
public abstract class ModelObjectKey<T extends ModelObjectType> implements Comparable<ModelObjectKey<T>> {

  /**
   * Instantiate a model object key with the {@link ModelObjectType}
   * and object id/
   */
  public static <T extends ModelObjectType> ModelObjectKey<T> create(T modelObjectType, String id) {
    // Throws NullPointerException if the type or the id is null.
    return new AutoValue_ModelObjectKey<T>(modelObjectType, id);
  }

  @Override
  public int compareTo(ModelObjectKey<T> other) {
    // Orders by type first, then by id; ids compare by String.compareTo, for example "B" before
    // "a".
    if (!getType().equals(other.getType())) {
      return getType().compareTo(other.getType());
    } else {
      return getId().compareTo(other.getId());
    }
  }

  /**
   * The type of object the key represents.
   */
  public abstract T getType();

  /**
   * The identifying string corresponding to the
   * particular object in the model.
   */
  public abstract String getId();
}
