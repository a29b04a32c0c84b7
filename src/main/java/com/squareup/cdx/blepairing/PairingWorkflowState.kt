/*
 * Sealed subclasses model each step of reader pairing, and some of them carry the Worker whose
 * output moves the flow to its next step.
 */
package com.squareup.cdx.blepairing

import com.squareup.cardreaders.CardreaderIdentifier.BleCardreaderIdentifier
import com.squareup.cardreaders.PairingState
import shadow.com.squareup.workflow.Worker

/**
 * States of the workflow that scans for and connects a Bluetooth card reader.
 */
sealed class PairingWorkflowState {
  /** Initial state where scanning hasn't started yet */
  object StartingScan : PairingWorkflowState()

  /**
   * Holds the scan Worker alongside the readers found so far. The results list starts empty.
   */
  data class Scanning(
    val scanningWorker: Worker<List<BleCardreaderIdentifier>>,
    val results: List<BleCardreaderIdentifier> = emptyList()
  ) : PairingWorkflowState()

  data class ChoosingReader(val readers: List<BleCardreaderIdentifier>) : PairingWorkflowState()

  /**
   * Holds the connect Worker for the chosen reader. The readers list is nullable, so this state
   * may be built without one.
   */
  data class ConnectingReader(
    val connectingWorker: Worker<PairingState>,
    val bleCardreaderIdentifier: BleCardreaderIdentifier,
    val hasMultipleReaders: Boolean,
    val isShowingSelectReaderScreen: Boolean,
    val readers: List<BleCardreaderIdentifier>?
  ) : PairingWorkflowState()

  /**
   * This outcome state and ConnectFailure keep only the identifier of the reader that was tried.
   */
  data class ConnectSuccessConfirmation(val bleCardreaderIdentifier: BleCardreaderIdentifier) : PairingWorkflowState()

  data class ConnectFailure(val bleCardreaderIdentifier: BleCardreaderIdentifier) : PairingWorkflowState()
}
