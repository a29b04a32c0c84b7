package com.squareup.ui.buyer

import com.squareup.loyalty.enrollment.LoyaltyEnrollmentProps

/** Representing the result of making a navigation decision from the receipt screen */
sealed class NavigationResult {

  /**
   * Falls back to the existing post-receipt flow.
   */
  object Legacy: NavigationResult()

  data class NewLoyaltyEnrollment(val loyaltyEnrollmentProps: LoyaltyEnrollmentProps): NavigationResult()

}
