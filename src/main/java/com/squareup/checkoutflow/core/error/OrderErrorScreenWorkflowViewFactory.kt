/*
 * Adds nothing to WorkflowViewFactory; gives the error screen's factory its own injectable type.
 */
package com.squareup.checkoutflow.core.error

import shadow.com.squareup.workflow.WorkflowViewFactory

interface OrderErrorScreenWorkflowViewFactory : WorkflowViewFactory
