/*
 * Collects event messages from one card reader's messenger into a ReaderEventState, and returns
 * that state as the rendering. Each render logs the current state. It then runs four workers, and
 * each one picks one message type out of the messenger's responses and folds it into one state
 * field. State starts empty and is never snapshotted, so it is rebuilt from scratch rather than
 * restored.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderFeatureOutput.OnTraceIdChanged
import com.squareup.cardreader.CardReaderFeatureOutput.TraceIdType
import com.squareup.cardreader.CardReaderFeatureOutput.TraceIdType.Checkout
import com.squareup.cardreader.CardReaderFeatureOutput.TraceIdType.ConnectionCounter
import com.squareup.cardreader.CardReaderFeatureOutput.TraceIdType.ConnectionSession
import com.squareup.cardreader.CardReaderFeatureOutput.TraceIdType.None
import com.squareup.cardreader.CardReaderFeatureOutput.TraceIdType.Unknown
import com.squareup.cardreader.FirmwareUpdateFeatureOutput.OnVersionInfo
import com.squareup.cardreader.LcrEnumUtilities
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreader.SystemFeatureOutput.ReaderErrorReceived
import com.squareup.cardreader.SystemFeatureOutput.ReaderNotification
import com.squareup.coroutines.util.asFlow
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import logcat.LogPriority.ERROR
import logcat.logcat

internal class ReaderEventWorkflow(
  private val messenger: SingleCardreaderMessenger,
  private val logger: StateLogger
) : StatefulWorkflow<Unit, ReaderEventState, Unit, ReaderEventState>() {

  /**
   * The snapshot argument is ignored, which matches snapshotState returning null.
   */
  override fun initialState(props: Unit, snapshot: Snapshot?) = ReaderEventState()

  override fun render(
    renderProps: Unit,
    renderState: ReaderEventState,
    context: RenderContext<Unit, ReaderEventState, Unit>
  ): ReaderEventState {
    logger.onRendered(renderState)

    // Reader errors are converted to the same notification type that ReaderNotification messages
    // carry, so both sources feed one readerErrors list in arrival order.
    context.runningWorker(
        messenger.responses.ofType(ReaderErrorReceived::class.java).asFlow().asWorker()
    ) { output ->
      action("ReaderEventWorkflow.kt:71") {
        val errorNotification = LcrEnumUtilities.convertToNotification(output.error)
        // Appends without removing or deduplicating, so a repeated error adds a second entry.
        state = state.copy(readerErrors = state.readerErrors + errorNotification)
      }
    }

    context.runningWorker(
        messenger.responses.ofType(ReaderNotification::class.java).asFlow().asWorker()
    ) { output ->
      action("ReaderEventWorkflow.kt:84") {
        state = state.copy(readerErrors = state.readerErrors + output)
      }
    }

    // Listen for TraceIdChanged events from LCR to update device state.
    context.runningWorker(
        messenger.responses.ofType(OnTraceIdChanged::class.java).asFlow().asWorker()
    ) { output ->
      action("ReaderEventWorkflow.kt:96") {
        // Unknown is logged here and then treated like None below, so the trace ids already stored
        // are kept.
        if (output.traceId == TraceIdType.Unknown) {
          logcat("ReaderEventWorkflow", ERROR) { "Received unknown traceId type" }
        }
        state = state.copy(
            traceIdInfo = when (output.traceId) {
              None, Unknown -> state.traceIdInfo
              // Only the field for the reported type changes: a Checkout event with id X replaces
              // checkout and leaves connectionCounter and connectionSession as they were.
              ConnectionCounter -> state.traceIdInfo.copy(connectionCounter = output.id)
              ConnectionSession -> state.traceIdInfo.copy(connectionSession = output.id)
              Checkout -> state.traceIdInfo.copy(checkout = output.id)
            }
        )
      }
    }

    context.runningWorker(
        messenger.responses.ofType(OnVersionInfo::class.java).asFlow().asWorker()
    ) { output ->
      action("ReaderEventWorkflow.kt:119") {
        // Replaces the stored firmware versions wholesale instead of merging them with earlier
        // version info.
        state = state.copy(firmwareAssets = output.firmwareVersions)
      }
    }

    // Returns the state passed into this render, so changes made by the actions above show up on
    // the next render pass.
    return renderState
  }

  override fun snapshotState(state: ReaderEventState): Snapshot? = null
}
