/*
 * Names the workflow type that maps enrollment props to outputs and screens.
 */
package com.squareup.loyalty.enrollment

import shadow.com.squareup.workflow.Workflow

internal interface InnerLoyaltyEnrollmentWorkflow :
    Workflow<LoyaltyEnrollmentProps, LoyaltyEnrollmentOutput, LoyaltyEnrollmentScreen>
