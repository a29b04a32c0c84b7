/*
 * Wraps a newer layout runner in a legacy one, so each legacy showRendering call converts its
 * container hints to a view environment and forwards the rendering unchanged.
 */
package shadow.com.squareup.workflow.pos

import shadow.com.squareup.workflow.ui.ContainerHints
import shadow.com.squareup.workflow.ui.LayoutRunner

/**
 * Adapts a [shadow.com.squareup.workflow1.ui.LayoutRunner] to the legacy [LayoutRunner].
 */
fun <R : Any> shadow.com.squareup.workflow1.ui.LayoutRunner<R>.asLayoutRunner0(): LayoutRunner<R> =
  object : LayoutRunner<R> {
    // If the hints already hold a view environment, that environment is reused.
    override fun showRendering(
      rendering: R,
      containerHints: ContainerHints
    ) = this@asLayoutRunner0.showRendering(rendering, containerHints.toViewEnvironment())
  }
