@file:JvmName("RedirectPipelineFactoryKt")

package com.squareup.container

import com.squareup.util.InformativeThrowableCause
import shadow.flow.Traversal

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
