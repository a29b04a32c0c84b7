package com.squareup.loyalty.ui

import com.squareup.checkout.HoldsCoupons
import com.squareup.loyalty.LoyaltySettings
import com.squareup.loyalty.PointsTermsFormatter
import com.squareup.loyalty.ui.RewardWrapper.Type
import com.squareup.loyalty.ui.RewardWrapper.Type.Clickable
import com.squareup.protos.client.loyalty.RewardTier
import com.squareup.sdk.reader.api.R
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Helps prepare a list of [RewardWrapper]s for display.
 *
 * @see RewardWrapper
 */
@Deprecated("Use RewardRecyclerViewHelper when feature flag [DISCOUNT_APPLY_MULTIPLE_COUPONS] is on")
class RewardAdapterHelper @Inject constructor(
  val loyaltySettings: LoyaltySettings,
  val pointsTermsFormatter: PointsTermsFormatter
) {

  /**
   * @param contactPoints the contact's point total; defaults to 0
   */
  internal fun createRewardWrapper(
    rewardTier: RewardTier,
    isAppliedToCart: Boolean,
    contactPoints: Int = 0,
    applyEvent: () -> Unit
  ): RewardWrapper {
    // Branch order sets precedence: an applied reward shows as applied even when the contact can
    // no longer afford it, and only unapplied tiers are checked against points.
    return when {
      isAppliedToCart -> RewardWrapper(
          name = rewardTier.name,
          value = pointsTermsFormatter.points(
              rewardTier.points,
              R.string.points_redeem_button_applied
          ),
          type = Type.AppliedToCart
      )
      // A tier costing exactly the contact's total is redeemable; with the default of 0 points,
      // only a zero-point tier is clickable.
      rewardTier.points <= contactPoints -> RewardWrapper(
          name = rewardTier.name,
          value = pointsTermsFormatter.points(
              rewardTier.points,
              R.string.points_redeem_button
          ),
          type = Clickable(applyEvent)
      )
      else -> RewardWrapper(
          name = rewardTier.name,
          value = pointsTermsFormatter.points(
              rewardTier.points,
              R.string.points_redeem_button_disabled
          ),
          type = Type.Disabled
      )
    }
  }

  /**
   * This [createRewardWrapperList] will create a list of [RewardWrapper]s that can recalculate its
   * state when cart changes and contact points changes.
   *
   * @param contactPointTotal The total contact point that we observe from the contact
   *
   * @param holdsCoupons used to determine if a reward should be applied to a cart or not
   *
   * @param applyEvent is the click listener event.
   */
  fun createRewardWrapperList(
    contactPointTotal: Observable<Int>,
    holdsCoupons: HoldsCoupons?,
    applyEvent: (RewardTier) -> Unit
  ): Observable<List<RewardWrapper>> {
    val observables = mutableListOf<Observable<RewardWrapper>>()

    // A null tier list from settings adds nothing, so the empty branch below yields an empty list.
    loyaltySettings.rewardTiers()?.forEach { tier ->
      val appliedToCart = // Check that there any coupons of specific reward exists, if yes, then
      // `isAppliedToCart = true`. Otherwise, `isAppliedToCart = false`
        holdsCoupons?.getAllAddedCoupons(tier.coupon_definition_token).isNullOrEmpty().not()

      // With no coupon holder the point stream is ignored and every tier is scored against 0
      // points.
      observables.add(
          when (holdsCoupons != null) {
            true -> {
              contactPointTotal
            }
            false -> {
              Observable.just(0)
            }
          }.map { totalPoints: Int ->
            createRewardWrapper(
                rewardTier = tier.toRewardTier(),
                isAppliedToCart = appliedToCart,
                contactPoints = totalPoints,
                applyEvent = { applyEvent(tier.toRewardTier()) }
            )
          }
      )
    }

    // combineLatest over an empty source list would never emit, so an empty list is emitted
    // directly.
    return when (observables.isEmpty()) {
      true -> {
        Observable.just(mutableListOf())
      }
      false -> {
        // Emits only after every tier stream has emitted once; after that, each new point total
        // rebuilds every wrapper, keeping tier order.
        Observable.combineLatest(observables) { rewards ->
          rewards.map { it as RewardWrapper }
        }
      }
    }
  }
}
