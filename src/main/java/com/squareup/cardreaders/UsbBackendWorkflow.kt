/*
 * Runs the USB backend for one card reader through three states. While Initializing, it asks the
 * reader for USB initialization, waits for the confirmation, then moves to Initialized and emits
 * Ready. While Initialized, it connects the HID state machine. Outbound HID data from the reader's
 * responses goes to the device, and HID reports from the device go back to the reader. A
 * disconnect moves it to Terminated, where no worker runs.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.Lifecycle
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreader.UsbBackendMessage
import com.squareup.cardreader.UsbBackendOutput
import com.squareup.cardreader.usb.UsbConnectionEvent
import com.squareup.cardreader.usb.UsbHidEvent
import com.squareup.cardreader.usb.UsbHidStateMachine
import com.squareup.coroutines.util.asFlow
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import com.squareup.workflow1.rx2.asWorker
import io.reactivex.rxkotlin.ofType
import kotlinx.coroutines.flow.Flow
import logcat.LogPriority
import logcat.logcat

class UsbBackendWorkflow(
  private val readerMessenger: SingleCardreaderMessenger,
  private val stateMachine: UsbHidStateMachine,
  private val logger: StateLogger,
) : StatefulWorkflow<Unit, UsbBackendState, BackendOutput, Unit>(), BackendWorkflow {

  override fun initialState(
    props: Unit,
    snapshot: Snapshot?
  ): UsbBackendState = UsbBackendState.Initializing

  override fun render(
    renderProps: Unit,
    renderState: UsbBackendState,
    context: RenderContext<Unit, UsbBackendState, BackendOutput>
  ) {
    logger.onRendered(renderState)
    when (renderState) {
      UsbBackendState.Initializing -> {
        // This worker runs only while the state is Initializing. The first OnUsbBackendInitialized
        // output changes the state, so it is no longer rendered and stops.
        context.runningWorker(
            readerMessenger.responses
                // The init request is sent only once the responses are being observed.
                .doAfterSubscribe {
                  // Sending after subscription ensures the initialization reply cannot arrive
                  // before the filter below is listening for it.
                  readerMessenger.send(UsbBackendMessage.InitializeUsbBackend)
                }
                .ofType<UsbBackendOutput.OnUsbBackendInitialized>()
                .asWorker()
        ) {
          action("UsbBackendWorkflow.kt:102") {
            state = UsbBackendState.Initialized
            setOutput(BackendOutput.Ready)
          }
        }
      }

      UsbBackendState.Initialized -> {
        // The connection lives only while the state is Initialized. Leaving that state stops
        // rendering this worker, which ends the state machine's connection.
        context.runningWorker(stateMachine.connect(readerMessenger.outBoundDataFlow()).asWorker()) {
          action("UsbBackendWorkflow.kt:110") {
            // Reports are passed back to the reader unchanged. A Disconnected event moves to
            // Terminated, which ends the connection for good. Connected is only logged.
            when (it) {
              is UsbHidEvent.OnHidReport -> readerMessenger.send(UsbBackendMessage.OnHidReportReceived(it.bytes))
              is UsbConnectionEvent.Disconnected -> state = UsbBackendState.Terminated
              is UsbConnectionEvent.Connected -> logcat(LogPriority.INFO) { "UsbConnectionEvent: Connected" }
            }
          }
        }
      }
      UsbBackendState.Terminated -> {
        // Nothing to do.
      }
    }
  }

  /**
   * No snapshot is kept, so a restored workflow restarts at Initializing and sends the
   * initialization request again.
   */
  override fun snapshotState(state: UsbBackendState): Snapshot? = null

  override fun featureCreationMessage(): Lifecycle.CreateFeatures {
    return Lifecycle.CreateFeatures.CreateUsbFeatures
  }

  /**
   * Keeps only WriteToHidReport responses and passes on each one's hidData bytes for the state
   * machine to write to the device.
   */
  private fun SingleCardreaderMessenger.outBoundDataFlow(): Flow<ByteArray> {
    return responses
        .ofType<UsbBackendOutput.WriteToHidReport>()
        .map { it.hidData }
        .asFlow()
  }
}
