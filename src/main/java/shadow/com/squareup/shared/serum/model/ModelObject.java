package shadow.com.squareup.shared.serum.model;

import java.util.Arrays;
import java.util.Objects;

/**
 * Base class for all model objects written to the store. As a general rule,
 * you should favor using primitives and directly serializable types such
 * as {@link org.threeten.bp.Instant} within model objects as these objects
 * will be serialized and written to storage on save. However, for the
 * purposes of in-memory storage and objects, you may choose to use whatever
 * types you feel appropriate for your operations, such as {@link org.threeten.bp.Period}.
 *
 * Subclasses should provide an override of {@link ModelObject#toByteArray()}
 * that seralizes the instance to a byte array.
 */
public abstract class ModelObject<T extends ModelObjectType> {

  private final ModelObjectKey<T> key;

  /**
   * Instantiate a new immutable model object.
   */
  protected ModelObject(ModelObjectKey<T> key) {
    this.key = key;
  }

  /**
   * Compare two instances on unique keys and value.
   *
   * Note: this override calls {@link ModelObject#toByteArray()} in order to compare the
   * data backing the ModelObject.
   */
  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ModelObject)) {
      return false;
    }

    ModelObject<T> that = (ModelObject<T>) o;
    // Equality also needs identical serialized bytes, so every call serializes both objects;
    // toByteArray must give the same bytes for the same data.
    return Objects.equals(key, that.key) && Arrays.equals(toByteArray(), that.toByteArray());
  }

  /**
   * The hascode for this class is only based on the key, because that is the only
   * value used for lookups and sets. The value change only affects the {@link ModelObject#toByteArray()}
   * calls.
   */
  @Override
  public int hashCode() {
    // The key alone decides the hash, so equal objects always hash equally; objects that share a
    // key but have different bytes collide without being equal.
    return Objects.hash(key);
  }

  /**
   * The key that identifies the model object in the store.
   */
  public final ModelObjectKey<T> getKey() {
    return key;
  }

  /**
   * The type of the model object in the store.
   */
  public final T getType() {
    return key.getType();
  }

  /**
   * All {@link ModelObject} subclasses should provide their implementation
   * for serializing to a byte array.
   */
  public abstract byte[] toByteArray();
}
