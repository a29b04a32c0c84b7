/*
 * Turns the result of the damaged-reader report into the last initialization step. It maps the
 * reader's tamper status and the server response to a TamperState, then returns an action that
 * moves WaitingForTamperServer to Ready and emits SmartReady.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.TamperFeatureMessage
import com.squareup.cardreader.TamperFeatureOutput.TamperStatus
import com.squareup.protos.client.tarkin.ReportDamagedReaderResponse
import com.squareup.receiving.SuccessOrFailure
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import logcat.LogPriority
import logcat.logcat

/**
 * Transforms the [SuccessOrFailure] from the tamper report request into a [TamperState]
 * and sets it.
 */
internal class TamperReportAction(
  private val renderState: LcrInitState,
  private val workflow: LcrInitializationWorkflow
) : (SuccessOrFailure<ReportDamagedReaderResponse>) -> WorkflowAction<CardreaderIdentifier, LcrInitState, LcrInitOutput> {
  /**
   * renderState must be WaitingForTamperServer or the cast below throws. The returned action
   * re-checks the live state and calls defaultOnFailedCast if it differs.
   */
  override fun invoke(
    successOrFailure: SuccessOrFailure<ReportDamagedReaderResponse>
  ): WorkflowAction<CardreaderIdentifier, LcrInitState, LcrInitOutput> {
    val isTampered = when ((renderState as LcrInitState.WaitingForTamperServer).tamperStatus) {
      // Unknown is treated as tampered, so a reader in doubt is never reported clean.
      TamperStatus.TamperStatusTampered, TamperStatus.TamperStatusUnknown -> true
      // Flagged counts as not tampered, which leads to the flag being cleared on success.
      TamperStatus.TamperStatusNormal, TamperStatus.TamperStatusFlagged -> false
    }

    // Server-supplied strings are used only on success.
    val newState: TamperState = when (successOrFailure) {
      is SuccessOrFailure.HandleSuccess -> {
        if (isTampered) {
          TamperState.Tampered.TamperedWithServerStrings(
            successOrFailure.response.status.localized_title,
            successOrFailure.response.status.localized_description,
            successOrFailure.response.warranty_url
          )
        } else {
          // This message is sent while invoke builds the action, before that action is applied.
          workflow.readerMessenger.send(TamperFeatureMessage.ClearFlaggedStatus)
          TamperState.NotTampered
        }
      }
      is SuccessOrFailure.ShowFailure -> {
        logcat("LcrInitializationWorkflow", LogPriority.WARN) { "Tamper data failed to send" }
        if (isTampered) {
          // On failure, a tampered reader still gets the Tampered state, with default strings.
          TamperState.Tampered.TamperedUseDefaultStrings
        } else {
          TamperState.NotTampered
        }
      }
    }
    // Once the server has responded, move to the Ready state and report the result.
    return workflow.action({ "LcrInitializationWorkflow.kt:495" }) {
      (state as? LcrInitState.WaitingForTamperServer)?.let { currentState ->
        state = LcrInitState.Ready
        // The output is built from the state at apply time, with the newState computed above.
        setOutput(
          LcrInitOutput.SmartReady(
            currentState.readerType,
            currentState.commsVersion,
            ReaderProperties(
              tamperState = newState,
              serialNumber = currentState.serialNumber,
              firmwareVersion = currentState.firmwareVersion
            )
          )
        )
      } ?: workflow.defaultOnFailedCast(
        "LcrInitializationWorkflow.kt:495", LcrInitState.WaitingForTamperServer::class, state
      )
    }
  }
}
