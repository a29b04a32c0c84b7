package shadow.com.squareup.shared.serum.util;

/**
 * A value that may be absent, for streams (RxJava 2) that can't carry null. Two optionals are equal
 * when both are empty or their values are equal, so repeated results can be dropped.
 */
public final class Optional<T> {
  private static final Optional<?> EMPTY = new Optional<>(null);

  private final T value;

  private Optional(T value) {
    this.value = value;
  }

  @SuppressWarnings("unchecked")
  public static <T> Optional<T> empty() {
    return (Optional<T>) EMPTY;
  }

  public static <T> Optional<T> of(T value) {
    if (value == null) throw new NullPointerException("value == null");
    return new Optional<>(value);
  }

  public boolean isPresent() {
    return value != null;
  }

  /** @throws java.util.NoSuchElementException if empty. */
  public T get() {
    if (value == null) throw new java.util.NoSuchElementException("No value present");
    return value;
  }

  @Override public boolean equals(Object other) {
    if (!(other instanceof Optional)) return false;
    Object otherValue = ((Optional<?>) other).value;
    return value == null ? otherValue == null : value.equals(otherValue);
  }

  @Override public int hashCode() {
    return value == null ? 0 : value.hashCode();
  }

  @Override public String toString() {
    return value == null ? "Optional.empty" : "Optional[" + value + "]";
  }
}
