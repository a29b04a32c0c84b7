package com.squareup.container.inversion

import com.squareup.workflow1.Workflow
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment

/**
 * Lets a container wrap the legacy root workflow, changing its rendering type from LegacyScreens
 * to RenderingT while keeping the Unit props and Exit output.
 */
public interface LegacyRootWorkflowProvider<RenderingT : Screen> {

  /**
   * Returns the [Workflow] to use as the root of the tree, built around
   * [legacyRootWorkflow].
   */
  public fun buildRootWorkflow(
    legacyRootWorkflow: Workflow<Unit, Exit, LegacyRootRendering<LegacyScreens>>
  ): Workflow<Unit, Exit, LegacyRootRendering<RenderingT>>

  /**
   * The [ViewEnvironment] for the root of the tree.
   */
  public val rootEnvironment: ViewEnvironment
}
