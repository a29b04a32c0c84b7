/*
 * Drives RealNetworkProcessingDataWorkflow's render with a context that records running workers by
 * key, then applies their handlers as actions. While Processing, the only worker is the
 * authorization worker from the props, under the key "authorization". An error from it goes out at
 * once with the state unchanged, while a success moves to Success with no output yet. In Success
 * the only worker is "timer", whose Unit output then emits the stored success.
 */
package com.squareup.checkoutflow.core.networkprocessing

import android.os.Parcel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.Sink
import shadow.com.squareup.workflow.Worker
import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.applyTo

class RealNetworkProcessingDataWorkflowTest {
  /**
   * The parcel methods do nothing; only the data class equality on paymentId matters here.
   */
  private data class Paid(val paymentId: String) : NetworkingSuccessfulResponse {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = Unit
  }

  /**
   * run yields no results and doesSameWorkAs is identity, so the test can check that render runs
   * exactly this instance.
   */
  private val authorize = object : NetworkingWorker<Paid> {
    override fun run(): Flow<NetworkingResult<Paid>> = emptyFlow()
    override fun doesSameWorkAs(otherWorker: Worker<*>) = otherWorker === this
  }

  /**
   * Holds a recorded worker with its handler widened to take Any?, so the test can feed it outputs
   * directly.
   */
  private class RunningWorker<S, O : Any>(
    val worker: Worker<*>,
    val handler: (Any?) -> WorkflowAction<S, out O>
  )

  /** Keeps the workers that render runs, by key, with their output handlers. */
  private class WorkerRecordingContext<S, O : Any> : RenderContext<S, O> {
    /**
     * A later runningWorker call with the same key replaces the earlier entry.
     */
    val workers = mutableMapOf<String, RunningWorker<S, O>>()

    override val actionSink: Sink<WorkflowAction<S, out O>> get() = throw UnsupportedOperationException()

    override fun <EventT : Any> onEvent(handler: (EventT) -> WorkflowAction<S, O>): (EventT) -> Unit =
      throw UnsupportedOperationException()

    override fun <A : WorkflowAction<S, out O>> makeActionSink(): Sink<A> =
      throw UnsupportedOperationException()

    override fun <ChildPropsT, ChildOutputT : Any, ChildRenderingT> renderChild(
      child: Workflow<ChildPropsT, ChildOutputT, ChildRenderingT>,
      props: ChildPropsT,
      key: String,
      handler: (ChildOutputT) -> WorkflowAction<S, O>
    ): ChildRenderingT = throw UnsupportedOperationException()

    @Suppress("UNCHECKED_CAST")
    override fun <T> runningWorker(
      worker: Worker<T>,
      key: String,
      handler: (T) -> WorkflowAction<S, out O>
    ) {
      // The cast is unchecked, so the test must pass each handler the output type its worker
      // produces.
      workers[key] = RunningWorker(worker, handler as (Any?) -> WorkflowAction<S, out O>)
    }
  }

  private fun render(
    state: NetworkProcessingState<Paid>
  ): Map<String, RunningWorker<NetworkProcessingState<Paid>, NetworkingResult<Paid>>> {
    val context = WorkerRecordingContext<NetworkProcessingState<Paid>, NetworkingResult<Paid>>()
    // Each render uses a fresh context, so the returned keys show exactly one render's workers.
    RealNetworkProcessingDataWorkflow<Paid>().render(NetworkProcessingProps(authorize), state, context)
    return context.workers
  }

  @Test fun anAuthorizationErrorIsReportedAtOnceButASuccessOnlyAfterTheMinimumSpinnerTime() {
    val processing = NetworkProcessingState.Processing<Paid>()
    val whileProcessing = render(processing)
    assertEquals(setOf("authorization"), whileProcessing.keys)
    val authorization = whileProcessing.getValue("authorization")
    assertTrue(authorization.worker === authorize)

    val declined = NetworkingResult.Error.Rejected("Declined", "Card declined")
    // The pair is state then output. A Rejected error keeps the Processing state and is emitted
    // immediately.
    assertEquals(processing to declined, authorization.handler(declined).applyTo(processing))

    val paid = Paid("payment-1")
    val (afterSuccess, outputOnSuccess) =
      authorization.handler(NetworkingResult.Success(paid)).applyTo(processing)
    assertEquals(NetworkProcessingState.Success(paid), afterSuccess)
    // A success emits nothing yet; it waits for the timer.
    assertEquals(null, outputOnSuccess)

    val afterAuthorizing = render(afterSuccess)
    assertEquals(setOf("timer"), afterAuthorizing.keys)
    val spinnerDelay = afterAuthorizing.getValue("timer")
    // The timer is a separate worker, not the authorization worker run again.
    assertFalse(spinnerDelay.worker === authorize)
    // The timer's Unit output emits the stored Success(paid) and leaves the state at Success.
    assertEquals(
      afterSuccess to NetworkingResult.Success(paid),
      spinnerDelay.handler(Unit).applyTo(afterSuccess)
    )
  }
}
