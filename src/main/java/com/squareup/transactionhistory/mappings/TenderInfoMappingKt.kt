/*
 * Turns the tender records of a transaction-list response into TenderInfo by passing each field
 * through its own mapping converter.
 */
@file:JvmName("TenderInfoMappingKt")

package com.squareup.transactionhistory.mappings

import com.squareup.protos.transactionsfe.ListTransactionsResponse
import com.squareup.transactionhistory.TenderInfo

internal fun ListTransactionsResponse.Transaction.TenderInformation.toTenderInfo(): TenderInfo {
  return TenderInfo(
      tenderType = tender_type.toTenderType(),
      cardBrand = card_brand.toCardBrand(),
      felicaBrand = felica_brand.toFelicaBrand(),
      entryMethod = entry_method.toCardEntryMethod()
  )
}

/**
 * A null list gives an empty list, not null. Otherwise the result keeps the order and size of the
 * input.
 */
internal fun List<ListTransactionsResponse.Transaction.TenderInformation>?.toTenderInfo(): List<TenderInfo> =
  this?.map { it.toTenderInfo() }.orEmpty()
