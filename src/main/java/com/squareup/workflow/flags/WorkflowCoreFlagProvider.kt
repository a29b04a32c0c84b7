/*
 * Exposes workflow core feature flags as observable StateFlow values.
 */
package com.squareup.workflow.flags

import kotlinx.coroutines.flow.StateFlow

interface WorkflowCoreFlagProvider {
  val isWorkflowDatadogTracerEnabled: StateFlow<Boolean>
}
