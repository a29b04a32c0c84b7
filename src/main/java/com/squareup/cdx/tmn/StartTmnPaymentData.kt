/*
 * Holds the inputs for starting a TMN payment, including the authorized amount.
 */
package com.squareup.cdx.tmn

import com.squareup.cardreader.TmnBrandId

data class StartTmnPaymentData(
  val paymentType: CardreaderTmnPaymentType,
  val brandId: TmnBrandId,
  val amountAuthorized: Long,
  val clientId: String
)
