/*
 * Injectable SeparatedPrintoutsWorkflow whose only method, render, always throws, so running it
 * through the workflow runtime fails instead of showing any screens.
 */
package com.squareup.separatedprintouts.api

import com.squareup.container.PosLayering
import javax.inject.Inject
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.StatelessWorkflow
import shadow.com.squareup.workflow.legacy.Screen

/** No-op workflow that must never be launched. */
class NoSeparatedPrintoutsWorkflow @Inject constructor() :
  StatelessWorkflow<SeparatedPrintoutsInput, SeparatedPrintoutsResult, Map<PosLayering, Screen<*,*>>>(),
  SeparatedPrintoutsWorkflow {
  override fun render(
    props: SeparatedPrintoutsInput,
    context: RenderContext<Nothing, SeparatedPrintoutsResult>
  ): Map<PosLayering, Screen<*,*>> {
    // Nothing is ever returned, so an unexpected launch surfaces as an exception rather than an
    // empty screen map.
    throw UnsupportedOperationException("This workflow should never be launched!")
  }
}
