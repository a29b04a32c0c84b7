/*
 * Update for a Cancelling state that swaps in the given connected smart reader. Because it uses a
 * data-class copy, every other field of the current state is kept as it was.
 */
package com.squareup.cdx.tmn

import com.squareup.cardreaders.Cardreader
import com.squareup.workflow1.WorkflowAction

internal class CancellingWithReader(
  private val reader: Cardreader.Connected.ConnectedSmart
) :
  (WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>.Updater, CardreaderTmnPaymentState.Cancelling) -> Unit {
  override fun invoke(
    safeAction: WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState,
        CardreaderTmnPaymentOutput>.Updater,
    currentState: CardreaderTmnPaymentState.Cancelling
  ) {
    safeAction.state = currentState.copy(reader = reader)
  }
}
