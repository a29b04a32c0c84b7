/*
 * Starts an audio card reader backend as a two-state workflow. While initializing, it submits an
 * InitializeAudioBackend message with the current input and output sample rates to the reader
 * messenger and waits for the reply as a worker. When the reply arrives, it builds a squarewave
 * library for this connection, wraps its recorder and event listener in an
 * AudioBackendRecordingWorkflow, moves to BackendInitialized and emits Ready to its parent. From
 * then on it only renders that recording child. State is never snapshotted, so a restored workflow
 * starts initializing again.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.AudioBackendMessage.InitializeAudioBackend
import com.squareup.cardreader.Lifecycle.CreateFeatures
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreaders.AudioBackendWorkflow.State
import com.squareup.cardreaders.AudioBackendWorkflow.State.BackendInitialized
import com.squareup.cardreaders.AudioBackendWorkflow.State.InitializingBackend
import com.squareup.cardreaders.BackendOutput.Ready
import com.squareup.squarewave.library.SquarewaveLibraryFactory
import com.squareup.util.ForegroundActivityProvider
import com.squareup.wavpool.swipe.AudioPlayer
import com.squareup.wavpool.swipe.ReaderTypeProvider
import com.squareup.wavpool.swipe.VolumeControl
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction.Companion.noAction
import com.squareup.workflow1.action
import com.squareup.workflow1.renderChild
import com.squareup.workflow1.runningWorker
import com.squareup.workflow1.rx2.asWorker
import java.util.concurrent.Executor
import javax.inject.Provider

class AudioBackendWorkflow(
  private val readerMessenger: SingleCardreaderMessenger,
  private val cardreaderConnectionId: CardreaderConnectionId,
  private val squarewaveLibraryFactory: SquarewaveLibraryFactory,
  private val logger: StateLogger,
  private val foregroundActivityProvider: ForegroundActivityProvider,
  private val audioPlayer: AudioPlayer,
  private val readerTypeProvider: ReaderTypeProvider,
  private val volumeControl: VolumeControl,
  private val inputSampleRate: Provider<Int>,
  private val outputSampleRate: Provider<Int>,
  private val initParameters: CardreaderInitParameters,
  private val audioExecutor: Executor
) : StatefulWorkflow<Unit, State, BackendOutput, Unit>(),
  BackendWorkflow {

  /**
   * The recording child is kept inside the state, so the instance created when the backend
   * answered is the one rendered on every later pass.
   */
  sealed class State {
    object InitializingBackend : State()
    data class BackendInitialized(val swipesWorkflow: AudioBackendRecordingWorkflow) : State()
  }

  /**
   * The snapshot is ignored, so every start, including a restore, begins at InitializingBackend.
   */
  override fun initialState(
    props: Unit,
    snapshot: Snapshot?
  ): State = InitializingBackend

  // Outputs of the child recording workflow are ignored here.
  override fun render(
    renderProps: Unit,
    renderState: State,
    context: RenderContext<Unit, State, BackendOutput>
  ) {
    // Log rendered states
    logger.onRendered(renderState)

    when (renderState) {
      is InitializingBackend -> {
        // This is called only while initializing; once the state changes the worker is no longer
        // requested, so the runtime stops it.
        awaitInitializeResponse(context)
      }
      is BackendInitialized -> {
        // The fixed key keeps one recording child running across renders, and its Unit props mean
        // this workflow passes it no input.
        context.renderChild(
            renderState.swipesWorkflow,
            key = SWIPES_RUNNING_WORKFLOW_KEY
        ) { noAction() }
      }
    }
  }

  private fun awaitInitializeResponse(context: RenderContext<Unit, State, BackendOutput>) {
    // The sample rates are read from their providers at render time in this state, not when the
    // workflow is constructed.
    context.runningWorker(
        readerMessenger
            .submit(
                InitializeAudioBackend(
                    inputSampleRate = inputSampleRate.get(),
                    outputSampleRate = outputSampleRate.get()
                )
            )
            .asWorker()
    ) {
      // Once the backend answers, build the squarewave library and the recording child.
      val squarewaveLibrary = squarewaveLibraryFactory.createSquarewave(
          readerMessenger,
          cardreaderConnectionId,
          readerTypeProvider
      )
      val swipesRunningWorkflow = AudioBackendRecordingWorkflow(
          readerMessenger,
          squarewaveLibrary.recorder,
          squarewaveLibrary.eventDataListener,
          foregroundActivityProvider,
          audioPlayer,
          audioExecutor,
          volumeControl,
          initParameters = initParameters
      )
      // Changing the state and emitting Ready in one action means the parent sees Ready once, and
      // the next render shows the recording child.
      action("AudioBackendWorkflow.kt:145") {
        state = BackendInitialized(swipesRunningWorkflow)
        setOutput(Ready)
      }
    }
  }

  /**
   * Nothing is saved, which matches initialState ignoring any snapshot.
   */
  override fun snapshotState(state: State): Snapshot? = null

  /**
   * Asks the reader side to create the audio feature set for this backend.
   */
  override fun featureCreationMessage(): CreateFeatures = CreateFeatures.CreateAudioFeatures

  companion object {
    const val INITIALIZE_WORKER_KEY = "Initialize"
    const val SWIPES_RUNNING_WORKFLOW_KEY = "SwipesRunning"
  }
}
