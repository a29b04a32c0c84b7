package com.squareup.persistent

import java.io.File
import java.lang.reflect.Type

/**
 * A factory for making cacheable and asynchronous [Persistent]
 * instances.
 */
public interface PersistentFactory {
  /** Returns true if [file] exists on disk. */
  public fun exists(file: File): Boolean

  /**
   * The type tells the reader which class to decode the JSON into.
   */
  public fun <T : Any?> getJsonFile(
    file: File,
    type: Type
  ): Persistent<T>

  public fun getStringFile(file: File): Persistent<String?>

  public fun getByteFile(file: File): Persistent<ByteArray?>
}
