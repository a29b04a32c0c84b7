/*
 * Workflow contract that takes error-state props, never emits output (its output type is Nothing),
 * and renders a checkout layering.
 */
package com.squareup.checkoutflow.core.error

import com.squareup.checkoutflow.datamodels.CheckoutflowLayering
import shadow.com.squareup.workflow.Workflow

interface OrderErrorScreenWorkflow : Workflow<OrderErrorScreenWorkflowProps, Nothing, CheckoutflowLayering>
