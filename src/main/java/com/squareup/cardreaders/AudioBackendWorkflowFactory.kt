/*
 * Builds one AudioBackendWorkflow for each card reader connection. The audio dependencies come
 * from injection and are shared by every workflow this factory creates: the squarewave factory,
 * player, volume control, sample rate providers and audio thread executor. The messenger,
 * connection id, reader type provider and init parameters come from each create call instead. The
 * sample rate providers are passed on without being read, so the rates are taken only when a
 * workflow submits its initialize message.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.squarewave.library.SquarewaveLibraryFactory
import com.squareup.squarewave.wav.InputSampleRate
import com.squareup.squarewave.wav.OutputSampleRate
import com.squareup.util.ForegroundActivityProvider
import com.squareup.wavpool.swipe.AudioPlayer
import com.squareup.wavpool.swipe.ReaderTypeProvider
import com.squareup.wavpool.swipe.VolumeControl
import java.util.concurrent.Executor
import javax.inject.Inject
import javax.inject.Provider

class AudioBackendWorkflowFactory @Inject constructor(
  private val squarewaveLibraryFactory: SquarewaveLibraryFactory,
  private val loggerFactory: StateLoggerFactory,
  private val foregroundActivityProvider: ForegroundActivityProvider,
  private val audioPlayer: AudioPlayer,
  private val volumeControl: VolumeControl,
  @InputSampleRate private val inputSampleRate: Provider<Int>,
  @OutputSampleRate private val outputSampleRate: Provider<Int>,
  @R6AudioThread private val audioExecutor: Executor
) : BackendFactory {

  /**
   * Each call creates a new state logger named "AudioBackendWorkflow" and tagged with this
   * connection's reader identifier and id, so every workflow logs under its own connection.
   */
  override fun create(
    readerMessenger: SingleCardreaderMessenger,
    cardreaderConnectionId: CardreaderConnectionId,
    readerTypeProvider: ReaderTypeProvider,
    initParameters: CardreaderInitParameters
  ): BackendWorkflow {
    return AudioBackendWorkflow(
        readerMessenger = readerMessenger,
        cardreaderConnectionId = cardreaderConnectionId,
        squarewaveLibraryFactory = squarewaveLibraryFactory,
        logger = loggerFactory.create(
            "AudioBackendWorkflow",
            cardreaderConnectionId.cardreaderIdentifier,
            cardreaderConnectionId.id
        ),
        foregroundActivityProvider = foregroundActivityProvider,
        audioPlayer = audioPlayer,
        readerTypeProvider = readerTypeProvider,
        volumeControl = volumeControl,
        inputSampleRate = inputSampleRate,
        outputSampleRate = outputSampleRate,
        initParameters = initParameters,
        audioExecutor = audioExecutor
    )
  }
}
