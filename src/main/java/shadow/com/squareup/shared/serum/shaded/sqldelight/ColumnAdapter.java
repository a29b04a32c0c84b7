/*
 * Converts values between a Java type T and its stored database form S.
 */
package shadow.com.squareup.shared.serum.shaded.sqldelight;

public interface ColumnAdapter<T, S> {
  T decode(S databaseValue);

  S encode(T value);
}
