/*
 * Card brands with fixed protobuf numbers, so each entry's encoded value comes from its
 * ProtoNumber, not its position.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
@Suppress("ktlint:enum-entry-name-case")
enum class CardBrand {
  @ProtoNumber(0) BRAND_UNKNOWN,
  @ProtoNumber(1) VISA,
  @ProtoNumber(2) MASTER_CARD,
  @ProtoNumber(3) ALIPAY,
  @ProtoNumber(4) AMERICAN_EXPRESS,
  @ProtoNumber(5) CASH_APP,
  @ProtoNumber(6) DISCOVER,
  @ProtoNumber(7) DISCOVER_DINERS,
  @ProtoNumber(8) EBT,
  @ProtoNumber(9) EFTPOS,
  @ProtoNumber(10) FELICA,
  @ProtoNumber(11) INTERAC,
  @ProtoNumber(12) JCB,
  @ProtoNumber(13) UNION_PAY,
  @ProtoNumber(14) SQUARE_GIFT_CARD_V2,
  /**
   * A new entry needs an unused number and branches in the CardDescriptionExt.kt conversions,
   * whose when expressions must cover every entry.
   */
  @ProtoNumber(15) SQUARE_CAPITAL_CARD
}
