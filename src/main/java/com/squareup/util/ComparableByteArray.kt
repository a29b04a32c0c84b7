package com.squareup.util

/**
 * A byte array with content equality: two instances are equal when they hold the same bytes, so
 * data classes that carry one compare by content rather than by array identity.
 */
class ComparableByteArray(val byteArray: ByteArray) {
  override fun equals(other: Any?): Boolean =
    other is ComparableByteArray && byteArray.contentEquals(other.byteArray)

  override fun hashCode(): Int = byteArray.contentHashCode()

  override fun toString(): String = "ComparableByteArray(size=${byteArray.size})"
}
