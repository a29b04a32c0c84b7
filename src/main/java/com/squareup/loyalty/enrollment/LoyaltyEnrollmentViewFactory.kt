package com.squareup.loyalty.enrollment

import shadow.com.squareup.workflow.WorkflowViewFactory

/**
 * Marker interface for the [WorkflowViewFactory] used by the loyalty enrollment workflow.
 */
interface LoyaltyEnrollmentViewFactory : WorkflowViewFactory
