/*
 * Watches main-thread message dispatch and, once a message runs past an initial delay, samples the
 * main thread's stack from a background handler thread. The tracer callbacks set or clear a shared
 * State around each message, and the probing runnable appends formatted stack samples to it until
 * the message ends or a size cap is hit. At crash time the current State is written out.
 * onEnterScope must run first, since it starts the thread the handler uses.
 */
package com.squareup.log

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.SystemClock.uptimeMillis
import com.squareup.crash.CrashMetadata
import com.squareup.crash.CrashMetadata.Tab
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode.NONE
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import mortar.MortarScope
import mortar.Scoped
import papa.MainThreadMessageSpy

/**
 * Captures and attaches a main thread stack trace when the main thread is stuck for a prolonged
 * time processing a message. Similar to the Android ANR mechanism, samples of the main thread are
 * taken at periodic intervals and attached to crash reports so engineers see where the main thread
 * is stuck.
 */
@SingleIn(AppScope::class)
class FrozenMainStackFramesLogger @Inject constructor() :
  CrashMetadata.Client, Scoped, MainThreadMessageSpy.Tracer {

  /**
   * Non-null only while a message is being dispatched; read from the probing thread and the crash
   * path, hence volatile.
   */
  @Volatile private var state: State? = null

  private val probingThread = HandlerThread("MainStackProbes")

  /**
   * Created lazily so the looper is read only after the thread has been started in onEnterScope.
   */
  private val probingThreadHandler by lazy(NONE) {
    Handler(probingThread.looper)
  }

  private val mainThread = Looper.getMainLooper().thread

  override fun onEnterScope(scope: MortarScope) {
    probingThread.start()
    MainThreadMessageSpy.addTracer(this)
  }

  override fun onExitScope() {
    MainThreadMessageSpy.removeTracer(this)
    state = null
    probingThreadHandler.removeCallbacks(captureMainStackFrame)
    probingThread.quit()
  }

  override fun onMessageDispatch(
    messageAsString: String,
    before: Boolean
  ) {
    if (before) {
      state = State(
          uptimeMillis(),
          messageAsString
      )
      // If the message is still running 2 s later, the first sample is taken; each new message
      // replaces the state and its samples.
      probingThreadHandler.postDelayed(captureMainStackFrame, INITIAL_PROBING_DELAY_MS)
    } else {
      state = null
      probingThreadHandler.removeCallbacks(captureMainStackFrame)
    }
  }

  override fun logCrashMetadata(
    throwable: Throwable,
    metadata: CrashMetadata
  ) {
    // Read once so a reset after dispatch on another thread can't null it partway through.
    val state = this.state

    if (state != null) {
      val elapsedSinceStart = uptimeMillis() - state.lastMainThreadMessageStartUptimeMs
      metadata.set(
          Tab.MAIN_THREAD_FRAMES,
          "message",
          state.lastMainThreadMessageAsString
      )
      metadata.set(
          Tab.MAIN_THREAD_FRAMES,
          "elapsedSinceStart",
          "$elapsedSinceStart ms"
      )
      // Indices are zero-padded to four digits, e.g. sampledStack0003, so keys sort in capture
      // order.
      state.mainThreadStackFrames.forEachIndexed { i, frame ->
        metadata.set(
            Tab.MAIN_THREAD_FRAMES, "sampledStack${i.toString()
                .padStart(4, '0')}", frame
        )
      }
    }
  }

  private val captureMainStackFrame = object : Runnable {
    override fun run() {
      // Stops rescheduling once the message has finished and state was cleared.
      val state = state ?: return
      // Reposted before sampling so probes keep coming every 500 ms while the message runs.
      probingThreadHandler.postDelayed(this, CONTINUOUS_PROBING_DELAY_MS)
      val mainStackFrame = mainThread.stackTrace
      val elapsedSinceStart = uptimeMillis() - state.lastMainThreadMessageStartUptimeMs
      val newFrame = buildString {
        append("Captured $elapsedSinceStart ms after message dispatch start").append('\n')
        mainStackFrame.forEach {
          append("\tat $it").append('\n')
        }
      }
      // Counts characters against the byte limit; e.g. with 99,000 characters stored, a
      // 2,000-character frame passes 100,000 and ends sampling.
      val totalPayloadSize = state.mainThreadStackFrames.sumOf { it.length } + newFrame.length
      if (totalPayloadSize < MAX_PAYLOAD_BYTE_SIZE) {
        state.mainThreadStackFrames.add(newFrame)
      } else {
        state.mainThreadStackFrames.add("Reached max payload size, no more sampling")
        // Removes the repost made above, so no further samples are taken for this message.
        probingThreadHandler.removeCallbacks(this)
      }
    }
  }

  class State(
    val lastMainThreadMessageStartUptimeMs: Long,
    val lastMainThreadMessageAsString: String,
  ) {
    /**
     * Copy-on-write because the probing thread appends while the crash path may iterate.
     */
    val mainThreadStackFrames = CopyOnWriteArrayList<String>()
  }

  private companion object {
    /**
     * If the main thread has been processing the same message dispatch for that long, log its stack
     * trace.
     */
    val INITIAL_PROBING_DELAY_MS = 2.seconds.inWholeMilliseconds

    val CONTINUOUS_PROBING_DELAY_MS = 500.milliseconds.inWholeMilliseconds

    /** Use a conservative 100KB limit per error. */
    const val MAX_PAYLOAD_BYTE_SIZE = 100_000
  }
}
