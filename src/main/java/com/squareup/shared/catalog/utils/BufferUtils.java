package com.squareup.shared.catalog.utils;

import java.io.IOException;

import shadow.okio.BufferedSink;
import shadow.okio.BufferedSource;
import shadow.okio.ByteString;

/**
 * A class that contains utility functions that complement classes written in Okio's
 * {@link BufferedSource} and {@link BufferedSink} classes.
 */
public class BufferUtils {

  /**
   * Write a string in UTF-8 format to the given {@code target}, along with a 4-byte integer length
   * marker.
   */
  public static void writeUtf8WithLength(BufferedSink target, String value) throws IOException {
    // The length prefix counts UTF-8 bytes, not chars. For example, "é" writes length 2.
    ByteString buffer = ByteString.encodeUtf8(value);
    target.writeInt(buffer.size()).write(buffer);
  }

  /**
   *  Read a UTF-8 string from the given {@code source}, where the string was encoded with the
   *  number of bytes used specified as a 4-byte integer stored as the first four bytes of the
   *  stream.
   */
  public static String readUtf8WithLength(BufferedSource source) throws IOException {
    // The length is trusted as written; a negative or oversized value makes the read fail.
    int length = source.readInt();
    return source.readUtf8(length);
  }

  /**
   * Write a byte array to the given {@code target}, along with a 4-byte integer length marker.
   */
  public static void writeByteArrayWithLength(BufferedSink target, byte[] bytes)
      throws IOException {
    target.writeInt(bytes.length).write(bytes);
  }

  /**
   * Read a byte array stored in the given {@code source}. The array must be coded with a 4-byte
   * integer followed by the bytes in the array.
   */
  public static byte[] readByteArrayWithLength(BufferedSource source)
      throws IOException {
    int length = source.readInt();
    return source.readByteArray(length);
  }
}
