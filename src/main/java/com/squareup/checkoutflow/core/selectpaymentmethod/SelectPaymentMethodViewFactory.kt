package com.squareup.checkoutflow.core.selectpaymentmethod

import shadow.com.squareup.workflow.WorkflowViewFactory

/** A [WorkflowViewFactory] that can show Select Payment Method screens. */
interface SelectPaymentMethodViewFactory : WorkflowViewFactory
