package com.squareup.container.inversion

import mortar.MortarScope

/**
 * Gives access to an activity's Mortar scope and to the workflow scope that is a
 * child of it.
 */
interface ActivityScopeProvider {
  /**
   * Root Mortar scope of the activity.
   */
  var activityScope: MortarScope

  /**
   * Looks only among direct children of the activity scope, and throws if that child has not been
   * created yet.
   */
  fun findWorkflowScope(): MortarScope =
    activityScope.findChild("com.squareup.container.WorkflowScope")
        ?: error("Expected to find scope com.squareup.container.WorkflowScope, which should be " +
            "put in place by MortarWorkflow.")
}
