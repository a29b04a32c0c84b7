/*
 * Maps SUICA, ID and QUICPAY cards to their TmnBrandId; error throws IllegalStateException for
 * every other brand, so callers must pass only those three.
 */
package com.squareup.sdk.mobilepayments.payment.emoney

import com.squareup.cardreader.TmnBrandId
import com.squareup.sdk.mobilepayments.payment.Card

internal fun Card.Brand.toTmnBrandId() = when (this) {
  Card.Brand.SUICA -> TmnBrandId.TMN_BRAND_ID_SUICA
  Card.Brand.ID -> TmnBrandId.TMN_BRAND_ID_ID
  Card.Brand.QUICPAY -> TmnBrandId.TMN_BRAND_ID_QUICPAY
  else -> error("Not a TMN brand")
}
