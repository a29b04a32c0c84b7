package com.squareup.cardreader

import com.squareup.cardreader.protos.ReaderProtos.SendMessageToReader

/**
 * Carries messages to a card reader hosted in another process (Bran), for
 * [BranRemoteCardReader] when it runs over BLE rather than TCP.
 */
interface RemoteCardReaderBus {
  fun sendMessageToReader(message: SendMessageToReader)
}
