package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

/**
 * Displays a loyalty enrollment workflow.
 */
object LoyaltyEnrollmentWorkflowDisplay : AbstractBranDisplay<LoyaltyEnrollmentWorkflowDisplayRequest,
    LoyaltyEnrollmentWorkflowDisplayResponse>(LoyaltyEnrollmentWorkflowDisplayRequest::class.java,
    LoyaltyEnrollmentWorkflowDisplayResponse::class.java)
