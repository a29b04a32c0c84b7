package com.squareup.checkoutflow.core.complete

import shadow.com.squareup.workflow.WorkflowViewFactory

/**
 * Implemented by [RealCheckoutCompleteViewFactory].
 */
interface CheckoutCompleteViewFactory : WorkflowViewFactory
