package com.squareup.transactionhistory

/**
 * How a transaction was tendered: the tender type and, where known, the card brand,
 * Felica brand and card entry method.
 */
data class TenderInfo(
  val tenderType: TenderType,
  val cardBrand: CardBrand? = null,
  val felicaBrand: FelicaBrand? = null,
  val entryMethod: CardEntryMethod? = null
)
