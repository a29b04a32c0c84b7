/*
 * Holds the logger factory so that a UsbBackendWorkflowFactory can later be built for whichever
 * HID state machine is supplied.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.usb.UsbHidStateMachine

class UsbBackendWorkflowFactoryFactory internal constructor(
  private val loggerFactory: StateLoggerFactory
) {
  fun create(stateMachine: UsbHidStateMachine) = UsbBackendWorkflowFactory(stateMachine, loggerFactory)
}
