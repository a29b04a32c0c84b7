/*
 * Rebuilds Started around a new connected smart reader and copies immediate-cancel support, the
 * secure-storage flag and the merchant ID secret from the current Started state; it emits no
 * output and sends nothing to the reader.
 */
package com.squareup.cdx.record

import com.squareup.cardreaders.Cardreader
import com.squareup.workflow1.WorkflowAction

internal class RestartStarted(
  private val reader: Cardreader.Connected.ConnectedSmart,
) : (
  WorkflowAction<Unit, CardreaderRecordState, CardreaderRecordOutput>.Updater,
  CardreaderRecordState.Started
) -> Unit {
  override fun invoke(
    updater: WorkflowAction<Unit, CardreaderRecordState, CardreaderRecordOutput>.Updater,
    currentState: CardreaderRecordState.Started,
  ) {
    val canUseSecureStorage = currentState.canUseSecureStorage
    updater.state = CardreaderRecordState.Started(
      reader = reader,
      supportsImmediateCancel = currentState.supportsImmediateCancel,
      canUseSecureStorage = canUseSecureStorage,
      merchantIdSecret = currentState.merchantIdSecret
    )
  }
}
