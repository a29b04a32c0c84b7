package com.squareup.cardreaders

import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.wavpool.swipe.ReaderTypeProvider

/**
 * Backend factory used only internally to communicate with certain types of readers.
 */
interface InternalBackendFactory : BackendFactory {

  /**
   * Takes a ReaderTypeProvider on top of the usual arguments, so the backend can tell which reader
   * type it serves.
   */
  override fun create(
    readerMessenger: SingleCardreaderMessenger,
    cardreaderConnectionId: CardreaderConnectionId,
    readerTypeProvider: ReaderTypeProvider,
    initParameters: CardreaderInitParameters
  ): InternalBackendWorkflow
}
