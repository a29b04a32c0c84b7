/*
 * Builds a view factory from two bindings, the tip layout runner and the tip input layout runner,
 * exposed as TipViewFactory.
 */
package com.squareup.checkoutflow.core.tip

import javax.inject.Inject
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory

class RealTipViewFactory @Inject constructor(
  tipFactory: TipLayoutRunner.Factory,
  tipInputFactory: TipInputLayoutRunner.Factory
) : AbstractWorkflowViewFactory(
    TipLayoutRunner.Binding(tipFactory),
    TipInputLayoutRunner.Binding(tipInputFactory)
), TipViewFactory
