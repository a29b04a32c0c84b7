package shadow.com.squareup.shared.serum.model;

/**
 * Wrapper for a {@link ModelObject}'s type that provides a way to serialize
 * the integer representing the object type.
 *
 * All model objects types should implement this interface, providing a stable
 * identifier that can be passed to and from the backend storage.
 */
public interface ModelObjectType<T extends ModelObjectType> extends Comparable<T> {

  // Orders types by their stable identifier.
  public default int compareTo(T that) {
    long my = getStableIdentifier();
    long their = that.getStableIdentifier();
    // Explicit comparisons avoid the overflow of subtracting the longs and casting, e.g.
    // Long.MAX_VALUE minus -1.
    return (my < their ? -1 : (my == their ? 0 : 1));
  }

  /**
   * The stable, serializable identifier used to reference the object type.
   */
  long getStableIdentifier();
}
