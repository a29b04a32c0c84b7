/*
 * Runs the networking worker from props while in Processing, and moves to Success when that worker
 * reports a response. In Success it waits a minimum spinner delay before emitting the success
 * output, while errors are emitted at once. State is parcelled into snapshots and read back in
 * initialState. The current state is also returned as the rendering.
 */
package com.squareup.checkoutflow.core.networkprocessing

import android.os.Parcel
import com.squareup.container.toSnapshot
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.StatefulWorkflow
import shadow.com.squareup.workflow.Worker
import shadow.com.squareup.workflow.action

class RealNetworkProcessingDataWorkflow<T : NetworkingSuccessfulResponse> :
  StatefulWorkflow<NetworkProcessingProps<T>, NetworkProcessingState<T>, NetworkingResult<T>,
      NetworkProcessingState<T>>(),
  NetworkProcessingDataWorkflow<T> {

  companion object {
    private const val AUTHORIZATION_WORKER_KEY = "authorization"
    private const val MIN_DELAY_WORKER_KEY = "timer"
    /**
     * Milliseconds for Worker.timer: a success stays in the Success state for at least 800 ms
     * before it is output.
     */
    private const val MIN_DELAY_FOR_SPINNER = 800L
  }

  override fun initialState(
    props: NetworkProcessingProps<T>,
    snapshot: Snapshot?
  ): NetworkProcessingState<T> {
    // Restores the parcelled state from a non-empty snapshot, otherwise starts processing.
    return snapshot?.bytes
        ?.takeIf { it.size > 0 }
        ?.let { bytes ->
          val parcel = Parcel.obtain()
          val byteArray = bytes.toByteArray()
          parcel.unmarshall(byteArray, 0, byteArray.size)
          parcel.setDataPosition(0)
          // The double-bang throws if the parcel yields null, so a non-empty snapshot must hold a
          // parcelled state.
          val restored = parcel.readParcelable<NetworkProcessingState<T>>(
              Snapshot::class.java.classLoader
          )!!
          // Recycled only after the read, since the restored object is already built.
          parcel.recycle()
          restored
        }
        ?: NetworkProcessingState.Processing()
  }

  override fun snapshotState(state: NetworkProcessingState<T>): Snapshot = state.toSnapshot()

  override fun render(
    props: NetworkProcessingProps<T>,
    state: NetworkProcessingState<T>,
    context: RenderContext<NetworkProcessingState<T>,
        NetworkingResult<T>>
  ): NetworkProcessingState<T> {

    if (state is NetworkProcessingState.Processing) {
      // The fixed key keeps the same worker running across re-renders while the state stays
      // Processing.
      context.runningWorker(props.networkingWorker, AUTHORIZATION_WORKER_KEY) {
        when (it) {
          is NetworkingResult.Success -> enterSuccessState(it.successfulResponse)
          is NetworkingResult.Error -> outputError(it)
        }
      }
    } else if (state is NetworkProcessingState.Success) {
      // A separate key starts a new timer once the state becomes Success.
      context.runningWorker(Worker.timer(MIN_DELAY_FOR_SPINNER), MIN_DELAY_WORKER_KEY) {
        outputSuccess(state.successfulResponse)
      }
    }

    // Returning the state lets the parent tell Processing from Success.
    return state
  }

  private fun enterSuccessState(response: T) = action {
    nextState = NetworkProcessingState.Success(response)
  }

  private fun outputSuccess(response: T) = action {
    setOutput(NetworkingResult.Success(response))
  }

  private fun outputError(error: NetworkingResult.Error) = action {
    setOutput(error)
  }
}
