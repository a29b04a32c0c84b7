/*
 * Records microphone audio on a dedicated high-priority HandlerThread and passes it in small
 * chunks to an AudioFilter, while publishing recorder State changes and recording events on the
 * bus from the main thread. start() subscribes to headset state, starts the thread and posts
 * BackgroundWork; stop() clears the subscription, drops the running flag and quits the thread.
 * BackgroundWork repeatedly builds an AudioRecord, reads until running is false, and restarts
 * after a run of empty reads. The running, state and headsetConnectionState fields are shared
 * between the caller's thread, the recorder thread and the headset subscription.
 */
package com.squareup.wavpool.swipe;

import android.media.AudioRecord;
import android.os.Handler;
import android.os.HandlerThread;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.squareup.badbus.BadEventSink;
import com.squareup.squarewave.AudioFilter;
import com.squareup.thread.executor.MainThread;

import io.reactivex.disposables.CompositeDisposable;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import javax.inject.Provider;

import static android.media.AudioFormat.CHANNEL_IN_MONO;
import static android.media.AudioFormat.ENCODING_PCM_16BIT;
import static android.media.AudioRecord.STATE_INITIALIZED;
import static android.media.MediaRecorder.AudioSource.MIC;
import static android.os.Process.THREAD_PRIORITY_URGENT_AUDIO;
import static android.telephony.TelephonyManager.CALL_STATE_IDLE;
import static com.squareup.logging.RemoteLog.w;
import static com.squareup.wavpool.swipe.Recorder.State.BLOCKED;
import static com.squareup.wavpool.swipe.Recorder.State.BLOCKED_NO_READER;
import static com.squareup.wavpool.swipe.Recorder.State.READY;
import static logcat.LogPriority.INFO;
import static logcat.LogcatKt.logcat;

/** Records audio from the microphone and feeds it to the audio filter. */
public class MicRecorder implements Recorder {
  // 30 seconds.
  private static final int AUDIO_RECORD_BUFFER_MILLIS = 30000;
  /**
   * Passed as the AudioRecord internal buffer size in bytes.
   */
  private static final int AUDIO_RECORD_BUFFER_SIZE_BYTES = 60000;

  // 100ms of audio is processed at a time.
  public static final int PROCESS_BUFFER_MILLIS = 100;
  /**
   * 100 * 2 = 200 bytes per read, which is 100 samples of 16-bit mono audio.
   */
  public static final int PROCESS_BUFFER_SIZE_BYTES = PROCESS_BUFFER_MILLIS * 2;

  /**
   * Sleep after each empty read; with the limit of five consecutive empty reads, a silent mic
   * triggers a restart after about 5 * 250 = 1250 ms.
   */
  private static final long EMPTY_BUFFER_DELAY_MS = 250;
  /**
   * When experiencing audio recording issues, don't report repeatedly at a rate faster than this.
   *
   * <p>15 minutes, in ms.
   */
  private static final long REPORTING_RATE_LIMIT_MS = 15L * 60L * 1000;

  /**
   * Return values of record(): RESTART makes run() call record() again, STOP_THREAD ends run().
   */
  private static final boolean RESTART = true;
  private static final boolean STOP_THREAD = false;

  /** How long before we give up trying to initialize our AudioRecord instance. */
  private static final long AUDIO_INIT_THRESHOLD_MS = 1000;

  private final Provider<Integer> sampleRateProvider;
  private final AndroidDeviceParams deviceParams;
  private final MainThread mainThread;
  private final TelephonyManager telephonyManager;
  private final Provider<AudioFilter> audioFilterProvider;
  private final BadEventSink bus;
  private final HeadsetConnectionListener headsetListener;
  private final BackgroundWork backgroundWork;

  /** Time (ms since epoch) when we first reported another application recording in background. */
  private long backgroundRecordingTimestamp = -1;
  private HandlerThread recorderThread;
  /**
   * Volatile because the recorder thread and the caller of start/stop both write it.
   */
  private volatile Recorder.State state = State.STOPPED;
  private HeadsetConnectionState headsetConnectionState =
      new HeadsetConnectionState(false, false);
  private CompositeDisposable headsetDisposable = new CompositeDisposable();
  /**
   * Loop condition for the recorder thread; set by start() and cleared by stop() on other threads.
   */
  private volatile boolean running;

  public MicRecorder(Provider<Integer> sampleRateProvider,
      Provider<AudioFilter> audioFilterProvider,
      AndroidDeviceParams deviceParams,
      MainThread mainThread,
      TelephonyManager telephonyManager,
      BadEventSink bus,
      HeadsetConnectionListener headsetListener
  ) {
    this.sampleRateProvider = sampleRateProvider;
    this.deviceParams = deviceParams;
    this.mainThread = mainThread;
    this.telephonyManager = telephonyManager;
    this.audioFilterProvider = audioFilterProvider;
    this.bus = bus;
    this.headsetListener = headsetListener;
    backgroundWork = new BackgroundWork();
  }

