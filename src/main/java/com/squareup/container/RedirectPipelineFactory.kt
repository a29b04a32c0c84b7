@file:JvmName("RedirectPipelineFactoryKt")

package com.squareup.container

import com.squareup.container.layer.Master
import com.squareup.util.InformativeThrowableCause
import shadow.flow.History
import shadow.flow.Traversal
import shadow.flow.path.Path
import shadow.mortar.MortarScope

/**
 * Builds the container's redirect pipeline: calculated keys are worked out first, then bootstrap
 * keys are run and popped, spent back-stacked bootstrap keys removed, and, on a master/detail
 * layout, a master screen that requires a detail gets its initial detail screen.
 *
 * @param layerIndex the index of the layer that owns a key; 0 is the base layer
 * @param hasMasterLayout whether the container shows masters beside their details
 * @param initialDetailScreenForAnnotation the detail screen to start a master with
 */
class RedirectPipelineFactory(
  private val layerIndex: (ContainerTreeKey) -> Int,
  private val hasMasterLayout: () -> Boolean,
  private val initialDetailScreenForAnnotation: (Master) -> Path
) {

  /** The redirect steps, in the order [process] runs them; [workflowScope] registers bootstraps. */
  fun buildPipeline(workflowScope: MortarScope): List<RedirectStep> = listOf(
    RedirectStep(CalculatedKey::redirectForCalculatedKey),
    executeAndPopBlockingBootstrapTreeKey(workflowScope),
    RedirectStep { BackStackedBootstrapTreeKey.redirectToRemoveSelfAndOverrideDirection(it, workflowScope) },
    RedirectStep { traversal ->
      if (!hasMasterLayout()) return@RedirectStep null
      masterToDetail(traversal.destination)?.let {
        RedirectStep.Result("Master to detail", Command.setHistory(it, traversal.direction))
      }
    }
  )

  /**
   * When the top key of the base layer is a master that requires a detail, [history] with that
   * master's initial detail screen pushed right above it (keys of higher layers stay on top);
   * otherwise null.
   */
  private fun masterToDetail(history: History): History? {
    val builder = history.buildUpon()
    val above = ArrayDeque<Any>()
    while (!builder.isEmpty && layerIndex(builder.peek()) != 0) above.addFirst(builder.pop())
    if (builder.isEmpty) return null
    val base = builder.peek<ContainerTreeKey>()
    if (!base.isMasterRequiringDetail()) return null
    builder.push(initialDetailScreenForAnnotation(base.getMasterAnnotation()))
    above.forEach { builder.push(it) }
    return builder.build()
  }

  companion object {
    /**
     * The history to start from when the container shows masters beside details: [history] with
     * the initial detail of its base master, or null to keep [history] as it is.
     */
    @JvmStatic fun tweakHistoryFromMasterToDetail(
      factory: RedirectPipelineFactory,
      history: History
    ): History? = factory.masterToDetail(history)
  }
}

/**
 * Runs [traversal] through the redirect [steps], in order. The first step whose command leads
 * elsewhere redirects it, and the redirected traversal goes through the steps again; when no step
 * redirects, that traversal is the one to run. A redirect that comes back to a destination already
 * visited throws [RedirectLoopDetected]; any other failure is rethrown with the chain of visits.
 */
fun process(
  steps: List<RedirectStep>,
  traversal: Traversal
): Traversal {
  val visits = mutableListOf(traversal)
  try {
    var current = traversal
    while (true) {
      val result = runSteps(steps, current)
      if (!result.redirected) return result.traversal

      if (visits.any { it.destination == result.traversal.destination }) {
        throw RedirectLoopDetected(result.traversal)
      }
      visits += result.traversal
      current = result.traversal
    }
  } catch (e: RedirectLoopDetected) {
    throw e
  } catch (e: Exception) {
    throw CrashedWhileRedirecting(visits, e)
  }
}

/**
 * The first step that leads [traversal] elsewhere gives the redirected traversal, keeping its
 * origin. A step that does not redirect answers null (as [CalculatedKey.redirectForCalculatedKey]
 * does) or a command for the same destination and direction.
 */
private fun runSteps(
  steps: List<RedirectStep>,
  traversal: Traversal
): RedirectPipelineResult {
  for (step in steps) {
    val result = step.maybeRedirect(traversal) ?: continue
    val command = result.command
    if (command.history == traversal.destination && command.direction == traversal.direction) continue

    return RedirectPipelineResult(
      Traversal(traversal.origin, command.history, command.direction),
      redirected = true,
      redirectStepLog = result.logString
    )
  }
  return RedirectPipelineResult(traversal, redirected = false)
}

/**
 * Pairs the traversal with whether any step redirected it; the step log defaults to empty.
 */
private data class RedirectPipelineResult(
  val traversal: Traversal,
  val redirected: Boolean,
  val redirectStepLog: String = ""
)

/**
 * Lists every visited traversal in the message to show the redirect chain that led to the crash.
 */
private class CrashedWhileRedirecting(
  visits: List<Traversal>,
  cause: Exception
) : RuntimeException("Crashed while redirecting, visits: $visits", cause), InformativeThrowableCause
