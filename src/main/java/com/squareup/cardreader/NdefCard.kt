package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * A data representation of a single NDEF card entry.
 */
@Serializable
public data class NdefCard(
  /**
   * The type of this card.
   */
  @ProtoNumber(1) val ndefApplicationType: NdefApplicationType,

  /**
   * The merchant ID.
   */
  @ProtoNumber(2) val merchantId: ByteArray,

  /**
   * The card ID.
   */
  @ProtoNumber(3) val cardId: ByteArray,

  /**
   * The card type.
   */
  @ProtoNumber(4) val cardType: Int,
) : java.io.Serializable {
  // The byte arrays are compared and hashed by content.
  override fun equals(other: Any?): Boolean {
    // An identity check skips the array comparisons when an instance is compared with itself.
    if (other === this) return true
    if (other !is NdefCard) return false
    return ndefApplicationType == other.ndefApplicationType &&
      merchantId.contentEquals(other.merchantId) &&
      cardId.contentEquals(other.cardId) &&
      cardType == other.cardType
  }

  /**
   * Must stay consistent with equals: content hashes of the arrays, so equal copies land in the
   * same hash bucket.
   */
  override fun hashCode(): Int {
    var result = ndefApplicationType.hashCode()
    // Multiplying by 37 before each add makes field order matter, so swapped merchant and card IDs
    // hash differently.
    result = result * 37 + merchantId.contentHashCode()
    result = result * 37 + cardId.contentHashCode()
    return result * 37 + cardType.hashCode()
  }
}
