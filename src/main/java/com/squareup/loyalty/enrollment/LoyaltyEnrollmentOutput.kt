/*
 * Sealed result type with two payload-free outcomes: start a new sale, or decline.
 */
package com.squareup.loyalty.enrollment

sealed class LoyaltyEnrollmentOutput {
  object NewSale : LoyaltyEnrollmentOutput()
  object NoThanks : LoyaltyEnrollmentOutput()
}
