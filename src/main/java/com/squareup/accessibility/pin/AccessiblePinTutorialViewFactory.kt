package com.squareup.accessibility.pin

import shadow.com.squareup.workflow.AbstractWorkflowViewFactory

/**
 * Base view factory for the accessible PIN tutorial screens.
 */
abstract class AccessiblePinTutorialViewFactory(
  vararg bindings: AbstractWorkflowViewFactory.Binding<*, *>
) : AbstractWorkflowViewFactory(*bindings)
