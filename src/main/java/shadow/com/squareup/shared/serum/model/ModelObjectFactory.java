package shadow.com.squareup.shared.serum.model;

/**
 * Generic factory interface used to decouple the instantiation of
 * {@link shadow.com.squareup.shared.serum.model.ModelObject} instances
 * from their actual definitions.
 */
public interface ModelObjectFactory<W> {

  /**
   * Creates a new {@link ModelObject} from a wrapping (memory-storage) implementation.
   */
  ModelObject<?> newObjectFromWrapper(W wrapper);
}
