/*
 * Gives mortar scopes a way to get workflow interceptors. If a WorkflowInterceptors service is
 * registered, the scope delegates to it. Otherwise the scope falls back to a list holding only an
 * ActionLogger. Both scope types share the fallback and the render-pass tracker choice.
 */
@file:JvmName("WorkflowInterceptorsKt")

package com.squareup.container

import com.squareup.navigation.log.GlobalWorkflowRenderPassCounter
import com.squareup.navigation.log.WorkflowRenderPassTracker
import com.squareup.util.Strings
import com.squareup.workflow1.WorkflowInterceptor
import shadow.mortar.MortarScope

fun MortarScope.getWorkflowInterceptors(
  name: String,
  countRenderPasses: Boolean = true
): List<WorkflowInterceptor> {
  return if (hasService(WorkflowInterceptors.SERVICE_NAME)) {
    getService<WorkflowInterceptors>(WorkflowInterceptors.SERVICE_NAME)
        .getInterceptors(name, countRenderPasses)
  } else {
    // Without a registered WorkflowInterceptors service, only an untraced ActionLogger is used.
    untracedInterceptors(name, countRenderPasses)
  }
}

/**
 * Builds a one-element list whose ActionLogger gets no tracer argument, so that parameter keeps
 * its default.
 */
private fun untracedInterceptors(name: String, countRenderPasses: Boolean): List<WorkflowInterceptor> =
  mutableListOf(
      ActionLogger(
          workflowName = Strings.stripSquarePackage(name),
          renderPassTracker = getRenderPassTracker(countRenderPasses)
      )
  )

/**
 * Picks the shared GlobalWorkflowRenderPassCounter object when counting, otherwise
 * NoOpWorkflowRenderPassTracker. Both the traced and fallback paths use it, so the two paths count
 * passes the same way.
 */
internal fun getRenderPassTracker(countRenderPasses: Boolean): WorkflowRenderPassTracker {
  return if (countRenderPasses) {
    GlobalWorkflowRenderPassCounter
  } else {
    WorkflowInterceptors.Companion.NoOpWorkflowRenderPassTracker
  }
}

/**
 * The same look-up on an unrelocated mortar scope, for the services registered as mortar's own
 * Scoped (the card reader payments entry).
 */
fun mortar.MortarScope.getWorkflowInterceptors(
  name: String,
  countRenderPasses: Boolean = true
): List<WorkflowInterceptor> {
  // Same branch as the other extension, so both scope types get identical lists.
  return if (hasService(WorkflowInterceptors.SERVICE_NAME)) {
    getService<WorkflowInterceptors>(WorkflowInterceptors.SERVICE_NAME)
        .getInterceptors(name, countRenderPasses)
  } else {
    untracedInterceptors(name, countRenderPasses)
  }
}
