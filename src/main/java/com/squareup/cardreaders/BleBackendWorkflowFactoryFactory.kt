/*
 * Combines a shared StateLoggerFactory with a state machine and comms version supplied per call to
 * produce BleBackendWorkflowFactory instances.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.ble.StateMachineV2

class BleBackendWorkflowFactoryFactory(
  private val loggerFactory: StateLoggerFactory
) {
  fun create(
    stateMachine: StateMachineV2,
    commsVersion: List<Byte>
  ): BleBackendWorkflowFactory {
    return BleBackendWorkflowFactory(
        stateMachine,
        commsVersion,
        loggerFactory
    )
  }
}
