/*
 * Mutable holder for the reader type. It starts as UNKNOWN, the initialization workflow writes R6
 * or R4 into type, and readerType reads it back.
 */
package com.squareup.cardreaders

import com.squareup.protos.client.bills.CardData
import com.squareup.wavpool.swipe.ReaderTypeProvider

class LcrReaderTypeProvider : ReaderTypeProvider {
  var type: CardData.ReaderType = CardData.ReaderType.UNKNOWN

  override val readerType: CardData.ReaderType
    get() = type
}
