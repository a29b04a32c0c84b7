package com.squareup.tenderpayment

import shadow.com.squareup.workflow.WorkflowViewFactory
import shadow.com.squareup.workflow.legacy.Screen

/**
 * A [WorkflowViewFactory] that can tell whether it handles a given
 * select-method screen key.
 */
interface PaymentViewFactory : WorkflowViewFactory {
  /** Returns true iff this factory handles [screenKey]. */
  fun matchesSelectMethodKey(screenKey: Screen.Key<*, *>): Boolean
}
