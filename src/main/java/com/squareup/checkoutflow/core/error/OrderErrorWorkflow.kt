/*
 * Order error workflow contract: takes props, emits a cancel or action output and renders
 * OrderErrorState.
 */
package com.squareup.checkoutflow.core.error

import shadow.com.squareup.workflow.Workflow

interface OrderErrorWorkflow :
  Workflow<OrderErrorWorkflowProps, OrderErrorWorkflowOutput, OrderErrorState>
