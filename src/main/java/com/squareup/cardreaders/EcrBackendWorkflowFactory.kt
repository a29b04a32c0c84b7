package com.squareup.cardreaders

import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.wavpool.swipe.ReaderTypeProvider
import javax.inject.Inject

/**
 * Builds the backend of the device's embedded reader (ECR), one per connection, with its NFC
 * communication workflow and loggers tagged by the connection's identifier and id.
 */
class EcrBackendWorkflowFactory @Inject constructor(
  private val ecrNfcCommWorkflowFactory: EcrNfcCommWorkflowFactory,
  private val ecrAudioPlayer: EcrAudioPlayer,
  private val loggerFactory: StateLoggerFactory,
) : BackendFactory {
  /**
   * The type provider and init parameters go unused for this backend.
   */
  override fun create(
    readerMessenger: SingleCardreaderMessenger,
    cardreaderConnectionId: CardreaderConnectionId,
    readerTypeProvider: ReaderTypeProvider,
    initParameters: CardreaderInitParameters,
  ): BackendWorkflow {
    return EcrBackendWorkflow(
      readerMessenger,
      ecrNfcCommWorkflowFactory.create(
        readerMessenger,
        loggerFactory.create(
          "EcrNfcCommWorkflow",
          cardreaderConnectionId.cardreaderIdentifier,
          cardreaderConnectionId.id,
        ),
      ),
      ecrAudioPlayer,
      loggerFactory.create(
        "EcrBackendWorkflow",
        cardreaderConnectionId.cardreaderIdentifier,
        cardreaderConnectionId.id,
      ),
    )
  }
}
