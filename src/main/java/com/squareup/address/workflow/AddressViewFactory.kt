package com.squareup.address.workflow

import shadow.com.squareup.workflow.WorkflowViewFactory

/** Access to the view factory. */
interface AddressViewFactory : WorkflowViewFactory {
  /** Allows to specify the layout type parameter. */
  interface Factory {
    /**
     * Callers that pass nothing get NohoWithLabels.
     */
    fun create(layoutType: LayoutType = LayoutType.NohoWithLabels): WorkflowViewFactory
  }
}
