package com.squareup.checkoutflow.emoney.paymentprocessing

import javax.inject.Inject
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory

/**
 * Builds the emoney payment processing views through
 * [EmoneyPaymentProcessingLayoutRunner.Binding].
 */
internal class RealEmoneyPaymentProcessingViewFactory @Inject constructor(
  emoneyPaymentProcessingFactory: EmoneyPaymentProcessingLayoutRunner.Factory
) : AbstractWorkflowViewFactory(
  EmoneyPaymentProcessingLayoutRunner.Binding(emoneyPaymentProcessingFactory)
), EmoneyPaymentProcessingViewFactory
