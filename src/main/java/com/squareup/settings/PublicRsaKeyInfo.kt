package com.squareup.settings

/**
 * Contains public RSA key info and its key id.
 */
data class PublicRsaKeyInfo(
  val modulus: ByteArray,
  val exponent: ByteArray,
  val keyId: String
) {
  // Arrays are compared by content, not by identity.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as PublicRsaKeyInfo

    if (!modulus.contentEquals(other.modulus)) return false
    if (!exponent.contentEquals(other.exponent)) return false
    if (keyId != other.keyId) return false

    return true
  }

  /**
   * Must use content hashes to match equals, or equal keys would hash apart in sets and maps.
   */
  override fun hashCode(): Int {
    var result = modulus.contentHashCode()
    result = 31 * result + exponent.contentHashCode()
    result = 31 * result + keyId.hashCode()
    return result
  }
}
