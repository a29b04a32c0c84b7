package com.squareup.checkoutflow.selecttender

import shadow.com.squareup.workflow.WorkflowViewFactory

/**
 * Marks the view factory for select-tender screens, adding nothing to WorkflowViewFactory.
 */
interface SelectTenderViewFactory : WorkflowViewFactory
