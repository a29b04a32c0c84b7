/*
 * Pairs each proto FeliCa brand with its transaction history FelicaBrand. Unlike the other
 * mappings there is no UNKNOWN row, so toFelicaBrand has no fallback and throws for any proto
 * value not listed here.
 */
package com.squareup.transactionhistory.mappings

import com.squareup.protos.client.bills.CardTender
import com.squareup.transactionhistory.FelicaBrand

/** a mapping of [CardTender.Card.FelicaBrand] -> [FelicaBrand]. */
internal enum class FelicaBrandMapping(
  internal val protoFelicaBrand: CardTender.Card.FelicaBrand,
  internal val transactionFelicaBrand: FelicaBrand
) {
  FELICA_ID(
      protoFelicaBrand = CardTender.Card.FelicaBrand.FELICA_ID,
      transactionFelicaBrand = FelicaBrand.FELICA_ID
  ),
  FELICA_TRANSPORTATION(
      protoFelicaBrand = CardTender.Card.FelicaBrand.FELICA_TRANSPORTATION,
      transactionFelicaBrand = FelicaBrand.FELICA_TRANSPORTATION
  ),
  FELICA_QP(
      protoFelicaBrand = CardTender.Card.FelicaBrand.FELICA_QP,
      transactionFelicaBrand = FelicaBrand.FELICA_QP
  )
}
