/*
 * Groups one transaction's inputs; miryoData alone is optional and defaults to null.
 */
package com.squareup.tmn

import com.squareup.cardreader.lcr.CrsTmnBrandId

data class TmnTransactionInput(
  val tmnTransactionType: TmnTransactionType,
  val brandId: CrsTmnBrandId,
  val amountAuthorized: Long,
  val action: Action,
  val miryoData: MiryoData? = null
)
