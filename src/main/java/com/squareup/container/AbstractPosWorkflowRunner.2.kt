package com.squareup.container

import io.reactivex.Flowable
import io.reactivex.Observable
import shadow.com.squareup.workflow.RenderingAndSnapshot
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.rx2.RxWorkflow1Host
import shadow.com.squareup.workflow.rx2.RxWorkflowHost

/**
 * Adapts a workflow1 host to the legacy [RxWorkflowHost], wrapping each tree snapshot
 * in a legacy [Snapshot].
 */
private fun <O, R : Any> RxWorkflow1Host<O, R>.asRxWorkflow0Host(): RxWorkflowHost<O, R> {
  val delegate = this
  return object : RxWorkflowHost<O, R> {
    override val renderingsAndSnapshots: Observable<out RenderingAndSnapshot<R>> =
      delegate.renderingsAndSnapshots.map {
        // The tree snapshot is captured here and serialized only when the legacy snapshot's bytes
        // are requested.
        val treeSnapshot = it.snapshot
        RenderingAndSnapshot(it.rendering, Snapshot.of { treeSnapshot.toByteString() })
      }

    /**
     * A getter forwards every read to the delegate, so outputs are never cached in this adapter.
     */
    override val outputs: Flowable<out O>
      get() = delegate.outputs

    override fun cancel() {
      delegate.cancel()
    }
  }
}
