/*
 * Builds AudioBackendWorkflowFactory objects for Dagger from a set of Providers. The class keeps
 * one Provider per constructor argument. Each get() call asks six of them for a value and passes
 * those values to newInstance. The two sample-rate Providers are handed on as they are. The
 * companion's create only wraps Providers into this factory, while newInstance builds the target
 * from values that are already resolved.
 */
package com.squareup.cardreaders

import com.squareup.squarewave.library.SquarewaveLibraryFactory
import com.squareup.util.ForegroundActivityProvider
import com.squareup.wavpool.swipe.AudioPlayer
import com.squareup.wavpool.swipe.VolumeControl
import dagger.internal.Factory
import java.util.concurrent.Executor
import javax.inject.Provider

/**
 * Holds Providers rather than values, so nothing is resolved until get() runs.
 */
public class AudioBackendWorkflowFactory_Factory(
  private val squarewaveLibraryFactory: Provider<SquarewaveLibraryFactory>,
  private val loggerFactory: Provider<StateLoggerFactory>,
  private val foregroundActivityProvider: Provider<ForegroundActivityProvider>,
  private val audioPlayer: Provider<AudioPlayer>,
  private val volumeControl: Provider<VolumeControl>,
  private val inputSampleRate: Provider<Int>,
  private val outputSampleRate: Provider<Int>,
  private val audioExecutor: Provider<Executor>
) : Factory<AudioBackendWorkflowFactory> {
  /**
   * Each call builds a new AudioBackendWorkflowFactory. inputSampleRate and outputSampleRate are
   * passed unresolved, so no sample rate is read in this method.
   */
  public override fun `get`(): AudioBackendWorkflowFactory = newInstance(
      squarewaveLibraryFactory.`get`(),
      loggerFactory.`get`(),
      foregroundActivityProvider.`get`(),
      audioPlayer.`get`(),
      volumeControl.`get`(),
      inputSampleRate,
      outputSampleRate,
      audioExecutor.`get`()
  )


  public companion object {
    // Only stores the given Providers; none of them is asked for a value here.
    @JvmStatic
    public fun create(
      squarewaveLibraryFactory: Provider<SquarewaveLibraryFactory>,
      loggerFactory: Provider<StateLoggerFactory>,
      foregroundActivityProvider: Provider<ForegroundActivityProvider>,
      audioPlayer: Provider<AudioPlayer>,
      volumeControl: Provider<VolumeControl>,
      inputSampleRate: Provider<Int>,
      outputSampleRate: Provider<Int>,
      audioExecutor: Provider<Executor>,
    ): AudioBackendWorkflowFactory_Factory = AudioBackendWorkflowFactory_Factory(
        squarewaveLibraryFactory, loggerFactory, foregroundActivityProvider, audioPlayer,
        volumeControl, inputSampleRate, outputSampleRate, audioExecutor
    )

    // Arguments are passed by position, so their order must match AudioBackendWorkflowFactory's
    // constructor. The two sample rates stay Providers here too.
    @JvmStatic
    public fun newInstance(squarewaveLibraryFactory: SquarewaveLibraryFactory,
        loggerFactory: StateLoggerFactory, foregroundActivityProvider: ForegroundActivityProvider,
        audioPlayer: AudioPlayer, volumeControl: VolumeControl, inputSampleRate: Provider<Int>,
        outputSampleRate: Provider<Int>, audioExecutor: Executor): AudioBackendWorkflowFactory =
        AudioBackendWorkflowFactory(squarewaveLibraryFactory, loggerFactory,
        foregroundActivityProvider, audioPlayer, volumeControl, inputSampleRate, outputSampleRate,
        audioExecutor)
  }
}
