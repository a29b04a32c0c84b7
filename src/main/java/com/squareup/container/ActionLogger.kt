package com.squareup.container

import com.squareup.navigation.log.GlobalWorkflowRenderPassCounter.RenderPass
import com.squareup.navigation.log.WorkflowRenderPassTracker
import com.squareup.workflow1.BaseRenderContext
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.WorkflowInterceptor
import com.squareup.workflow1.WorkflowInterceptor.RenderContextInterceptor
import com.squareup.workflow1.WorkflowInterceptor.RenderPassSkipped
import com.squareup.workflow1.WorkflowInterceptor.RuntimeUpdate
import com.squareup.workflow1.WorkflowInterceptor.WorkflowSession
import kotlin.time.TimeSource
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps the event log of the current action of one runner's workflow tree: the action, the actions
 * it cascades into, each render and skipped render of the root, and each UI update the host notes.
 * When the next action arrives, the finished log is handed to [breadcrumbLogger]. Renders of the
 * root are traced by [tracer] and counted by [renderPassTracker], labelled with the action that
 * caused them.
 */
class ActionLogger internal constructor(
  private val workflowName: String,
  private val tracer: WorkflowOpenTracingTracer = NoOpWorkflowOpenTracingTracer,
  private val renderPassTracker: WorkflowRenderPassTracker,
  private val breadcrumbLogger: ActionBreadcrumbLogger = RealActionBreadcrumbLogger(workflowName)
) : WorkflowInterceptor {

  private val lines = mutableListOf<EventLogLine>()
  private var configString = ""

  /** Name of the action that started the current log; null before the first action. */
  private var currentRenderCause: String? = null

  /** True once the root rendered after the last action; a later action starts a new log. */
  private var renderedSinceAction = true

  override fun onSessionStarted(
    workflowScope: CoroutineScope,
    session: WorkflowSession
  ) {
    if (session.parent == null) {
      configString = session.runtimeConfig.toString()
      tracer.onRootWorkflowSessionStarted(workflowScope)
    }
  }

  override fun <P, S, O, R> onRender(
    renderProps: P,
    renderState: S,
    context: BaseRenderContext<P, S, O>,
    proceed: (P, S, RenderContextInterceptor<P, S, O>?) -> R,
    session: WorkflowSession
  ): R {
    val interceptor = ActionInterceptor<P, S, O>(session)
    if (session.parent != null) return proceed(renderProps, renderState, interceptor)

    val cause = synchronized(lines) { currentRenderCause }
    val start = TimeSource.Monotonic.markNow()
    val rendering = tracer.slowTrace("render", workflowName, cause) {
      proceed(renderProps, renderState, interceptor)
    }
    renderPassTracker.recordRenderPass(
      RenderPass(workflowName, cause ?: INITIAL_RENDER_CAUSE, start.elapsedNow())
    )
    synchronized(lines) {
      lines += RenderLogLine
      renderedSinceAction = true
    }
    return rendering
  }

  override fun onRuntimeUpdate(update: RuntimeUpdate) {
    if (update == RenderPassSkipped) synchronized(lines) { lines += SkipLogLine }
  }

  /** Adds a line for a change the host made to the UI from the latest rendering. */
  fun noteUiUpdate(note: String) {
    synchronized(lines) { lines += UiUpdateLogLine(note) }
  }

  private fun onAction(
    action: WorkflowAction<*, *, *>,
    session: WorkflowSession
  ) {
    val name = action.debuggingName
    val finished = synchronized(lines) {
      // Actions sent before the root renders again are outputs passed up from the first one.
      val type = when {
        !renderedSinceAction -> WorkflowLogType.CASCADE
        name.contains(WorkflowLoggingConstants.WORKER_ACTION_NAME) -> WorkflowLogType.WORKER_OUTPUT
        else -> WorkflowLogType.RENDERING_CALLBACK
      }
      val done = if (type != WorkflowLogType.CASCADE && lines.isNotEmpty()) {
        lines.toList().also { lines.clear() }
      } else {
        null
      }
      if (type != WorkflowLogType.CASCADE) currentRenderCause = name
      lines += ActionLogLine(type, session.identifier.toString(), name)
      renderedSinceAction = false
      done
    }
    finished?.let { breadcrumbLogger.logActionBreadcrumb(configString, it) }
  }

  private inner class ActionInterceptor<P, S, O>(
    private val session: WorkflowSession
  ) : RenderContextInterceptor<P, S, O> {
    override fun onActionSent(
      action: WorkflowAction<P, S, O>,
      proceed: (WorkflowAction<P, S, O>) -> Unit
    ) {
      onAction(action, session)
      proceed(action)
    }
  }

  private data class ActionLogLine(
    val type: WorkflowLogType,
    val workflow: String,
    val action: String
  ) : EventLogLine {
    override fun log(builder: StringBuilder) {
      builder.append(type.name).append(": ").append(workflow).append(" / ").append(action)
        .append('\n')
    }
  }

  private companion object {
    const val INITIAL_RENDER_CAUSE = "initial render"
  }
}
