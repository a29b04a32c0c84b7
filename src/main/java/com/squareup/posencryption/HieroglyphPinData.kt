/*
 * Holds an encrypted pinblock with its HMAC and pseudo panblock, plus an optional sealed ticket
 * and nonce. Equality and hashing go by array contents, and they treat absent optional fields
 * consistently.
 */
package com.squareup.posencryption

/**
 * Holds the encrypted parts of the pinblock. Equality and hashing compare the array contents.
 */
@InternalCryptonomicon
data class HieroglyphPinData(
  val encryptedPinblock: ByteArray,
  val hmacPin: ByteArray,
  val sealedTicket: ByteArray?,
  val nonce: Long?,
  val pseudoPanblock: ByteArray
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as HieroglyphPinData

    if (!encryptedPinblock.contentEquals(other.encryptedPinblock)) return false
    if (!hmacPin.contentEquals(other.hmacPin)) return false
    // Two null tickets count as equal, while a ticket that is null on only one side makes the
    // objects unequal.
    if (sealedTicket != null) {
      if (other.sealedTicket == null) return false
      if (!sealedTicket.contentEquals(other.sealedTicket)) return false
    } else if (other.sealedTicket != null) {
      return false
    }
    // The nonce is a nullable Long, so two nulls are equal here and null against any value is not.
    if (nonce != other.nonce) return false
    return pseudoPanblock.contentEquals(other.pseudoPanblock)
  }

  override fun hashCode(): Int {
    var result = encryptedPinblock.contentHashCode()
    result = 31 * result + hmacPin.contentHashCode()
    // A null ticket or nonce contributes 0 to the hash, which matches equals treating two nulls as
    // equal.
    result = 31 * result + (sealedTicket?.contentHashCode() ?: 0)
    result = 31 * result + (nonce?.hashCode() ?: 0)
    result = 31 * result + pseudoPanblock.contentHashCode()
    return result
  }
}
