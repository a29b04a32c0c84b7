/*
 * Handles the embedded reader's messages in two phases. While Initializing, a one-shot worker
 * gives the parent Ready at once, and a second worker waits for the reader's OnReaderReady. The
 * first such output moves the state to Initialized, which stops both workers. In Initialized the
 * NFC child runs, and each PlayTone output from the reader is played through the audio player.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderFeatureOutput
import com.squareup.cardreader.EcrFeatureOutput
import com.squareup.cardreader.Lifecycle.CreateFeatures
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.renderChild
import com.squareup.workflow1.runningWorker
import io.reactivex.BackpressureStrategy
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.reactive.asFlow

/**
 * Backend of the embedded reader (ECR). Reports [BackendOutput.Ready] right away and waits for the
 * reader to report ready; once initialized it runs the NFC communication with the tapped card and
 * plays the tones the reader asks for.
 */
internal class EcrBackendWorkflow(
  messenger: SingleCardreaderMessenger,
  private val ecrNfcCommWorkflow: EcrNfcCommWorkflow,
  private val ecrAudioPlayer: EcrAudioPlayer,
  private val stateLogger: StateLogger,
) : StatefulWorkflow<Unit, EcrBackendState, BackendOutput, Unit>(),
  BackendWorkflow {

  /**
   * Only OnReaderReady responses pass through. Buffering keeps any that arrive faster than the
   * actions handle them.
   */
  private val readerReadyWorker =
    messenger.responses
      .ofType(CardReaderFeatureOutput.OnReaderReady::class.java)
      .toFlowable(BackpressureStrategy.BUFFER)
      .asFlow()
      .asWorker()

  /**
   * Built once and reused across renders, so the tone subscription keeps running for as long as
   * Initialized stays the state.
   */
  private val toneWorker =
    messenger.responses
      .ofType(EcrFeatureOutput.PlayTone::class.java)
      .toFlowable(BackpressureStrategy.BUFFER)
      .asFlow()
      .asWorker()

  override fun initialState(
    props: Unit,
    snapshot: Snapshot?,
  ): EcrBackendState = EcrBackendState.Initializing

  override fun render(
    renderProps: Unit,
    renderState: EcrBackendState,
    context: RenderContext<Unit, EcrBackendState, BackendOutput>,
  ) {
    stateLogger.onRendered(renderState)

    when (renderState) {
      EcrBackendState.Initializing -> {
        // Emits a single Unit, so Ready is output once per entry into Initializing, without
        // waiting for the reader to report ready.
        context.runningWorker(flow { emit(Unit) }.asWorker(), key = "") {
          action("EcrBackendWorkflow.ready") {
            setOutput(BackendOutput.Ready)
          }
        }
        context.runningWorker(readerReadyWorker, key = "reader_ready_worker") {
          action("EcrBackendWorkflow.initialized") {
            state = EcrBackendState.Initialized
          }
        }
      }

      EcrBackendState.Initialized -> {
        context.renderChild(ecrNfcCommWorkflow)
        context.runningWorker(toneWorker, key = "tone_worker") { tone ->
          action("EcrBackendWorkflow.playTone") {
            // Both tone kinds map to a sound, and the player is called inside the action, once per
            // PlayTone output.
            ecrAudioPlayer.playAudio(
              when (tone) {
                EcrFeatureOutput.PlayTone.PlaySuccessTone -> EcrAudioPlayer.AudioResource.Success
                EcrFeatureOutput.PlayTone.PlayFailureTone -> EcrAudioPlayer.AudioResource.Failure
              }
            )
          }
        }
      }
    }
  }

  /**
   * Tells the caller to create the ECR features on the reader, whose outputs these workers and the
   * NFC child listen for.
   */
  override fun featureCreationMessage(): CreateFeatures = CreateFeatures.CreateEcrFeatures

  /** Nothing is saved: a restored workflow begins again in Initializing. */
  override fun snapshotState(state: EcrBackendState): Snapshot? = null
}
