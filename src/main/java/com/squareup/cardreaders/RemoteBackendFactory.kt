/*
 * Narrows BackendFactory's create so its result is typed as RemoteBackendWorkflow, which lets
 * callers of this factory use the remote workflow without a cast.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.wavpool.swipe.ReaderTypeProvider

/**
 * This factory creates instances of [RemoteBackendWorkflow].
 */
interface RemoteBackendFactory : BackendFactory {
  override fun create(
    readerMessenger: SingleCardreaderMessenger,
    cardreaderConnectionId: CardreaderConnectionId,
    readerTypeProvider: ReaderTypeProvider,
    initParameters: CardreaderInitParameters
  ): RemoteBackendWorkflow
}
