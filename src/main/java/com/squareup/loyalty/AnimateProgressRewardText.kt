package com.squareup.loyalty

@Deprecated(
    "TODO(LOYALTY-4518) Delete after LoyaltyEnrollmentWorkflow is 100% released",
)
data class AnimateProgressRewardText(
  val initialText: String,
  /** Number of loyalty points just added  */
  val newPointsEarned: Int,
  val totalCurrentBalance: Int,
  private val balanceFormatter: (Int) -> String
) : LoyaltyRewardText() {
  /**
   * Interpolates between showing the balance before the points were added to the balance after the
   * points were added.
   *
   * At 0% progress the user should see the previous balance. At 100% they should see the total
   * current balance.
   *
   * Interpolated points are truncated by integer division.
   */
  fun getInterpolatedBalance(progressPercent: Int): String {
    // Any value of 100 or more shows the exact current balance, so results never overshoot it.
    if (progressPercent >= 100) return balanceFormatter(totalCurrentBalance)

    // Example: a total of 120 with 20 new points gives 100 before; at 50% it shows 100 + 10 = 110.
    val balanceBefore = totalCurrentBalance - newPointsEarned
    // The multiplication runs before the division, so small percentages still add points; 7 points
    // at 50% gives 3, since 3.5 is truncated.
    val interpolatedPoints = ((newPointsEarned * progressPercent) / 100)
    val interpolatedBalance = balanceBefore + interpolatedPoints
    return balanceFormatter(interpolatedBalance)
  }
}
