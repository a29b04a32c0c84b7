/*
 * Runs a three-state lifecycle driven by the messenger's reader-ready responses. Initializing
 * outputs Ready once, then the first ready response moves it to Initialized with that reader type,
 * or outputs Failed and moves to WaitingForTeardown. In Initialized, any later response fails the
 * backend the same way. WaitingForTeardown runs no workers. featureCreationMessage depends only on
 * the identifier, not on state.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderFeatureOutput
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.Lifecycle.CreateFeatures
import com.squareup.cardreader.Lifecycle.CreateFeatures.CreateInternalFeatures
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreaders.CardreaderIdentifier.TcpCardreaderIdentifier
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import io.reactivex.BackpressureStrategy
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.reactive.asFlow

/**
 * Backend for TCP card readers. Reports [BackendOutput.Ready] right away, then waits for the reader
 * to report ready with a known reader type. A further ready signal once initialized is treated as a
 * secure processor restart and fails the backend.
 */
@Suppress("ktlint:standard:max-line-length")
class TcpBackendWorkflow(
  messenger: SingleCardreaderMessenger,
  private val stateLogger: StateLogger,
  private val cardreaderIdentifier: CardreaderIdentifier,
) : StatefulWorkflow<Unit, TcpBackendState, BackendOutput, Unit>(),
  InternalBackendWorkflow {
  /**
   * Both states subscribe to this one worker under different keys, so entering Initialized starts
   * a new subscription instead of reusing the one from Initializing; BUFFER queues responses that
   * arrive faster than they are handled.
   */
  private val readerReadyWorker: Worker<CardReaderFeatureOutput.OnReaderReady> =
    messenger.responses
      .ofType(CardReaderFeatureOutput.OnReaderReady::class.java)
      .toFlowable(BackpressureStrategy.BUFFER)
      .asFlow()
      .asWorker()

  override fun initialState(
    props: Unit,
    snapshot: Snapshot?,
  ): TcpBackendState {
    return TcpBackendState.Initializing
  }

  override fun render(
    renderProps: Unit,
    renderState: TcpBackendState,
    context: RenderContext<Unit, TcpBackendState, BackendOutput>,
  ) {
    stateLogger.onRendered(renderState)

    when (renderState) {
      is TcpBackendState.Initializing -> {
        // Workers are matched by type and key across renders, so this finished one-shot worker is
        // kept rather than restarted while the state stays Initializing, and Ready is output once.
        context.runningWorker(
          flow { emit(Unit) }.asWorker(),
          key = "",
        ) {
          action("TcpBackendWorkflow.kt:80") {
            setOutput(BackendOutput.Ready)
          }
        }

        context.runningWorker(
          readerReadyWorker,
          key = READER_READY_WORKER_KEY,
        ) { onReaderReady ->
          action("TcpBackendWorkflow.kt:84") {
            // A response with type T2 gives Initialized(T2); one with UNKNOWN_OR_NOT_SUPPORTED
            // outputs Failed and moves to WaitingForTeardown.
            val newState =
              when (onReaderReady.readerType != CardreaderType.UNKNOWN_OR_NOT_SUPPORTED) {
                true -> {
                  TcpBackendState.Initialized(onReaderReady.readerType)
                }

                false -> {
                  setOutput(BackendOutput.Failed)

                  TcpBackendState.WaitingForTeardown
                }
              }

            state = newState
          }
        }
      }

      is TcpBackendState.Initialized -> {
        // Any ready response here fails the backend, whatever reader type it carries.
        context.runningWorker(
          readerReadyWorker,
          key = SPE_RESTART_CHECKER_WORKER_KEY,
        ) {
          action("TcpBackendWorkflow.kt:100") {
            state = TcpBackendState.WaitingForTeardown
            setOutput(BackendOutput.Failed)
          }
        }
      }

      is TcpBackendState.WaitingForTeardown -> {
      }
    }
  }

  /**
   * Default identifiers always get Bran; virtual readers are mapped by type; anything else throws
   * IllegalStateException from error.
   */
  override fun featureCreationMessage(): CreateFeatures {
    return when (val id = cardreaderIdentifier) {
      is TcpCardreaderIdentifier.Default -> {
        CreateInternalFeatures.Bran
      }

      is TcpCardreaderIdentifier.VirtualReader -> {
        when (val readerType = id.readerType) {
          CardreaderType.T2, CardreaderType.T2B, CardreaderType.T3A -> {
            CreateInternalFeatures.Default
          }

          CardreaderType.R12, CardreaderType.R12C, CardreaderType.R12D -> {
            CreateInternalFeatures.VirtualWithSecureSession
          }

          else -> {
            error("Unsupported reader type for TcpBackendWorkflow: $readerType")
          }
        }
      }

      else -> {
        error("Unsupported cardreader identifier for TcpBackendWorkflow: $cardreaderIdentifier")
      }
    }
  }

  /**
   * Nothing is saved, and initialState ignores the snapshot, so a restored workflow restarts in
   * Initializing.
   */
  override fun snapshotState(state: TcpBackendState): Snapshot? {
    return null
  }

  companion object {
    /**
     * Distinct keys keep the two subscriptions to readerReadyWorker apart.
     */
    const val READER_READY_WORKER_KEY = "reader_ready_worker"
    const val SPE_RESTART_CHECKER_WORKER_KEY = "spe_restart_worker"
  }
}
