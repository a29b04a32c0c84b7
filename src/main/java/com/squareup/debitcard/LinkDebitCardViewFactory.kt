/*
 * Base view factory for this flow, which passes its screen bindings straight to
 * AbstractWorkflowViewFactory.
 */
package com.squareup.debitcard

import shadow.com.squareup.workflow.AbstractWorkflowViewFactory

internal abstract class LinkDebitCardViewFactory(
  vararg _bindings: AbstractWorkflowViewFactory.Binding<*, *>
) : AbstractWorkflowViewFactory(*_bindings)