  /**
   * A second call while running returns early, so the headset subscription and thread are created
   * only once per start/stop cycle.
   */
  @Override public synchronized void start() {
    logcat(this, INFO, "MicRecorder", () -> "MicRecorder#start()");

    if (running) {
      return;
    }

    // Keeps headsetConnectionState current; getRecordingState and setState read it to choose
    // READY, MISROUTED_AUDIO or BLOCKED_NO_READER.
    headsetDisposable.add(headsetListener.onHeadsetStateChanged().subscribe(
        hcs -> headsetConnectionState = hcs));

    // stop() must have nulled the previous thread before a new one is made.
    if (recorderThread != null) {
      throw new IllegalStateException("Improper disposal of recorderThread.");
    }

    recorderThread = new HandlerThread("Sq-MicRecorder", THREAD_PRIORITY_URGENT_AUDIO);
    recorderThread.start();

    Handler recorderHandler = new Handler(recorderThread.getLooper());
    logcat(this, INFO, "MicRecorder", () -> "Posting work to the recording thread...");
    // Set before posting so the record loop does not see false and exit immediately.
    running = true;
    // The same BackgroundWork instance is reused across starts, so any pending post of it is
    // dropped before posting again.
    recorderHandler.removeCallbacks(backgroundWork);
    recorderHandler.post(backgroundWork);

    // The headset state may not be current yet; it is updated asynchronously
    // by the headsetListener subscription above.
    setState(getRecordingState());

    logcat(this, INFO, "MicRecorder", () -> "Recording started.");
  }

  /**
   * quit() does not interrupt run(); the record loop exits on its next check of running, then the
   * thread's looper stops.
   */
  @Override public void stop() {
    logcat(this, INFO, "MicRecorder", () -> "MicRecorder#stop()");
    headsetDisposable.clear();
    running = false;
    setState(State.STOPPED);
    if (recorderThread != null) {
      recorderThread.quit();
      recorderThread = null;
    }
  }

  /**
   * Any non-idle call state, or a SecurityException from querying it, gives BLOCKED; otherwise the
   * headset's mic input decides between READY and MISROUTED_AUDIO.
   */
  @Override
  public State getRecordingState() {
    try {
      if (telephonyManager.getCallState() != CALL_STATE_IDLE) {
        return State.BLOCKED;
      }
    } catch (SecurityException e) {
      w(e);
      return BLOCKED;
    }
    if (headsetConnectionState.hasMicInput) {
      return READY;
    }
    return State.MISROUTED_AUDIO;
  }

  /**
   * BLOCKED is rewritten to BLOCKED_NO_READER when the headset is disconnected or has no mic
   * input, e.g. BLOCKED with connected=false posts BLOCKED_NO_READER.
   */
  private void setState(State state) {
    if (state == BLOCKED
        && (!headsetConnectionState.connected || !headsetConnectionState.hasMicInput)) {
      // If not blocked due to a phone call, but headset is not connected,
      // then we are BLOCKED_NO_READER.
      state = BLOCKED_NO_READER;
    }
    // Repeated states are not re-posted, so the bus sees only changes.
    if (this.state == state) {
      return;
    }

    this.state = state;

    // The parameter is reassigned above, so a final copy is needed for the lambda.
    final State stateToPost = state;
    mainThread.execute(() -> bus.post(stateToPost));
  }

  /** Records audio until {@code running} is false, restarting when the mic stops delivering data. */
  private class BackgroundWork implements Runnable {

    /**
     * The flag returned by each record() call is passed to the next, so only restarted passes have
     * wasInterrupted set.
     */
    @Override public void run() {
      reportRecordingEvent("started_recording_mic");
      boolean restart = false;
      try {
        do {
          restart = record(restart);
        } while (restart);
      } finally {
        logcat(this, INFO, "MicRecorder", () -> "Record thread terminated.");
      }
      reportRecordingEvent("done_recording_mic");
    }

