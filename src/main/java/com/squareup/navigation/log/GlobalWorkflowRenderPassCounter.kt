/*
 * Collects workflow render passes for the whole process: recordRenderPass appends each pass to a
 * list, read through currentRenderPasses, then calls every listener with it.
 */
package com.squareup.navigation.log

import java.util.concurrent.CopyOnWriteArrayList
import kotlin.time.Duration
import papa.mainThreadMessageScopedLazy

object GlobalWorkflowRenderPassCounter : WorkflowRenderPassTracker {
  private val _currentRenderPasses: MutableList<RenderPass> by mainThreadMessageScopedLazy {
    mutableListOf()
  }

  val currentRenderPasses: List<RenderPass>
    get() = _currentRenderPasses

  /**
   * Copy-on-write, so listeners added or removed during dispatch don't disturb the snapshot being
   * iterated.
   */
  val renderPassListeners = CopyOnWriteArrayList<(RenderPass) -> Unit>()

  data class RenderPass internal constructor(
    val runnerName: String,
    val renderCause: String,
    val durationUptime: Duration,
  )

  override fun recordRenderPass(renderPass: RenderPass) {
    _currentRenderPasses.add(renderPass)
    renderPassListeners.forEach { it(renderPass) }
  }
}
