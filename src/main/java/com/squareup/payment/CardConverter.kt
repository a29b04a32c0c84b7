package com.squareup.payment

import com.squareup.protos.client.bills.CardData
import shadow.com.squareup.Card

/**
 * Used to convert a Card, which contains encrypted bytes, into CardData.
 */
interface CardConverter {

  fun getCardData(card: Card): CardData
}

/**
 * Only the encrypted keyed-card payload of the converted CardData is returned. All other card
 * fields are dropped.
 */
fun Card.extractBytes(cardConverter: CardConverter): ByteArray =
  cardConverter.getCardData(this).encrypted_keyed_card.encrypted_keyed_card_data.toByteArray()
