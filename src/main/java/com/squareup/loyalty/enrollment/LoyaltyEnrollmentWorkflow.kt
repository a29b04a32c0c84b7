package com.squareup.loyalty.enrollment

import com.squareup.container.PosLayering
import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.legacy.Screen

/**
 * Runs the loyalty enrollment flow for the given [LoyaltyEnrollmentProps], rendering layered
 * screens and finishing with a [LoyaltyEnrollmentOutput].
 */
interface LoyaltyEnrollmentWorkflow :
  Workflow<LoyaltyEnrollmentProps, LoyaltyEnrollmentOutput, Map<PosLayering, Screen<*, *>>>
