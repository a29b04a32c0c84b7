/*
 * Forwards workflow runtime trace sections to SafeTrace, prefixing each label with "WFI:" so they
 * group together.
 */
package com.squareup.workflow.pos

import com.squareup.workflow1.WorkflowTracer
import papa.SafeTrace

internal data object PosWorkflowInternalsTracer : WorkflowTracer {
  override fun beginSection(label: String) {
    SafeTrace.beginSection("WFI:$label")
  }

  override fun endSection() {
    SafeTrace.endSection()
  }
}
