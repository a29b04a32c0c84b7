/*
 * Times workflow renders and snapshots and reports those that run past fixed thresholds. onRender
 * passes proceed a context interceptor that adds up the time spent rendering children, and
 * subtracts that total so each workflow is charged only for its own work. A slow render is sent to
 * Metron, logcat and strict mode warnings. A slow snapshot is logged and warned about, and it
 * throws instead of reaching Metron when crashOnSnapshotWarning is set and it also exceeds the
 * error threshold.
 */
package com.squareup.container

import android.os.Parcel
import android.os.Parcelable
import com.squareup.metron.events.ErrorEvent
import com.squareup.metron.logger.Metron
import com.squareup.workflow.strictmode.SnapshotStrictMode
import com.squareup.workflow.strictmode.StrictModeWarning
import com.squareup.workflow.strictmode.StrictModeWarnings
import com.squareup.workflow1.BaseRenderContext
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.WorkflowInterceptor.RenderContextInterceptor
import com.squareup.workflow1.WorkflowInterceptor.WorkflowSession
import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.DurationUnit
import logcat.logcat

public class SlowRenderLoggingInterceptor @Inject constructor(
  private val strictModeWarnings: StrictModeWarnings,
  private val snapshotStrictMode: SnapshotStrictMode
) : SlowLoggingInterceptor {
  /**
   * Renders taking longer than this, excluding the time spent rendering children, are reported
   * as slow.
   */
  private val SLOW_RENDER_THRESHOLD = 5.milliseconds
  /**
   * Snapshots taking longer than this are logged, warned about and reported to Metron.
   */
  private val SLOW_SNAPSHOT_WARNING_THRESHOLD = 20.milliseconds
  /**
   * Beyond this, a slow snapshot throws, but only when crashOnSnapshotWarning is set.
   */
  private val SLOW_SNAPSHOT_ERROR_THRESHOLD = 100.milliseconds

  override fun <P, S, O, R> onRender(
    renderProps: P,
    renderState: S,
    context: BaseRenderContext<P, S, O>,
    proceed: (P, S, RenderContextInterceptor<P, S, O>?) -> R,
    session: WorkflowSession
  ): R {
    val startTime = uptime()
    // Collects the time spent rendering children so it can be subtracted below.
    val contextInterceptor = ChildDurationTrackingContextInterceptor<P, S, O>()
    val result = proceed(renderProps, renderState, contextInterceptor)

    // Self time: for example, a 12 ms render with 9 ms spent in children gives 3 ms, which is
    // under the threshold, so nothing is reported.
    val duration = uptime() -
        startTime -
        contextInterceptor.totalChildDuration

    // The comparison is strict, so a render of exactly 5 ms is not reported.
    if (duration > SLOW_RENDER_THRESHOLD) {
      // String templates turn each attribute value into text, so a null value becomes "null".
      Metron.error(
        ErrorEvent.SlowRenderError(
          duration = duration.inWholeMilliseconds.toInt(),
          sessionId = session.sessionId.toString(),
          workflowName = session.toLoggingName(),
          renderState = renderState.getLogAttributes().mapValues { "${it.value}" },
          renderProps = renderProps.getLogAttributes().mapValues { "${it.value}" }
        )
      )
      logcat {
        """
          Slow render detected: $duration
            Workflow: ${session.identifier.toLoggingName()}
            State: ${renderState.getLogString()}
            Props: ${renderProps.getLogString()}
        """.trimIndent()
      }
      strictModeWarnings.onWarning(
        StrictModeWarning.SlowRender(
          durationString = duration.toString(DurationUnit.MILLISECONDS),
          workflowName = session.toLoggingName()
        )
      )
    }
    return result
  }

  override fun <S> onSnapshotState(
    state: S,
    proceed: (S) -> Snapshot?,
    session: WorkflowSession
  ): Snapshot? {
    val startTime = uptime()
    val result = proceed(state)
    val duration = uptime() - startTime

    if (duration > SLOW_SNAPSHOT_WARNING_THRESHOLD) {
      logcat {
        """
          Slow Snapshot detected: $duration
            Workflow: ${session.identifier.toLoggingName()}
            State: ${state.getLogString()}}
        """.trimIndent()
      }
      strictModeWarnings.onWarning(
        StrictModeWarning.SlowSnapshot(
          duration = duration.toString(DurationUnit.MILLISECONDS),
          workflowName = session.toLoggingName()
        )
      )
      // When this throws, the Metron report below is skipped, so the crash replaces the error
      // event.
      if (snapshotStrictMode.crashOnSnapshotWarning) {
        // For example, a 60 ms snapshot only warns, while a 150 ms snapshot throws an
        // IllegalStateException.
        if (duration > SLOW_SNAPSHOT_ERROR_THRESHOLD) {
          error(
            """
          Snapshot duration was longer then $SLOW_SNAPSHOT_ERROR_THRESHOLD, please make sure no
          work is being done in the snapshot function.
          Please see docs.example/snapshot-state-error for more information.
          Slow snapshot detected: $duration
          Workflow: ${session.identifier.toLoggingName()}
          State: ${state.getLogString()},
            state parcel size ${state.calculateStateParcelSize()}
        """
          )
        }
      }
      Metron.error(
        ErrorEvent.SlowSnapshotError(
          duration = duration.inWholeMilliseconds.toInt(),
          sessionId = session.sessionId.toString(),
          workflowName = session.toLoggingName(),
          snapshot = state.getLogString()
        )
      )
    }
    return result
  }

  /**
   * Returns the marshalled byte count for Parcelable states and 0 for any other state; the result
   * appears only in the crash message.
   */
  private fun <S> S.calculateStateParcelSize(): Int {
    if (this !is Parcelable) {
      return 0
    }
    val parcel = Parcel.obtain()
    try {
      writeToParcel(parcel, 0)
      val marshall = parcel.marshall()
      return marshall.size
    } finally {
      // Recycling in finally returns the pooled Parcel even if writing or marshalling throws.
      parcel.recycle()
    }
  }
}
