/*
 * Pairs a storage-type byte with a payload. It can be encoded with kotlinx protobuf as fields 1
 * and 2, and it is also Java-serializable. equals and hashCode are overridden because a data class
 * would compare the ByteArray by reference.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
data class RecordData(
  @ProtoNumber(1) val storageType: Byte,
  @ProtoNumber(2) val payload: ByteArray
) : java.io.Serializable {

  // Compares the payload by content rather than by reference.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RecordData) return false
    if (storageType != other.storageType) return false
    if (!payload.contentEquals(other.payload)) return false
    return true
  }

  override fun hashCode(): Int {
    // Combines the type with the content hash, so two records with the same bytes in different
    // arrays produce equal hashes, consistent with equals.
    return storageType.hashCode() * 37 + payload.contentHashCode()
  }
}
