package com.squareup.wavpool.swipe

import com.squareup.protos.client.bills.CardData

/**
 * Tells the audio decoding which kind of reader is attached, as far as it is known now: each read
 * gives the current type.
 */
interface ReaderTypeProvider {
  val readerType: CardData.ReaderType
}
