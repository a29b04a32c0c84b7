/*
 * Maps one value of type T to a result of type R.
 */
package shadow.com.squareup.shared.serum.util;

public interface Function<T, R> {
  R apply(T value);
}
