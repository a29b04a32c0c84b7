/*
 * Builds one UsbBackendWorkflow for each reader connection. Every workflow it creates shares this
 * factory's HID state machine. Each gets its own state logger, named for the workflow and tagged
 * with the connection's reader identifier and id.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreader.usb.UsbHidStateMachine
import com.squareup.wavpool.swipe.ReaderTypeProvider

class UsbBackendWorkflowFactory internal constructor(
  private val stateMachine: UsbHidStateMachine,
  private val loggerFactory: StateLoggerFactory
) : BackendFactory {
  override fun create(
    readerMessenger: SingleCardreaderMessenger,
    cardreaderConnectionId: CardreaderConnectionId,
    readerTypeProvider: ReaderTypeProvider,
    initParameters: CardreaderInitParameters
  ) = UsbBackendWorkflow(readerMessenger, stateMachine, loggerFactory.create(
      "UsbBackendWorkflow",
      cardreaderConnectionId.cardreaderIdentifier,
      cardreaderConnectionId.id
  ))
}
