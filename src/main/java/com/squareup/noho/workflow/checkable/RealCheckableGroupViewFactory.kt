/*
 * Builds the view factory from two bindings. One is the row group layout runner built through its
 * injected factory, and the other is the card layout runner.
 */
package com.squareup.noho.workflow.checkable

import javax.inject.Inject
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory

class RealCheckableGroupViewFactory @Inject constructor(
  checkableGroupLayoutRunnerFactory: CheckableGroupLayoutRunner.Factory
) : CheckableGroupViewFactory, AbstractWorkflowViewFactory(
    CheckableGroupLayoutRunner.Binding(checkableGroupLayoutRunnerFactory),
    CheckableGroupCardLayoutRunner
)
