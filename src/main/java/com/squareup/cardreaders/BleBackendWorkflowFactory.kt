/*
 * Builds one BleBackendWorkflow for each reader connection. The state machine, comms version and
 * logger factory given to the constructor are reused on every call, and each call gets a fresh
 * logger tagged with that connection's identifier and id.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreader.ble.StateMachineV2
import com.squareup.wavpool.swipe.ReaderTypeProvider

class BleBackendWorkflowFactory(
  private val stateMachine: StateMachineV2,
  private val commsVersion: List<Byte>,
  private val loggerFactory: StateLoggerFactory
) : BackendFactory {
  override fun create(
    readerMessenger: SingleCardreaderMessenger,
    cardreaderConnectionId: CardreaderConnectionId,
    readerTypeProvider: ReaderTypeProvider,
    initParameters: CardreaderInitParameters
  ) = BleBackendWorkflow(
      readerMessenger,
      stateMachine,
      commsVersion,
      loggerFactory.create(
          "BleBackendWorkflow",
          cardreaderConnectionId.cardreaderIdentifier,
          cardreaderConnectionId.id
      )
  )
}
