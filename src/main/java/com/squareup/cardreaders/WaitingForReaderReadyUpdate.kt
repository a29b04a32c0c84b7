/*
 * Enters WaitingForReaderReady from the comms-version message, with no check on the prior state.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderFeatureOutput
import com.squareup.cardreader.ReaderMessage
import com.squareup.workflow1.WorkflowAction
import kotlin.Unit

/**
 * Calls [WorkflowAction.Updater.setState] with a [LcrInitState.WaitingForReaderReady]
 */
internal class WaitingForReaderReadyUpdate(
  private val lcrMessage: ReaderMessage.ReaderOutput
) : (WorkflowAction<CardreaderIdentifier, LcrInitState, LcrInitOutput>.Updater) -> Unit {
  /**
   * The Updater's current state is never read, so this applies from any state.
   */
  override fun invoke(action: WorkflowAction<CardreaderIdentifier, LcrInitState, LcrInitOutput>.Updater) {
    // Throws ClassCastException unless lcrMessage is OnCommsVersionAcquired.
    action.state =
      LcrInitState.WaitingForReaderReady(
        lcrMessage as CardReaderFeatureOutput.OnCommsVersionAcquired
      )
  }
}
