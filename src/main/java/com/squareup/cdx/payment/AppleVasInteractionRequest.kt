/*
 * Holds the merchant loyalty ID for an Apple VAS request; the secondary constructor wraps a raw
 * ByteArray.
 */
package com.squareup.cdx.payment

import com.squareup.util.ComparableByteArray

data class AppleVasInteractionRequest(
  val merchantLoyaltyId: ComparableByteArray
) {
  constructor(merchantLoyaltyId: ByteArray) : this(ComparableByteArray(merchantLoyaltyId))
}
