/*
 * Contract for making a SquarewaveLibrary from a reader's messenger, connection id and reader type
 * provider. RealSquarewaveLibraryFactory is the implementation bound to it.
 */
package com.squareup.squarewave.library

import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreaders.CardreaderConnectionId
import com.squareup.wavpool.swipe.ReaderTypeProvider

interface SquarewaveLibraryFactory {
  fun createSquarewave(
      messenger: SingleCardreaderMessenger,
      cardreaderConnectionId: CardreaderConnectionId,
      readerTypeProvider: ReaderTypeProvider
  ): SquarewaveLibrary
}
