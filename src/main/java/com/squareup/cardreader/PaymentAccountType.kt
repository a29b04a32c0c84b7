/*
 * Declares the account kinds a payment can draw from, serialized by kotlinx protobuf with fixed
 * field numbers 0 through 3.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
enum class PaymentAccountType {
  @ProtoNumber(0)
  PAYMENT_ACCOUNT_TYPE_DEFAULT,

  @ProtoNumber(1)
  PAYMENT_ACCOUNT_TYPE_SAVINGS,

  @ProtoNumber(2)
  PAYMENT_ACCOUNT_TYPE_DEBIT,

  @ProtoNumber(3)
  PAYMENT_ACCOUNT_TYPE_CREDIT
}
