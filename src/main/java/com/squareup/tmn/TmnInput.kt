/*
 * Carries the transaction type, card brand, authorized amount and action that start a workflow.
 */
package com.squareup.tmn

import com.squareup.cardreader.lcr.CrsTmnBrandId

data class TmnInput(
  val tmnTransactionType: TmnTransactionType,
  val brandId: CrsTmnBrandId,
  val amountAuthorized: Long,
  val action: Action
)
