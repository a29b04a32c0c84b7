package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * What the reader tells of a card it read, with the field numbers of the reader protocol's
 * CardDescription. [emvApplicationId] and [emvApplicationName] are set for chip cards only.
 */
@Serializable
data class CardDescription(
  @ProtoNumber(1) val cardBrand: CardBrand,
  @ProtoNumber(2) val last4: String,
  @ProtoNumber(3) val name: String?,
  @ProtoNumber(4) val cardIssuerBank: CardIssuerBank,
  @ProtoNumber(5) val issuerIdNumber: String?,
  @ProtoNumber(6) val expirationMonth: String?,
  @ProtoNumber(7) val expirationYear: String?,
  @ProtoNumber(8) val emvApplicationId: ByteArray?,
  @ProtoNumber(9) val emvApplicationName: String?
) : java.io.Serializable {
  // The application id is compared by content, so two reads of one card are equal.
  override fun equals(other: Any?): Boolean =
    other is CardDescription &&
      cardBrand == other.cardBrand && last4 == other.last4 && name == other.name &&
      cardIssuerBank == other.cardIssuerBank && issuerIdNumber == other.issuerIdNumber &&
      expirationMonth == other.expirationMonth && expirationYear == other.expirationYear &&
      emvApplicationId.contentEquals(other.emvApplicationId) &&
      emvApplicationName == other.emvApplicationName

  override fun hashCode(): Int =
    listOf(cardBrand, last4, name, cardIssuerBank, issuerIdNumber, expirationMonth, expirationYear,
      emvApplicationName).hashCode() * 31 + emvApplicationId.contentHashCode()
}
