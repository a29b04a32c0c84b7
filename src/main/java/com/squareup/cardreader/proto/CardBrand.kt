/*
 * Maps the integer codes of a protobuf card-brand field to enum constants and back. Each constant
 * carries its code in `value`. Decoding goes through ADAPTER, which asks fromValue for the
 * constant, so an unrecognized code reaches the adapter as null.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class CardBrand(
  override val `value`: Int
) : WireEnum {
  BRAND_UNKNOWN(0),
  VISA(1),
  MASTER_CARD(2),
  ALIPAY(3),
  AMERICAN_EXPRESS(4),
  CASH_APP(5),
  DISCOVER(6),
  DISCOVER_DINERS(7),
  EBT(8),
  EFTPOS(9),
  FELICA(10),
  INTERAC(11),
  JCB(12),
  UNION_PAY(13),
  SQUARE_GIFT_CARD_V2(14),
  SQUARE_CAPITAL_CARD(15),
  ;

  public companion object {
    /**
     * BRAND_UNKNOWN is the constant for code 0 and serves as the adapter's identity value under
     * proto2 rules.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<CardBrand> = object : EnumAdapter<CardBrand>(
      CardBrand::class,
      Syntax.PROTO_2,
      BRAND_UNKNOWN
    ) {
      override fun fromValue(`value`: Int): CardBrand? = CardBrand.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): CardBrand? = when (value) {
      0 -> BRAND_UNKNOWN
      1 -> VISA
      2 -> MASTER_CARD
      3 -> ALIPAY
      4 -> AMERICAN_EXPRESS
      5 -> CASH_APP
      6 -> DISCOVER
      7 -> DISCOVER_DINERS
      8 -> EBT
      9 -> EFTPOS
      10 -> FELICA
      11 -> INTERAC
      12 -> JCB
      13 -> UNION_PAY
      14 -> SQUARE_GIFT_CARD_V2
      15 -> SQUARE_CAPITAL_CARD
      else -> null
    }
  }
}
