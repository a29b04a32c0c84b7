/*
 * An abstract view factory base that passes its layout bindings unchanged to
 * AbstractWorkflowViewFactory.
 */
package com.squareup.buyer.language

import shadow.com.squareup.workflow.AbstractWorkflowViewFactory

abstract class BuyerLanguageSelectionViewFactory(
  vararg _bindings: AbstractWorkflowViewFactory.Binding<*, *>
) : AbstractWorkflowViewFactory(*_bindings)
