/*
 * Moves a started recording into cancellation in three steps: it emits CancelRequested as output,
 * sends CancelPayment to the reader, and replaces the state with Cancelling.
 */
package com.squareup.cdx.record

import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.workflow1.WorkflowAction

internal object CancelStarted : (
  WorkflowAction<Unit, CardreaderRecordState, CardreaderRecordOutput>.Updater,
  CardreaderRecordState.Started
) -> Unit {
  override fun invoke(
    updater: WorkflowAction<Unit, CardreaderRecordState, CardreaderRecordOutput>.Updater,
    currentState: CardreaderRecordState.Started,
  ) {
    updater.setOutput(CardreaderRecordOutput.CancelRequested)
    currentState.reader.sendMessage(PaymentFeatureMessage.CancelPayment)
    // Cancelling keeps the reader and immediate-cancel support, and Started's canUseSecureStorage
    // is stored here as didUseSecureStorage.
    updater.state = CardreaderRecordState.Cancelling(
      reader = currentState.reader,
      didUseSecureStorage = currentState.canUseSecureStorage,
      supportsImmediateCancel = currentState.supportsImmediateCancel,
    )
  }
}
