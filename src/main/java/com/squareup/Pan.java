package com.squareup;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * A card number (primary account number) held as a char array, so that the digits stay out of an
 * immutable String until a caller asks for them. {@link #toString()} masks the digits.
 */
public final class Pan implements CharSequence {
  private final char[] array;

  public Pan(char[] array) {
    this.array = array;
  }

  /** Returns null for a null input. */
  public static Pan fromUnmaskedDigits(String digits) {
    return digits == null ? null : new Pan(digits.toCharArray());
  }

  /** The characters themselves, not a copy. */
  public char[] getArray() {
    return array;
  }

  /** The characters as UTF-8 bytes, in a new array, without making a String of them. */
  public byte[] createByteArray() {
    ByteBuffer buffer = StandardCharsets.UTF_8.encode(CharBuffer.wrap(array));
    byte[] bytes = new byte[buffer.remaining()];
    buffer.get(bytes);
    return bytes;
  }

  /** The last {@code count} characters, unmasked. */
  public String unsafeUnmasked(int count) {
    return new String(array, array.length - count, count);
  }

  @Override public int length() {
    return array.length;
  }

  @Override public char charAt(int index) {
    return array[index];
  }

  @Override public CharSequence subSequence(int start, int end) {
    return new Pan(Arrays.copyOfRange(array, start, end));
  }

  @Override public boolean equals(Object o) {
    return o instanceof Pan && Arrays.equals(array, ((Pan) o).array);
  }

  @Override public int hashCode() {
    return Arrays.hashCode(array);
  }

  @Override public String toString() {
    char[] masked = new char[array.length];
    Arrays.fill(masked, '*');
    return new String(masked);
  }
}
