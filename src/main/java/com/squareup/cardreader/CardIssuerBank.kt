/*
 * Lists the issuer banks a card can report, with fixed protobuf field numbers for kotlinx
 * serialization.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
enum class CardIssuerBank {
  @ProtoNumber(0)
  BANK_UNKNOWN,

  @ProtoNumber(1)
  BANK_AFTER_PAY,

  @ProtoNumber(2)
  BANK_CASH_APP,

  @ProtoNumber(3)
  BANK_SQUARE
}
