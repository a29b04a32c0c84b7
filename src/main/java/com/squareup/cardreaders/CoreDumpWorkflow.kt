/*
 * Checks a card reader for a stored core dump, fetches it, uploads it to the server, and erases it
 * from the reader once the upload succeeds. Each CoreDumpState value makes render run one worker,
 * and that worker's output fires an action that moves to the next state. Because of this, the
 * steps always run in order: delay, check, retrieve, upload, erase, and finally Done. When a state
 * changes, its worker is no longer rendered and stops. No snapshot is kept, so a restored workflow
 * starts over from the delay.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CoreDumpFeatureMessage
import com.squareup.cardreader.CoreDumpFeatureMessage.EraseCoreDump
import com.squareup.cardreader.CoreDumpFeatureOutput
import com.squareup.cardreader.CoreDumpFeatureOutput.OnCoreDumpInfo
import com.squareup.server.ReportCoredumpService
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreaders.CoreDumpState.CheckIfCoreDumpExists
import com.squareup.cardreaders.CoreDumpState.CoreDumpExists
import com.squareup.cardreaders.CoreDumpState.Done
import com.squareup.cardreaders.CoreDumpState.EraseCoreDumpAfterUpload
import com.squareup.cardreaders.CoreDumpState.ReceiveAndUploadCoreDump
import com.squareup.coroutines.util.asFlow
import com.squareup.protos.client.tarkin.ReportCoredumpRequest
import com.squareup.receiving.SuccessOrFailure
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.rx2.asWorker
import com.squareup.workflow1.runningWorker
import javax.inject.Inject
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.onStart
import logcat.LogPriority
import logcat.logcat
import shadow.okio.ByteString.Companion.toByteString

class CoreDumpWorkflow @Inject constructor(
  private val readerMessenger: SingleCardreaderMessenger,
  private val logger: StateLogger,
  private val reportCoreDumpService: ReportCoredumpService,
) :
  StatefulWorkflow<CoreDumpProps, CoreDumpState, Unit, Unit>() {

  /**
   * The snapshot is ignored, so every instance begins in DelayOnStart.
   */
  override fun initialState(
    props: CoreDumpProps,
    snapshot: Snapshot?
  ): CoreDumpState = CoreDumpState.DelayOnStart

  override fun render(
    renderProps: CoreDumpProps,
    renderState: CoreDumpState,
    context: RenderContext<CoreDumpProps, CoreDumpState, Unit>
  ) {
    logger.onRendered(renderState)
    when (renderState) {
      // Holds off reader traffic for initialDelayMs; with 5000, the check starts five seconds
      // after the first render.
      CoreDumpState.DelayOnStart -> context.runningWorker(
        Worker.timer(renderProps.initialDelayMs),
      ) {
        action("CoreDumpWorkflow delayDone") {
          state = CheckIfCoreDumpExists
        }
      }
      is CheckIfCoreDumpExists -> {
        // CheckForCoreDump is sent when collection starts, and only OnCoreDumpInfo replies pass
        // the filter. The first reply changes state, which drops this worker, so later replies are
        // not handled here.
        context.runningWorker(
          readerMessenger.responses.asFlow()
            .onStart {
              readerMessenger.send(CoreDumpFeatureMessage.CheckForCoreDump)
            }.filterIsInstance<CoreDumpFeatureOutput.OnCoreDumpInfo>().asWorker(),
        ) {
          action("CoreDumpWorkflow coreDumpInfo") {
            state = if (it.isCoredump) {
              CoreDumpExists
            } else {
              Done
            }
          }
        }
      }
      is CoreDumpExists -> {
        // Asks the reader for the dump itself. The received key and data are converted to byte
        // arrays so the next state holds them for building the request.
        context.runningWorker(
          readerMessenger.responses.asFlow()
            .onStart {
              readerMessenger.send(CoreDumpFeatureMessage.RetrieveCoreDump)
            }.filterIsInstance<CoreDumpFeatureOutput.OnCoreDumpReceived>().asWorker(),
        ) {
          action("CoreDumpWorkflow coreDumpReceived") {
            state = ReceiveAndUploadCoreDump(
              keyBytes = it.keyBytes.toByteArray(),
              dataBytes = it.dataBytes.toByteArray()
            )
          }
        }
      }
      is ReceiveAndUploadCoreDump -> {
        // The request combines the dump bytes from state with the merchant and reader identity
        // taken from props.
        val request: ReportCoredumpRequest = ReportCoredumpRequest.Builder()
          .coredump_key(renderState.keyBytes.toByteString())
          .coredump_data(renderState.dataBytes.toByteString())
          .merchant_token(renderProps.merchantToken)
          .reader_type(renderProps.cardreaderType.toTarkinType())
          .reader_serial_number(renderProps.serialNumber)
          .build()

        context.runningWorker(
          reportCoreDumpService
            .send(request)
            .successOrFailure().asWorker()
        ) {
          // On failure the result is logged and the workflow ends without erasing, so the dump
          // stays on the reader for a later run.
          when (it) {
            is SuccessOrFailure.HandleSuccess<*> -> action("CoreDumpWorkflow uploaded") { state = EraseCoreDumpAfterUpload }
            is SuccessOrFailure.ShowFailure<*> -> {
              logcat(LogPriority.INFO, "CoreDumpWorkflow") { "$it" }
              action("CoreDumpWorkflow uploadFailed") {
                state = Done
              }
            }
          }
        }
      }
      is EraseCoreDumpAfterUpload -> {
        // After EraseCoreDump is sent, any OnCoreDumpInfo reply counts as completion; its contents
        // are not checked.
        context.runningWorker(
          readerMessenger.responses.asFlow()
            .onStart {
              readerMessenger.send(EraseCoreDump)
            }.filterIsInstance<OnCoreDumpInfo>().asWorker(),
        ) {
          action("CoreDumpWorkflow erased") {
            state = Done
          }
        }
      }
      // Terminal state: no worker runs and no output is emitted.
      Done -> {}
    }
  }

  /**
   * Returning null means no state survives process restoration.
   */
  override fun snapshotState(state: CoreDumpState) = null
}
