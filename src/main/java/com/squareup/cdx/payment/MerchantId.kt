/*
 * Keeps a merchant id's bytes under one of two types, so secret and tokenized ids can't be swapped
 * unnoticed. Both types compare and hash the array contents rather than the array identity, and
 * the secret's toString shows only the length.
 */
package com.squareup.cdx.payment

/**
 * Typesafe wrapper to prevent accidental passing of cleartext merchant id.
 */
sealed class MerchantId(val bytes: ByteArray?) {
  /**
   * Cleartext Merchant Id
   */
  data class MerchantIdSecret(private val secretBytes: ByteArray?) : MerchantId(secretBytes) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is MerchantIdSecret) return false

      // Null matches only null; otherwise the two arrays must match element by element.
      if (secretBytes != null) {
        if (other.secretBytes == null || !secretBytes.contentEquals(other.secretBytes)) return false
      } else if (other.secretBytes != null) return false

      return true
    }

    override fun hashCode(): Int {
      return secretBytes?.contentHashCode() ?: 0
    }

    override fun toString(): String {
      // A 16-byte id prints secretBytesSize=16, and null prints 0.
      return "MerchantIdSecret(secretBytesSize=${secretBytes?.size ?: 0})"
    }
  }

  /**
   * Tokenized Merchant Id
   */
  data class MerchantIdToken(private val tokenBytes: ByteArray?) : MerchantId(tokenBytes) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // A token never equals a secret, even with the same bytes, because this type check fails
      // first.
      if (other !is MerchantIdToken) return false

      if (tokenBytes != null) {
        if (other.tokenBytes == null || !tokenBytes.contentEquals(other.tokenBytes)) return false
      } else if (other.tokenBytes != null) return false

      return true
    }

    override fun hashCode(): Int {
      return tokenBytes?.contentHashCode() ?: 0
    }

    override fun toString(): String {
      return "MerchantIdToken(tokenBytes=${tokenBytes.contentToString()})"
    }
  }
}
