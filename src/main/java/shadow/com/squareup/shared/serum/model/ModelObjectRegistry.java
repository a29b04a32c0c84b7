package shadow.com.squareup.shared.serum.model;

import java.io.IOException;

public interface ModelObjectRegistry {
  /**
   * Given a type and string, return the {@link ModelObjectKey} for the object.
   */
  default ModelObjectKey<?> keyFromRaw(long type, String id) {
    // The key matches stored keys only if typeFromRaw returns an equal type; a null type makes
    // create throw.
    return ModelObjectKey.create(typeFromRaw(type), id);
  }

  /**
   * Given the raw stable identifier of a type, return the corresponding
   * {@link ModelObjectType}.
   */
  ModelObjectType typeFromRaw(long type);

  /**
   * For a give {@link ModelObject} class, return the corresponding
   * {@link ModelObjectType}.
   */
  <T extends ModelObject<?>> ModelObjectType typeFromModelClass(Class<T> klass);

  /**
   * Given the {@link ModelObjectType} instance and serialized data, return
   * the {@link ModelObject} representing that data.
   */
  ModelObject<?> parse(ModelObjectType type, byte[] input) throws IOException;
}