    /** @return true if we are signaling that we should restart */
    private boolean record(boolean wasInterrupted) {
      // A phone call blocks recording; record() returns without building an AudioRecord and run()
      // ends.
      try {
        if (telephonyManager.getCallState() != CALL_STATE_IDLE) {
          setState(BLOCKED);
          return false;
        }
      } catch (SecurityException e) {
        // Querying the call state may throw when the permission is missing.
        setState(State.BLOCKED);
        return false;
      }

      AudioRecord audioRecord = null;
      boolean filterStarted = false;
      try {
        final int sampleRate = sampleRateProvider.get();
        // -1 from the provider means no sample rate is available yet.
        if (-1 == sampleRate) {
          setState(State.SAMPLE_RATE_UNSET);
          return false;
        }

        logcat(this, INFO, "MicRecorder", () -> String.format("Recording at %dHz", sampleRate));

        int initializeAttempts = 0;
        //noinspection TryFinallyCanBeTryWithResources
        try {
          //noinspection InfiniteLoopStatement
          while (true) {
            // Reset each attempt, so the time threshold applies to a single construction, not the
            // whole retry loop.
            long startTime = System.currentTimeMillis();

            try {
              audioRecord = new AudioRecord(audioSource(), sampleRate, CHANNEL_IN_MONO,
                  ENCODING_PCM_16BIT, AUDIO_RECORD_BUFFER_SIZE_BYTES);
            } catch (IllegalArgumentException e) {
              logcat(this, INFO, "MicRecorder",
                  () -> String.format("sampleRate: %d\n%s", sampleRate,
                      Log.getStackTraceString(e)));
            }

            if (audioRecord != null) {
              if (audioRecord.getState() == STATE_INITIALIZED) {
                break;
              }
              if (!running) {
                return STOP_THREAD;
              }

              audioRecord.release();
              // Counting from zero, this reports from the sixth failed attempt onward,
              // rate-limited by backgroundRecordingEvent.
              if (initializeAttempts > 4
                  || (System.currentTimeMillis() - startTime) > AUDIO_INIT_THRESHOLD_MS) {
                backgroundRecordingEvent("evt_background_recording_init");
                setState(BLOCKED);
              }
            }
            if (!running) {
              return STOP_THREAD;
            }
            initializeAttempts++;
            // Retry every 100 ms until initialization succeeds or running is cleared.
            Thread.sleep(100);
          }

          // filterStarted is set only after start() returns, so finish() below runs only for a
          // started filter.
          audioFilterProvider.get().start(sampleRate);
          filterStarted = true;
          int emptyReads = 0;
          audioRecord.startRecording();
          logcat(this, INFO, "MicRecorder", () -> "Recording started.");

          // The state is re-evaluated once, on the first non-empty read.
          boolean setReadyStatus = false;
          while (running) {
            ByteBuffer audio = null;
            int samplesRead = 0;

            try {
              // A new 200-byte direct buffer per read; little-endian order is set before handing
              // it to the filter.
              audio = ByteBuffer.allocateDirect(PROCESS_BUFFER_SIZE_BYTES);
              audio.order(ByteOrder.LITTLE_ENDIAN);
              // Read at most PROCESS_BUFFER_SIZE_BYTES at a time.
              samplesRead = audioRecord.read(audio, audio.capacity());
            } catch (Exception e) {
              // A failed allocation or read leaves samplesRead at 0, so it counts as an empty
              // read.
              w(e, "Unable to allocateDirect while recording");
            }

            // Zero and negative results (AudioRecord error codes) both count as empty reads.
            if (samplesRead > 0) {
              emptyReads = 0;
              audioFilterProvider.get().process(audio, samplesRead);
              if (!setReadyStatus) {
                setReadyStatus = true;
                setState(getRecordingState());
              }
            } else {
              // Repeated empty reads mean the mic is not delivering data; release this
              // AudioRecord and restart recording.
              emptyReads++;
              Thread.sleep(EMPTY_BUFFER_DELAY_MS);
              if (emptyReads > 4) {
                // Only reported on a pass that is itself a restart, i.e. the mic went silent again
                // after a previous restart.
                if (wasInterrupted) {
                  backgroundRecordingEvent("evt_background_recording");
                  setState(BLOCKED);
                }
                audioRecord.release();
                return RESTART;
              }
            }
          }
          return STOP_THREAD;
        } finally {
          // Releases the AudioRecord on every exit path, including exceptions and the STOP_THREAD
          // returns.
          if (audioRecord != null) {
            try {
              audioRecord.release();
            } catch (Throwable t) {
              // release() may throw; log and continue.
              w(t, "Ignoring exception from AudioRecord.release()");
            }
          }
        }
      } catch (Throwable t) {
        // Runtime exceptions propagate unchanged; checked ones such as InterruptedException from
        // sleep are wrapped.
        if (t instanceof RuntimeException) {
          throw (RuntimeException) t;
        } else {
          // Wrap checked exceptions.
          throw new RuntimeException(t);
        }
      } finally {
        // Pairs with the start() call above so the filter is finished even when recording throws.
        if (filterStarted) {
          audioFilterProvider.get().finish();
        }
      }
    }

    /**
     * Source chosen by the device parameter; otherwise the plain microphone.
     */
    private int audioSource() {
      return deviceParams.useVoiceRecognition ? 6 : MIC;
    }

    /**
     * Reports the first time, then at most once per 15 minutes: after a report at time t, the next
     * is sent only when now exceeds t + 900000 ms.
     */
    private void backgroundRecordingEvent(String reason) {
      long now = System.currentTimeMillis();
      if (backgroundRecordingTimestamp < 0
          || (backgroundRecordingTimestamp + REPORTING_RATE_LIMIT_MS < now)) {
        backgroundRecordingTimestamp = now;
        logcat(this, INFO, "MicRecorder",
            () -> String.format("Another application (%s) is recording in the background.",
                reason));
        reportRecordingEvent(reason);
      }
    }

    private void reportRecordingEvent(final String reason) {
      // Posted through mainThread so bus subscribers always receive events on the main thread.
      mainThread.execute(() -> bus.post(new SwipeEvents.RecordingEvent(reason)));
    }
  }
}
