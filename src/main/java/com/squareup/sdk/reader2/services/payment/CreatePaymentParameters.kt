/*
 * Carries everything create needs: the payment's API parameters, card-present flags, the raw card
 * bytes, and the input method that decides how those bytes are encoded.
 */
package com.squareup.sdk.reader2.services.payment

import com.squareup.sdk.reader2.payment.InputMethod
import com.squareup.sdk.reader2.payment.SpecificPaymentParameters

internal data class CreatePaymentParameters(
  val paymentParameters: SpecificPaymentParameters,
  val cardPresentOptions: CardPresentOptions,
  val data: ByteArray,
  val inputMethod: InputMethod
) {

  // cardPresentOptions is not part of equality.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as CreatePaymentParameters

    if (paymentParameters != other.paymentParameters) return false
    // Compares array contents; a data class's generated equals would compare ByteArray references
    // instead.
    if (!data.contentEquals(other.data)) return false
    if (inputMethod != other.inputMethod) return false

    return true
  }

  override fun hashCode(): Int {
    var result = paymentParameters.hashCode()
    // Uses contentHashCode so that arrays equal by content hash alike, matching equals.
    result = 31 * result + data.contentHashCode()
    result = 31 * result + inputMethod.hashCode()
    return result
  }

  /**
   * create sends the constant's name as chip_card_fallback_indicator.
   */
  enum class FallbackType {
    NONE,
    TECHNICAL,
    SCHEME
  }

  data class CardPresentOptions(
    val isEmvReaderPresent: Boolean,
    val fallbackType: FallbackType
  )
}
