/*
 * Pairs a view rendering with the MortarScope of its workflow, and mapRendering transforms only
 * the rendering while keeping the same scope.
 */
package com.squareup.container.inversion

import shadow.mortar.MortarScope

public data class LegacyRootRendering<ViewRenderingT>(
  val workflowScope: MortarScope,
  val rendering: ViewRenderingT
)

public fun <A, B> LegacyRootRendering<out A>.mapRendering(
  transform: (A) -> B
): LegacyRootRendering<B> = LegacyRootRendering(workflowScope, transform(rendering))
