package com.squareup.checkoutflow.core.complete

import javax.inject.Inject
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory

/**
 * Binds [CheckoutCompleteLayoutRunner] through its [CheckoutCompleteLayoutRunner.Factory].
 */
internal class RealCheckoutCompleteViewFactory @Inject constructor(
  checkoutCompleteFactory: CheckoutCompleteLayoutRunner.Factory
) : AbstractWorkflowViewFactory(CheckoutCompleteLayoutRunner.Binding(checkoutCompleteFactory)), CheckoutCompleteViewFactory
