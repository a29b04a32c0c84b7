/*
 * Ties each card brand to its value in three enums: the proto CardTender.Card.Brand, the bills
 * Card.Brand and the transaction history CardBrand. The converters in CardBrandMappingKt scan
 * values() in declaration order and take the first row whose column matches. Where a column
 * repeats a value, the order of the rows decides which one wins.
 */
package com.squareup.transactionhistory.mappings

import com.squareup.protos.client.bills.CardTender
import com.squareup.transactionhistory.CardBrand
import shadow.com.squareup.Card

/** a mapping between [CardTender.Card.Brand], [Card.Brand] and [CardBrand]. */
internal enum class CardBrandMapping(
  internal val protoCardBrand: CardTender.Card.Brand,
  internal val billsCardBrand: Card.Brand,
  internal val transactionHistoryCardBrand: CardBrand
) {
  /**
   * Being declared first, this row wins bills lookups of Card.Brand.UNKNOWN over EBT, so that
   * bills value converts to CardBrand.UNKNOWN.
   */
  UNKNOWN(
      protoCardBrand = CardTender.Card.Brand.UNKNOWN_BRAND,
      billsCardBrand = Card.Brand.UNKNOWN,
      transactionHistoryCardBrand = CardBrand.UNKNOWN
  ),
  VISA(
      protoCardBrand = CardTender.Card.Brand.VISA,
      billsCardBrand = Card.Brand.VISA,
      transactionHistoryCardBrand = CardBrand.VISA
  ),
  /**
   * The enums spell this brand differently (MASTER_CARD in bills), so rows are matched by their
   * columns, never by entry name.
   */
  MASTERCARD(
      protoCardBrand = CardTender.Card.Brand.MASTERCARD,
      billsCardBrand = Card.Brand.MASTER_CARD,
      transactionHistoryCardBrand = CardBrand.MASTERCARD
  ),
  AMERICAN_EXPRESS(
      protoCardBrand = CardTender.Card.Brand.AMERICAN_EXPRESS,
      billsCardBrand = Card.Brand.AMERICAN_EXPRESS,
      transactionHistoryCardBrand = CardBrand.AMERICAN_EXPRESS
  ),
  DISCOVER(
      protoCardBrand = CardTender.Card.Brand.DISCOVER,
      billsCardBrand = Card.Brand.DISCOVER,
      transactionHistoryCardBrand = CardBrand.DISCOVER
  ),
  DISCOVER_DINERS(
      protoCardBrand = CardTender.Card.Brand.DISCOVER_DINERS,
      billsCardBrand = Card.Brand.DISCOVER_DINERS,
      transactionHistoryCardBrand = CardBrand.DISCOVER_DINERS
  ),
  JCB(
      protoCardBrand = CardTender.Card.Brand.JCB,
      billsCardBrand = Card.Brand.JCB,
      transactionHistoryCardBrand = CardBrand.JCB
  ),
  /**
   * Names differ here too: CHINA_UNIONPAY in proto and transaction history, UNION_PAY in bills.
   */
  CHINA_UNION_PAY(
      protoCardBrand = CardTender.Card.Brand.CHINA_UNIONPAY,
      billsCardBrand = Card.Brand.UNION_PAY,
      transactionHistoryCardBrand = CardBrand.CHINA_UNIONPAY
  ),
  SQUARE_GIFT_CARD_V2(
      protoCardBrand = CardTender.Card.Brand.SQUARE_GIFT_CARD_V2,
      billsCardBrand = Card.Brand.SQUARE_GIFT_CARD_V2,
      transactionHistoryCardBrand = CardBrand.SQUARE_GIFT_CARD_V2
  ),
  INTERAC(
      protoCardBrand = CardTender.Card.Brand.INTERAC,
      billsCardBrand = Card.Brand.INTERAC,
      transactionHistoryCardBrand = CardBrand.INTERAC
  ),
  SQUARE_CAPITAL_CARD(
      protoCardBrand = CardTender.Card.Brand.SQUARE_CAPITAL_CARD,
      billsCardBrand = Card.Brand.SQUARE_CAPITAL_CARD,
      transactionHistoryCardBrand = CardBrand.SQUARE_CAPITAL_CARD
  ),
  EFTPOS(
      protoCardBrand = CardTender.Card.Brand.EFTPOS,
      billsCardBrand = Card.Brand.EFTPOS,
      transactionHistoryCardBrand = CardBrand.EFTPOS
  ),
  FELICA(
      protoCardBrand = CardTender.Card.Brand.FELICA,
      billsCardBrand = Card.Brand.FELICA,
      transactionHistoryCardBrand = CardBrand.FELICA
  ),
  ALIPAY(
      protoCardBrand = CardTender.Card.Brand.ALIPAY,
      billsCardBrand = Card.Brand.ALIPAY,
      transactionHistoryCardBrand = CardBrand.ALIPAY
  ),
  CASH_APP(
      protoCardBrand = CardTender.Card.Brand.CASH_APP,
      billsCardBrand = Card.Brand.CASH_APP,
      transactionHistoryCardBrand = CardBrand.CASH_APP
  ),
  /**
   * Only the proto column leads to CardBrand.EBT. CardBrand.EBT.toBrand() gives
   * Card.Brand.UNKNOWN, and converting that back gives CardBrand.UNKNOWN, so EBT is lost on a
   * round trip through bills.
   */
  EBT(
      protoCardBrand = CardTender.Card.Brand.EBT,
      // EBT maps to the unknown bills card brand
      billsCardBrand = Card.Brand.UNKNOWN,
      transactionHistoryCardBrand = CardBrand.EBT
  )
}
