/*
 * Bundles the inputs for one TMN card-reader payment request; miryoData is null unless given.
 */
package com.squareup.cdx.tmn

import com.squareup.cardreader.TmnBrandId

data class CardreaderTmnPaymentInput(
  val tmnPaymentType: CardreaderTmnPaymentType,
  val brandId: TmnBrandId,
  val amountAuthorized: Long,
  val clientId: String,
  val action: CardreaderTmnPaymentAction,
  val miryoData: MiryoData? = null
)
