/*
 * Queues 16-bit stereo tone buffers and plays them one at a time through static-mode AudioTrack
 * instances, emitting a Unit on a relay whenever a tone finishes, is stopped, or cannot get a
 * track. forwardToReader enqueues a Tones and calls checkAndPlay, which starts the next one only
 * while audio is running and no one-shot tone still holds a track; a looping tone is preempted by
 * the next request. One-shot tracks are registered with the AudioTrackFinisher through a
 * PlaybackCompleteListener, which releases the track, clears the current tone and pulls the next
 * queued one. The queue, the current tone and the warning flag are shared under this player's
 * monitor.
 */
package com.squareup.wavpool.swipe;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.util.Preconditions;

import io.reactivex.Observable;

import java.util.LinkedList;
import java.util.Queue;

import javax.inject.Provider;

import kotlin.Unit;

/**
 * Handles playing tones to audio.
 */
public class AndroidAudioPlayer implements AudioPlayer {
  /**
   * Number of times createAudioTrack builds a track before giving up and returning null.
   */
  private static final int AUDIO_TRACK_INIT_ATTEMPTS = 5;
  /**
   * Samples are interleaved left/right, so a frame is two shorts: 2000 samples make 1000 frames.
   */
  private static final int NUM_AUDIO_CHANNELS = 2;

  private final PublishRelay<Unit> onTransmissionComplete = PublishRelay.create();
  private final Integer outputSampleRate;
  private final com.squareup.wavpool.swipe.AudioTrackFinisher audioTrackFinisher;
  private final Provider<Boolean> audioRunning;
  private final Queue<Tones> queuedTones;
  private final Logger logger;
  /**
   * Limits the uninitialized-track log to once between resets.
   */
  private boolean warnedOnError;
  /**
   * Tone that last got a track, or null when idle or after stop or completion.
   */
  private Tones currentActiveTone;

  public AndroidAudioPlayer(Integer outputSampleRate, AudioTrackFinisher audioTrackFinisher,
      Provider<Boolean> audioRunning, Logger logger) {
    this.outputSampleRate = outputSampleRate;
    this.audioTrackFinisher = audioTrackFinisher;
    this.audioRunning = audioRunning;
    queuedTones = new LinkedList<>();
    this.logger = logger;
  }

  /**
   * Drops every pending tone before stopping the current one, so nothing queued starts afterwards
   * from a completion callback.
   */
  @Override public synchronized void reset() {
    queuedTones.clear();
    stopSendingToReader();

    // Allow the track creation failure to be logged again after a reset.
    warnedOnError = false;
  }

  @Override public synchronized void forwardToReader(boolean loop, short[] samples) {
    queuedTones.add(new Tones(loop, samples));
    checkAndPlay();
  }

  @Override public synchronized void stopSendingToReader() {
    if (currentActiveTone != null) {
      currentActiveTone.stop();
      currentActiveTone = null;
    }
  }

  /**
   * Returns without playing while audio is off, the queue is empty, or a one-shot tone still holds
   * its track; that tone's completion listener calls back here later.
   */
  private synchronized void checkAndPlay() {
    if (!audioRunning.get()) {
      return;
    }
    if (queuedTones.isEmpty()) {
      return;
    }
    if (currentActiveTone != null && !currentActiveTone.loop
        && currentActiveTone.audioTrack != null) {
      return;
    }
    // A looping tone never completes by itself, so it is stopped to free the output for the queued
    // tone.
    if (currentActiveTone != null && currentActiveTone.loop) {
      currentActiveTone.stop();
    }
    Tones tones = queuedTones.remove();
    tones.play();
    currentActiveTone = tones;
  }

  /**
   * Looping samples are first expanded to about one second, the track is filled completely, loop
   * points span all frames, and one-shot tracks are handed to the finisher with their frame count;
   * returns null if no track could be created.
   */
  private AudioTrack buildAudioTrack(boolean loop, short[] samples) {
    samples = blowUpSamples(loop, samples);

    short[] buffer = samples;
    int samplesLength = samples.length;
    int bufferLength = buffer.length;
    int frameCount = samplesLength / NUM_AUDIO_CHANNELS;
    final AudioTrack audioTrack = createAudioTrack(bufferLength);
    if (audioTrack == null) {
      return null;
    }
    // write returns the number of samples written, which may be less than the
    // requested amount.
    int bytesWritten = 0;
    while (bytesWritten < bufferLength) {
      bytesWritten +=
          audioTrack.write(buffer, bytesWritten, bufferLength - bytesWritten);
    }
    if (loop) {
      // Loop from frame 0 to the last frame with a loop count of -1, which AudioTrack treats as
      // looping indefinitely.
      int result = audioTrack.setLoopPoints(0, frameCount, -1);
      if (result != AudioTrack.SUCCESS) {
        throw new IllegalStateException("couldn't loop the track: " + result);
      }
    }
    audioTrack.setStereoVolume(1.0f, 1.0f);

    if (!loop) {
      audioTrackFinisher.notifyWhenComplete(frameCount, audioTrack, new PlaybackCompleteListener());
    }
    return audioTrack;
  }

