/*
 * View factory contract for the cash payment screen, built on WorkflowViewFactory.
 */
package com.squareup.checkoutflow.cash

import shadow.com.squareup.workflow.WorkflowViewFactory

interface PayCashViewFactory : WorkflowViewFactory
