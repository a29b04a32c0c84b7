package com.squareup.container

import shadow.flow.Traversal

/**
 * A single step in a redirect pipeline.
 *
 * Takes a command (passed as the [Traversal] so information about previous screens is available)
 * and decides whether or not to redirect the intended navigation. The returned [Result] carries
 * the [Command] to run along with a log string.
 */
public fun interface RedirectStep {
  /**
   * Returns a result even when no redirect is made; the command then carries the intended
   * navigation.
   */
  public fun maybeRedirect(traversal: Traversal): Result?

  /**
   * The log string describes this step's decision for the pipeline log.
   */
  public class Result(val logString: String, val command: Command)
}
