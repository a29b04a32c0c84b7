/*
 * How a card was entered, as recorded in TenderInfo.
 */
package com.squareup.transactionhistory

enum class CardEntryMethod {
  UNKNOWN,
  SWIPED,
  KEYED,
  EMV,
  CONTACTLESS,
  ON_FILE
}
