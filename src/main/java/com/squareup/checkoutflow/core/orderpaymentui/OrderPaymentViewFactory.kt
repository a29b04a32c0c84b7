/*
 * Marker type that gives order payment views their own injectable view factory.
 */
package com.squareup.checkoutflow.core.orderpaymentui

import shadow.com.squareup.workflow.WorkflowViewFactory

interface OrderPaymentViewFactory : WorkflowViewFactory
