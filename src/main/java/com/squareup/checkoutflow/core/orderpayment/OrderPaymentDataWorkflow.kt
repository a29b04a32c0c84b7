/*
 * Workflow contract that takes OrderPaymentProps, emits OrderPaymentOutput and produces an
 * OrderPaymentRendering.
 */
package com.squareup.checkoutflow.core.orderpayment

import shadow.com.squareup.workflow.Workflow

interface OrderPaymentDataWorkflow : Workflow<OrderPaymentProps, OrderPaymentOutput, OrderPaymentRendering>
