package com.squareup.container

import com.squareup.workflow1.Workflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.WorkflowInterceptor.RenderContextInterceptor
import kotlin.time.Duration
import kotlin.time.Duration.Companion.nanoseconds

/**
 * Adds up the time spent rendering children during one render, so that a parent's own render
 * time can be told apart from its children's.
 */
internal class ChildDurationTrackingContextInterceptor<P, S, O> : RenderContextInterceptor<P, S, O> {
  var totalChildDuration: Duration = Duration.ZERO
    private set

  override fun <CP, CO, CR> onRenderChild(
    child: Workflow<CP, CO, CR>,
    childProps: CP,
    key: String,
    handler: (CO) -> WorkflowAction<P, S, O>,
    proceed: (
      child: Workflow<CP, CO, CR>,
      props: CP,
      key: String,
      handler: (CO) -> WorkflowAction<P, S, O>
    ) -> CR
  ): CR {
    val start = uptime()
    try {
      return proceed(child, childProps, key, handler)
    } finally {
      totalChildDuration += uptime() - start
    }
  }
}

/** A monotonic clock reading for measuring render and snapshot durations. */
internal fun uptime(): Duration = System.nanoTime().nanoseconds