  /**
   * The buffer size argument is in bytes, two per 16-bit sample: 44000 samples need 88000 bytes.
   * Each uninitialized attempt is released before retrying.
   */
  private AudioTrack createAudioTrack(int bufferLength) {
    for (int i = 0; i < AUDIO_TRACK_INIT_ATTEMPTS; ++i) {
      AudioTrack audioTrack =
          new AudioTrack(AudioManager.STREAM_MUSIC, outputSampleRate,
              AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT, bufferLength * 2,
              AudioTrack.MODE_STATIC);

      if (audioTrack.getState() != AudioTrack.STATE_UNINITIALIZED) {
        return audioTrack;
      }

      if (!warnedOnError) {
        // Only log this the first time we encounter it to prevent excessive logging
        // when the device internally has the track stuck in an uninitialized state
        logger.logAudioTrackNotCreated(i, audioTrack.getState(), bufferLength);
        warnedOnError = true;
      }
      audioTrack.release();
    }
    return null;
  }

  /**
   * Repeats a looping pattern to the largest whole multiple of its length not above
   * outputSampleRate: with a rate of 44100 and 1000 samples, 44100 % 1000 = 100, so 44 copies fill
   * 44000 samples. play() rejects empty samples first, so the modulo never divides by zero.
   */
  private short[] blowUpSamples(boolean loop, short[] samples) {
    if (!loop) {
      // No need to blow up the samples if we're not looping.
      return samples;
    }

    // We want a multiple of samples.length as close to outputSampleRate as possible.
    int expectedSamplesLength = outputSampleRate - (outputSampleRate % samples.length);
    short[] expandedSamples = new short[expectedSamplesLength];
    int expandedLength = 0;
    while (expandedLength < expandedSamples.length) {
      System.arraycopy(samples, 0, expandedSamples, expandedLength, samples.length);
      expandedLength += samples.length;
    }
    return expandedSamples;
  }

  /** Fires when the tone playing has finished. */
  @Override public Observable<Unit> onTransmissionComplete() {
    // hide() keeps callers from casting back to the relay and emitting events themselves.
    return onTransmissionComplete.hide();
  }

  /**
   * One playback request; audioTrack is non-null only while it holds a live track.
   */
  private class Tones {
    private final boolean loop;
    private final short[] samples;
    private AudioTrack audioTrack;

    Tones(boolean loop, short[] samples) {
      this.loop = loop;
      this.samples = samples;
    }

    /** Plays the samples described by this object. */
    public void play() {
      synchronized (AndroidAudioPlayer.this) {
        Preconditions.checkState(samples.length != 0, "Cannot play a zero-length sample.");

        audioTrack = buildAudioTrack(loop, samples);
        // Track creation failed after every attempt.
        if (audioTrack == null) {
          // Bump this along so listeners aren't left waiting.
          onTransmissionComplete.accept(Unit.INSTANCE);
        } else {
          audioTrack.play();
        }
      }
    }

    /**
     * Acts only on a track that is actually playing; it emits completion before releasing the
     * track and clearing the field, so checkAndPlay sees the tone as finished.
     */
    public void stop() {
      synchronized (AndroidAudioPlayer.this) {
        if (audioTrack == null) {
          return;
        } else if (audioTrack.getPlayState() != AudioTrack.PLAYSTATE_PLAYING) {
          return;
        }
        if (audioTrack.getState() == AudioTrack.STATE_INITIALIZED) {
          audioTrack.stop();
        }
        onTransmissionComplete.accept(Unit.INSTANCE);
        audioTrack.release();
        audioTrack = null;
      }
    }
  }

  // Releases a finished non-looping track and moves on to the next queued tone.
  class PlaybackCompleteListener implements AudioTrack.OnPlaybackPositionUpdateListener {
    /**
     * Releases the track outside the lock, then clears currentActiveTone only if it still owns
     * this track, because a newer tone may already have replaced it.
     */
    @Override public void onMarkerReached(AudioTrack audioTrack) {
      audioTrack.release();
      synchronized (AndroidAudioPlayer.this) {
        if (currentActiveTone != null && currentActiveTone.audioTrack == audioTrack) {
          currentActiveTone = null;
        }
      }
      onTransmissionComplete.accept(Unit.INSTANCE);
      checkAndPlay();
    }

    @Override public void onPeriodicNotification(AudioTrack audioTrack) {
    }
  }
}
