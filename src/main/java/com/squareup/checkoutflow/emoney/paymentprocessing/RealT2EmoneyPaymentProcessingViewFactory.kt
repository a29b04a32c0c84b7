/*
 * Injectable view factory for the emoney payment processing screens, which hands the T2 layout
 * runner binding to the workflow view factory base.
 */
package com.squareup.checkoutflow.emoney.paymentprocessing

import javax.inject.Inject
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory

/**
 * The injector supplies the layout runner factory, and the binding wraps it once at construction.
 */
class RealT2EmoneyPaymentProcessingViewFactory @Inject constructor(
  emoneyPaymentProcessingFactory: T2EmoneyPaymentProcessingLayoutRunner.Factory
) : AbstractWorkflowViewFactory(
    T2EmoneyPaymentProcessingLayoutRunner.Binding(emoneyPaymentProcessingFactory)
), EmoneyPaymentProcessingViewFactory
