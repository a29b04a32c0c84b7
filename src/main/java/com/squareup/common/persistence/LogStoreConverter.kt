package com.squareup.common.persistence

import java.io.IOException
import java.io.OutputStream

/**
 * Turns T into bytes for storage and back; from should accept exactly what toStream wrote.
 */
interface LogStoreConverter<T> {

  /**
   * Called to convert a ByteArray to a [T]
   * @param bytes
   * @return an object of type [T]
   */
  @Throws(IOException::class)
  fun from(bytes: ByteArray): T

  /**
   * Called to write a serialized [T] to an OutputStream
   * @param objectInput the object to write to a stream
   * @param bytes the OutputStream to write the object to
   */
  @Throws(IOException::class)
  fun toStream(objectInput: T, bytes: OutputStream)
}
