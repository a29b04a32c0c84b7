/*
 * Connects an audio card reader's message stream to the phone's recorder and audio player while
 * the workflow is rendered. Each render runs three workers. The first is a lifecycle worker that
 * starts and stops recording. The second routes the reader's audio output to the event listener or
 * the player. The third reports finished transmissions back to the reader. Recording follows the
 * foreground activity's resumed state through a subscription kept in a shared disposable, and
 * playback calls are handed to the audio executor.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.AudioBackendMessage
import com.squareup.cardreader.AudioBackendOutput
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.squarewave.EventDataListener
import com.squareup.util.ForegroundActivityProvider
import com.squareup.wavpool.swipe.AudioPlayer
import com.squareup.wavpool.swipe.Recorder
import com.squareup.wavpool.swipe.VolumeControl
import com.squareup.workflow1.LifecycleWorker
import com.squareup.workflow1.StatelessWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import io.reactivex.BackpressureStrategy
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.Executor
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx2.asObservable
import logcat.LogPriority
import logcat.logcat

/**
 * Records audio and plays audio to an audio card reader while this workflow is rendered.
 */
class AudioBackendRecordingWorkflow(
  private val readerMessenger: SingleCardreaderMessenger,
  val recorder: Recorder,
  private val eventDataListener: EventDataListener,
  private val foregroundActivityProvider: ForegroundActivityProvider,
  private val audioPlayer: AudioPlayer,
  private val audioExecutor: Executor,
  private val volumeControl: VolumeControl,
  private val initParameters: CardreaderInitParameters
) : StatelessWorkflow<Unit, Unit, Unit>() {

  /**
   * Holds the resumed-state subscription and is cleared on both start and stop, so at most one
   * subscription is live.
   */
  private val disposable = CompositeDisposable()

  private val teardownWorker = object : LifecycleWorker() {
    override fun onStarted() {
      // Start recording immediately when this worker runs.
      logcat("AudioBackendRecordingWorkflow", LogPriority.INFO) { "Start recording." }

      disposable.clear()
      disposable.add(
        foregroundActivityProvider.isActivityResumed().asObservable()
          .subscribe { isResumed -> if (isResumed) recorder.start() else recorder.stop() }
      )

      // Starts recording right away, without waiting for the resumed-state stream to emit.
      recorder.start()

      // Headphone-style volume is set up only when canUseR6 is true, and onStopped undoes it under
      // the same flag.
      if (initParameters.canUseR6) {
        volumeControl.setInitialAudioState()
        volumeControl.setVolume(deviceIsHeadphoneInUse = true)
      }
    }

    override fun onStopped() {
      logcat("AudioBackendRecordingWorkflow", LogPriority.INFO) { "Stop recording." }

      disposable.clear()
      recorder.stop()

      if (initParameters.canUseR6) {
        audioPlayer.reset()
        volumeControl.setVolume(deviceIsHeadphoneInUse = false)
      }
    }
  }

  override fun render(
    renderProps: Unit,
    context: RenderContext<Unit, Unit>
  ) {
    // The same worker instance is passed on every render, so one worker keeps running, and
    // onStopped fires once this workflow is no longer rendered.
    context.runningWorker(teardownWorker)

    // Only AudioBackendOutput responses get through the type filter, and the BUFFER strategy keeps
    // every message rather than dropping samples when the worker lags.
    context.runningWorker(
        readerMessenger.responses.ofType(AudioBackendOutput::class.java)
            .toFlowable(BackpressureStrategy.BUFFER)
            .asFlow()
            .asWorker()
    ) { message ->
      when (message) {
        is AudioBackendOutput.OnCarrierDetectEvent -> {
          eventDataListener.onReceiveEventData(message.eventData)
        }
        is AudioBackendOutput.SendToReader -> {
          // Audio processing always runs on the audioExecutor.
          audioExecutor.execute {
            audioPlayer.forwardToReader(message.loop, message.samples.toShortArray())
          }
        }
        AudioBackendOutput.StopSendingToReader -> {
          // Audio processing always runs on the audioExecutor.
          audioExecutor.execute {
            audioPlayer.stopSendingToReader()
          }
        }
        else -> Unit
      }

      // Each branch only causes side effects, so the action changes no state and emits no output.
      WorkflowAction.noAction()
    }

    context.runningWorker(
        audioPlayer.onTransmissionComplete()
            .toFlowable(BackpressureStrategy.BUFFER)
            .asFlow()
            .asWorker()
    ) {
      // Each completion event from the player becomes one NotifyTransmissionComplete message to
      // the reader.
      readerMessenger.send(AudioBackendMessage.NotifyTransmissionComplete)

      WorkflowAction.noAction()
    }
  }
}
