/*
 * A reward text holding one fixed string, marked deprecated.
 */
package com.squareup.loyalty

@Deprecated(message = "TODO(LOYALTY-4518) Delete after LoyaltyEnrollmentWorkflow is 100% released")
data class StaticRewardText(val text: String) : LoyaltyRewardText()
