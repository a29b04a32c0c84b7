package com.squareup.brandaudio

import android.app.Application
import com.squareup.dagger.AppScope
import com.squareup.logging.RemoteLog
import com.squareup.thread.AudioThread
import com.squareup.thread.enforcer.ThreadEnforcer
import com.squareup.thread.executor.SerialExecutor
import java.io.FileDescriptor
import java.io.IOException
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
class RealBrandAudioPlayer @Inject constructor(
  private val context: Application,
  @AudioThread private val audioExecutor: SerialExecutor,
  @AudioThread private val threadEnforcer: ThreadEnforcer,
  private val brandAudioSettingsController: BrandAudioSettingsController,
  private val mediaPlayerFactory: MediaPlayerFactory
) : BrandAudioPlayer {
  /**
   * Remembered so a lazy re-initialize after shutdown uses the same choice.
   */
  private var turnUpAudioSettings = false

  private var player: AudioPlayer? = null

  private var preparedAudioPath: String? = null

  /**
   * Single instance so cancel can find and drop a pending delayed restart.
   */
  private val loopRunnable = Runnable { player?.start() }

  override fun initialize(turnUpAudioSettings: Boolean) {
    audioExecutor.execute {
      // A player already exists, so keep it and the audio settings saved when it was created.
      if (player != null) return@execute

      this.turnUpAudioSettings = turnUpAudioSettings

      if (turnUpAudioSettings) {
        brandAudioSettingsController.turnUpAudioSettings()
      }

      // Create a media player and set the stream type for the audio to the stream type we care
      // about.
      player = mediaPlayerFactory.create().apply {
        setAudioStreamType(brandAudioSettingsController.streamType)
      }
    }
  }

  override fun playBrandAudioMessage(
    brandAudioFilePath: String,
    shouldLoop: Boolean
  ) {
    // Checked off the audio thread; the queued initialize still runs before the play task because
    // the executor is serial.
    if (player == null) {
      initialize(turnUpAudioSettings)
    }

    audioExecutor.execute { playAudio(brandAudioFilePath, shouldLoop) }
  }

  override fun stopAudio() {
    audioExecutor.execute {
      preparedAudioPath = null
      player?.reset()

      // Drops a restart already scheduled by a loop completion so audio does not resume after
      // stopping.
      audioExecutor.cancel(loopRunnable)
    }
  }

  /** Shuts down the player.
   * @param waitUntilFinishedPlaying true to first wait until finished playing
   */
  override fun shutDown(waitUntilFinishedPlaying: Boolean) {
    // Cancel looping if it is going on
    audioExecutor.cancel(loopRunnable)

    // Reads player from the calling thread, not the audio executor.
    player?.apply {
      clearOnCompletionListener()

      // Waiting defers teardown to the completion callback; a looping track will not complete, so
      // stop it first.
      if (waitUntilFinishedPlaying && isPlaying()) {
        setOnCompletionListener { shutDown() }
      } else {
        shutDown()
      }
    }
  }

  private fun shutDown() {
    // Teardown runs on the audio thread after a short delay, after tasks already queued there.
    audioExecutor.executeDelayed({
      brandAudioSettingsController.restoreDefaultAudioSettings()
      player?.apply {
        try {
          reset()
          release()
        } catch (e: IllegalStateException) {
          RemoteLog.w(e, "MediaPlayer is not initialized properly.")
        } finally {
          // Cleared even when release throws, so the next play creates a fresh player.
          player = null
          preparedAudioPath = null
        }
      }
    }, SHUTDOWN_DELAY)
  }

  override fun prepareAudio(filePath: String) {
    audioExecutor.execute { prepareOnAudioThread(filePath) }
  }

  /** This only executes on the audio thread. */
  private fun prepareOnAudioThread(filePath: String) {
    player?.apply {
      try {
        // Reset first so a player in any state can accept a new data source.
        reset()

        context.assets.openFd(filePath).use {
          val fileDescriptor: FileDescriptor = it.fileDescriptor

          setDataSource(fileDescriptor, it.startOffset, it.length)
          prepare()
        }

        // Set only after a successful prepare, so a failed load is retried on the next play.
        preparedAudioPath = filePath
      } catch (e: IOException) {
        RemoteLog.w(e, "Failed to prepare brand audio for $filePath")
      }
    }
  }

  /** This only executes on the audio thread. */
  private fun playAudio(
    filePath: String,
    shouldLoop: Boolean
  ) {
    // Throws if not on the audio thread, since player state is touched without locks.
    threadEnforcer.confine()

    player?.apply {
      try {
        // Only prepare when we haven't chosen these audio files previously.
        if (filePath != preparedAudioPath) {
          // Prepared here on the audio thread, so the new file is loaded before start below.
          prepareOnAudioThread(filePath)
          if (filePath != preparedAudioPath) return@apply
        }

        setBrandLooping(shouldLoop)

        start()
      } catch (e: IOException) {
        RemoteLog.w(e, "Failed to play brand audio for $filePath")
      }
    }
  }

  private fun setBrandLooping(shouldLoop: Boolean) {
    player?.apply {
      if (!shouldLoop) {
        clearOnCompletionListener()
        audioExecutor.cancel(loopRunnable)
      } else {
        // Looping is done by restarting after completion instead of native looping, to leave a gap
        // between plays.
        setOnCompletionListener {
          // Schedule a small delay in between iterations of the looped audio.
          audioExecutor.executeDelayed(loopRunnable, BRAND_LOOPING_DELAY_MS)
        }
      }
    }
  }

  private companion object {
    private const val SHUTDOWN_DELAY = 50L
    private const val BRAND_LOOPING_DELAY_MS = 1000L
  }
}
