/*
 * Holds the encrypted PAN fields as byte arrays plus a nonce. Overriding equals and hashCode makes
 * two instances compare by array contents rather than by array identity.
 */
package com.squareup.posencryption

/**
 * Encrypted PAN data. Equality and hashing compare the array contents.
 */
@InternalCryptonomicon
data class HieroglyphPanData(
  val encryptedPanblock: ByteArray,
  val encryptionIv: ByteArray,
  val hmacPan: ByteArray,
  val sealedTicket: ByteArray,
  val nonce: Long,
  val pseudoPanblock: ByteArray
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as HieroglyphPanData

    if (!encryptedPanblock.contentEquals(other.encryptedPanblock)) return false
    if (!encryptionIv.contentEquals(other.encryptionIv)) return false
    if (!hmacPan.contentEquals(other.hmacPan)) return false
    if (!sealedTicket.contentEquals(other.sealedTicket)) return false
    // The nonce is a primitive Long, so it is compared by value.
    if (nonce != other.nonce) return false
    return pseudoPanblock.contentEquals(other.pseudoPanblock)
  }

  /**
   * Combines each field's content hash in declaration order, using the usual multiplier of 31.
   * Instances that are equal under equals therefore always share a hash, but changing an array's
   * bytes after hashing changes the result.
   */
  override fun hashCode(): Int {
    var result = encryptedPanblock.contentHashCode()
    result = 31 * result + encryptionIv.contentHashCode()
    result = 31 * result + hmacPan.contentHashCode()
    result = 31 * result + sealedTicket.contentHashCode()
    result = 31 * result + nonce.hashCode()
    result = 31 * result + pseudoPanblock.contentHashCode()
    return result
  }
}
