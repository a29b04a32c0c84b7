package com.squareup.checkoutflow.receipt

import shadow.com.squareup.workflow.WorkflowViewFactory

/**
 * No extra methods.
 */
interface ReceiptViewFactory : WorkflowViewFactory
