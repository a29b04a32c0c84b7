/*
 * Plays one brand audio asset at a time on the audio SerialExecutor, through an AudioPlayer
 * created on first use with the configured stream type. Each request loads the asset into the
 * player, starts it and schedules a 20-second shutdown. Completion cancels that timeout and shuts
 * the player down at once. Shutting down releases the player and sets it to null, so the next
 * request builds a new one.
 */
package com.squareup.brandaudio

import android.app.Application
import com.squareup.dagger.AppScope
import com.squareup.logging.RemoteLog.w
import com.squareup.thread.AudioThread
import com.squareup.thread.executor.SerialExecutor
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding
import java.io.IOException

/**
 * Single selection media [SinglePlayBrandAudioPlayer] implementation.
 */
@ContributesBinding(AppScope::class)
class RealSinglePlayBrandAudioPlayer @Inject constructor(
  private val context: Application,
  @AudioThread private val audioExecutor: SerialExecutor,
  private val mediaPlayerFactory: MediaPlayerFactory,
  private val brandAudioVolumeAdjustment: BrandAudioVolumeAdjustment
) : SinglePlayBrandAudioPlayer {
  /**
   * Current player instance. Is null until the first playback request is
   * received, and again after the player has been shut down.
   */
  private var player: AudioPlayer? = null
  /**
   * Kept as a single instance so that cancel() removes exactly the task that executeDelayed
   * queued.
   */
  private val shutdownRunnable = Runnable { shutDown() }

  // SinglePlayBrandAudioPlayer

  override fun playBrandAudioMessage(brandAudioFilePath: String) {
    audioExecutor.execute {
      // Drops the running clip's timeout and completion listener so they cannot release the player
      // after the new clip starts.
      if (player?.isPlaying() == true) {
        clearShutdown()
      }
      initialize()
      playMedia(brandAudioFilePath)
    }
  }

  /**
   * Initializes media player.
   */
  private fun initialize() {
    if (player == null) {
      player = mediaPlayerFactory.create().also {
        it.setAudioStreamType(brandAudioVolumeAdjustment.streamType)
      }
    }
  }

  private fun loadMedia(
    player: AudioPlayer,
    brandAudioFilePath: String
  ) {
    try {
      // reset comes before setDataSource because the same player may still hold the previous clip.
      player.reset()
      context.assets.openFd(brandAudioFilePath).use { afd ->
        player.setDataSource(
            afd.fileDescriptor,
            afd.startOffset,
            afd.length
        )
        player.prepare()
      }
    } catch (e: IOException) {
      // A load failure is only logged, and playMedia still goes on to call start.
      w(e, "Failed to prepare brand audio for $brandAudioFilePath")
    }
  }

  private fun playMedia(brandAudioFilePath: String) {
    player?.let {
      loadMedia(it, brandAudioFilePath)
      try {
        it.start()
        scheduleShutdown()
        it.setOnCompletionListener {
          clearShutdown()
          shutDown()
        }
      } catch (e: IOException) {
        w(e, "Failed to play brand audio for $brandAudioFilePath")
      } catch (e: IllegalStateException) {
        // An IllegalStateException here shuts the player down, so the next request creates a fresh
        // one.
        w(e, "Failed to play brand audio for $brandAudioFilePath")
        shutDown()
      }
    } ?: run {
      w(IllegalStateException("Player cannot be null when playing the media"))
    }
  }

  /**
   * Clears media from player and releases it.
   */
  private fun shutDown() {
    // Returns early when the player is already null, so a second call does nothing.
    val currentPlayer = player ?: return
    try {
      currentPlayer.reset()
      player?.release()
    } catch (e: IllegalStateException) {
      w(e, "MediaPlayer is not initialized properly.")
    }
    // Cleared even when reset or release throws, so the next request creates a new player.
    player = null
  }

  /**
   * Schedules media player release.
   *
   *
   * Stops player that's playing longer than 20 seconds.
   */
  private fun scheduleShutdown() {
    audioExecutor.executeDelayed(shutdownRunnable, MAX_PLAYER_DURATION_MS)
  }

  /**
   * Clears onCompletion listener and scheduled task.
   */
  private fun clearShutdown() {
    player?.clearOnCompletionListener()
    audioExecutor.cancel(shutdownRunnable)
  }

  companion object {
    /**
     * Maximum duration a player can play.
     */
    private const val MAX_PLAYER_DURATION_MS: Long = 20000
  }
}
