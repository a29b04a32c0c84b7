package com.squareup.cardreaders

import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.wavpool.swipe.ReaderTypeProvider

/**
 * Creates a workflow that will select and initialize a cardreader in this cardreader stack.
 */
interface BackendFactory {
  /**
   * Builds a backend for one reader connection, identified by cardreaderConnectionId, using its
   * messenger, reader type and init parameters.
   */
  fun create(
    readerMessenger: SingleCardreaderMessenger,
    cardreaderConnectionId: CardreaderConnectionId,
    readerTypeProvider: ReaderTypeProvider,
    initParameters: CardreaderInitParameters
  ): BackendWorkflow
}
