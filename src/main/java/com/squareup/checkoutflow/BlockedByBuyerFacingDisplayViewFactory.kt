/*
 * Declares no members of its own beyond those of WorkflowViewFactory.
 */
package com.squareup.checkoutflow

import shadow.com.squareup.workflow.WorkflowViewFactory

interface BlockedByBuyerFacingDisplayViewFactory : WorkflowViewFactory
