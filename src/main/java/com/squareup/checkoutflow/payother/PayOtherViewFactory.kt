/*
 * Interface for the view factory behind the pay-other screen, bound to RealPayOtherViewFactory.
 */
package com.squareup.checkoutflow.payother

import shadow.com.squareup.workflow.WorkflowViewFactory

interface PayOtherViewFactory : WorkflowViewFactory
