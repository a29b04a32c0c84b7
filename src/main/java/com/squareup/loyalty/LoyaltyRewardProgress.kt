/*
 * Builds the three texts shown after a transaction's loyalty event: a points line, a rewards line
 * and a title. Each line uses the animated form when the event carries a nonzero new amount, and a
 * static total otherwise. The title comes from the first matching case in a fixed order: card
 * linking is checked before enrollment, and enrollment before the points outcomes.
 */
package com.squareup.loyalty

import com.squareup.sdk.reader.api.R
import com.squareup.util.Res
import com.squareup.util.Strings
import java.text.NumberFormat
import java.util.Locale

@Deprecated(
  message = "TODO(LOYALTY-4518) Delete after LoyaltyEnrollmentWorkflow is 100% released"
)
class LoyaltyRewardProgress private constructor(
  @JvmField val rewardText: LoyaltyRewardText,
  @JvmField val rewardSubtext: LoyaltyRewardText,
  @JvmField val congratulationsText: String
) {
  companion object {
    @JvmStatic
    fun fromLoyaltyEvent(
      event: MaybeLoyaltyEvent.LoyaltyEvent,
      res: Res,
      locale: Locale,
      cashIntegration: Boolean,
      pointsTermFormatter: PointsTermsFormatter,
      loyaltyRulesFormatter: LoyaltyRulesFormatter
    ): LoyaltyRewardProgress {
      val rewardText: LoyaltyRewardText
      // Any nonzero value, even a negative one, picks the animated form. That form gets the new
      // points, the total and the formatter so it can render other counts.
      if (event.pointsEarnedInTransaction != 0) {
        val newPoints = event.pointsEarnedInTransaction
        rewardText = AnimateProgressRewardText(
            pointsTermFormatter.points(
                newPoints,
                R.string.loyalty_points_amount_new
            ),
            newPoints,
            event.pointsEarnedTotal,
            pointsTermFormatter::points
        )
      } else {
        rewardText = StaticRewardText(
            pointsTermFormatter.points(
                event.pointsEarnedTotal,
                R.string.loyalty_points_amount
            )
        )
      }
      val eligibleRewardTiers = event.newEligibleRewardTiers
      val totalEligibleRewardTiers = event.totalEligibleRewardTiers
      val numberFormat = NumberFormat.getInstance(locale)
      // The same choice is made for rewards. For 1 new tier out of 3 in total, it passes the 'new'
      // phrase for 1, the values 1 and 3, and a lambda that renders any count with the plain
      // rewards phrase. With 0 new, only the total of 3 is shown statically.
      val rewardSubtext = if (eligibleRewardTiers != 0) {
        AnimateProgressRewardText(
            res.phrase(R.string.loyalty_rewards_amount_new)
                .put("rewards", eligibleRewardTiers)
                .format()
                .toString(), eligibleRewardTiers, totalEligibleRewardTiers,
            { count: Int ->
              res.phrase(R.string.loyalty_rewards_amount)
                  .put("rewards", count)
                  .format()
                  .toString()
            })
      } else {
        StaticRewardText(
            res.phrase(R.string.loyalty_rewards_amount)
                .put("rewards", totalEligibleRewardTiers)
                .format()
                .toString()
        )
      }
      // Unlike the check above, only a positive count counts as earning. A negative value falls
      // through to the did-not-qualify title unless a linking or enrollment case matched first.
      val didEarnPoints = event.pointsEarnedInTransaction > 0
      val title: String
      if (event.didLinkNewCardToExistingLoyalty &&
          !Strings.isBlank(event.obfuscatedPhoneNumber)) {
        title = res.phrase(R.string.loyalty_congratulations_linked_phone)
            .put("phone_number", event.obfuscatedPhoneNumber)
            .format()
            .toString()
      } else if (event.didLinkNewCardToExistingLoyalty) {
        title = res.getString(R.string.loyalty_congratulations_linked_card)
      } else if (event.isNewlyEnrolled) {
        // A newly enrolled customer with cash integration and no points earned gets the cash-app
        // string; otherwise the welcome string is used.
        title =
          res.getString(if (cashIntegration && !didEarnPoints) R.string.loyalty_cash_app_sms else R.string.loyalty_congratulations_welcome_check_sms)
      } else if (!didEarnPoints) {
        title = res.phrase(R.string.loyalty_did_not_qualify)
            .put(
                "rule",
                loyaltyRulesFormatter.loyaltyProgramRequirements()!!
            )
            .format()
            .toString()
      } else if (didEarnPoints && eligibleRewardTiers == 1) {
        // Reached only when points were earned: 1 new tier gets the single-reward string, 2 or
        // more get the locale-formatted count, and 0 falls through to the plain points title
        // below.
        title = res.getString(R.string.loyalty_congratulations_multiple_available_single_reward)
      } else if (didEarnPoints && eligibleRewardTiers > 1) {
        title =
          res.phrase(R.string.loyalty_congratulations_multiple_available_rewards)
              .put(
                  "num_rewards", numberFormat.format(
                  eligibleRewardTiers
                      .toLong()
                )
              )
              .format()
              .toString()
      } else {
        title = pointsTermFormatter.points(
            event.pointsEarnedInTransaction,
            R.string.loyalty_congratulations_title
        )
      }
      return LoyaltyRewardProgress(rewardText, rewardSubtext, title)
    }
  }
}
