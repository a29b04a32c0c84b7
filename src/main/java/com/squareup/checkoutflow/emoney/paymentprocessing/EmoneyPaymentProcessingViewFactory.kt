package com.squareup.checkoutflow.emoney.paymentprocessing

import shadow.com.squareup.workflow.WorkflowViewFactory

/**
 * Marker interface for the Emoney payment processing view factory.
 */
interface EmoneyPaymentProcessingViewFactory : WorkflowViewFactory
