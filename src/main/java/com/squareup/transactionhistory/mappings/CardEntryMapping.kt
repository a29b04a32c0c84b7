/*
 * Pairs each proto card entry method with its transaction history CardEntryMethod, one row per
 * method. toCardEntryMethod searches these rows by the proto column. A proto value without a row
 * converts to CardEntryMethod.UNKNOWN instead of failing, so a proto method keeps its identity
 * only if it has a row here.
 */
package com.squareup.transactionhistory.mappings

import com.squareup.protos.client.bills.CardTender
import com.squareup.transactionhistory.CardEntryMethod

internal enum class CardEntryMapping(
  internal val protoEntryMethod: CardTender.Card.EntryMethod,
  internal val transactionEntryMethod: CardEntryMethod
) {
  UNKNOWN(
      protoEntryMethod = CardTender.Card.EntryMethod.UNKNOWN_ENTRY_METHOD,
      transactionEntryMethod = CardEntryMethod.UNKNOWN
  ),
  SWIPED(
      protoEntryMethod = CardTender.Card.EntryMethod.SWIPED,
      transactionEntryMethod = CardEntryMethod.SWIPED
  ),
  KEYED(
      protoEntryMethod = CardTender.Card.EntryMethod.KEYED,
      transactionEntryMethod = CardEntryMethod.KEYED
  ),
  EMV(
      protoEntryMethod = CardTender.Card.EntryMethod.EMV,
      transactionEntryMethod = CardEntryMethod.EMV
  ),
  CONTACTLESS(
      protoEntryMethod = CardTender.Card.EntryMethod.CONTACTLESS,
      transactionEntryMethod = CardEntryMethod.CONTACTLESS
  ),
  ON_FILE(
      protoEntryMethod = CardTender.Card.EntryMethod.ON_FILE,
      transactionEntryMethod = CardEntryMethod.ON_FILE
  )
}
