/*
 * Runs the loyalty check-in reward carousel as a state machine. `render` picks a screen for the
 * current state and registers the timers and event listeners that move it on. From the carousel,
 * redeeming a tier goes through `RedeemingReward` to `RewardRedeemed` or `ErrorRedeemingReward`.
 * When the multiple-coupons feature is on, a tier can also be edited in `EditingRewardTier`. All
 * listeners read one shared stream from `loyaltyFrontOfTransactionEvents`, filtered by event type.
 * The parent receives `Exit`, `ApplyCoupon` or `RemoveCoupon` outputs.
 */
package com.squareup.loyaltycheckin

import com.squareup.analytics.Analytics
import com.squareup.container.toParcelable
import com.squareup.container.toSnapshot
import com.squareup.loyalty.CartRewardState
import com.squareup.loyalty.CartRewardState.RewardTierState
import com.squareup.loyalty.LoyaltyServiceHelper
import com.squareup.loyalty.PointsTermsFormatter
import com.squareup.receiving.SuccessOrFailure
import com.squareup.sdk.reader.api.R
import com.squareup.settings.server.Features
import com.squareup.util.Res
import io.reactivex.BackpressureStrategy
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.StatefulWorkflow
import shadow.com.squareup.workflow.Worker
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.action
import shadow.com.squareup.workflow.rx2.asWorker
import shadow.com.squareup.workflow.workflowAction
import javax.inject.Inject

internal class RewardCarouselWorkflow @Inject constructor(
  private val loyaltyServiceHelper: LoyaltyServiceHelper,
  private val loyaltyFrontOfTransactionEvents: LoyaltyFrontOfTransactionEvents,
  private val pointsTermsFormatter: PointsTermsFormatter,
  private val res: Res,
  private val analytics: Analytics,
  private val features: Features
) : StatefulWorkflow<
  RewardCarouselProps,
  RewardCarouselState,
  FrontOfTransactionCheckInOutput,
  FrontOfTransactionCheckInScreenData>() {

  override fun initialState(
    props: RewardCarouselProps,
    snapshot: Snapshot?
  ): RewardCarouselState.RewardCarousel {
    // Only a snapshotted `RewardCarousel` is restored; any other saved state, such as one
    // mid-redemption, falls back to the carousel.
    return snapshot?.toParcelable<RewardCarouselState>() as? RewardCarouselState.RewardCarousel
      ?: RewardCarouselState.RewardCarousel
  }

  override fun snapshotState(state: RewardCarouselState): Snapshot = state.toSnapshot()

  override fun render(
    props: RewardCarouselProps,
    state: RewardCarouselState,
    context: RenderContext<RewardCarouselState, FrontOfTransactionCheckInOutput>
  ): FrontOfTransactionCheckInScreenData {
    return when (state) {
      is RewardCarouselState.RewardCarousel -> {
        // Inactivity here closes the whole check-in with an `Exit` output, not just this screen.
        context.onTimer(state, CHECKED_IN_INACTIVITY_AUTOCLOSE_MS) {
          exitAction
        }
        context.onReceivedEvent<FrontOfTransactionCheckInEvent.Done> {
          exitAction
        }
        context.onReceivedEvent<FrontOfTransactionCheckInEvent.RedeemReward> { tier ->
          redeemRewardTier(tier.tier)
        }
        // The edit listener is only registered while the feature is on, so `ShowEditRewardTier`
        // events are otherwise ignored.
        if (isApplyMultipleCouponsEnabled()) {
          context.onReceivedEvent<FrontOfTransactionCheckInEvent.ShowEditRewardTier> { editAction ->
            toEditingAction(editAction)
          }
        }
        FrontOfTransactionCheckInScreenData.RewardCarouselScreenData(
          pointsTermsFormatter.points(
            props.points,
            R.string.loyalty_check_in_balance_text
          ),
          props.cartRewardState.rewardTiers.map { it.format(props.points) }
        )
      }
      is RewardCarouselState.EditingRewardTier -> {
        // The tier is looked up from props on every render, so its applied coupon tokens reflect
        // the parent's latest cart rather than the state.
        val rewardTierState = props.cartRewardState.rewardTiers[state.tierIndex]
        context.onTimer(state, CHECKED_IN_INACTIVITY_AUTOCLOSE_MS) {
          goBackToRewardCarouselAction
        }
        context.onReceivedEvent<FrontOfTransactionCheckInEvent.Done> {
          goBackToRewardCarouselAction
        }
        context.onReceivedEvent<FrontOfTransactionCheckInEvent.UpdateRewardTierQuantity> {
          updateQuantityAction(state, it)
        }
        context.onReceivedEvent<FrontOfTransactionCheckInEvent.ConfirmEditRewardTier> {
          confirmAction(props, state, rewardTierState)
        }

        // The arguments give the tier card, a changed flag (quantity differs from applied count),
        // the quantity, and whether minus and plus are enabled. Plus is capped at the smaller of
        // what the points afford and one more than applied. Example: 250 points, tier cost 100, 1
        // applied gives min(2, 2) = 2, so quantity 1 can rise to 2 only.
        FrontOfTransactionCheckInScreenData.EditRewardTierScreenData(
          rewardTierState.format(props.points),
          rewardTierState.appliedCouponTokens.size != state.newQuantity,
          state.newQuantity,
          state.newQuantity > 0,
          state.newQuantity < rewardTierState.totalRedeemableAtOnce(props.points)
            .coerceAtMost(rewardTierState.appliedCouponTokens.size + 1)
        )
      }
      is RewardCarouselState.RedeemingReward -> {
        // The redemption worker already emits finished actions, so the handler passes each one
        // through unchanged.
        context.runningWorker(
          redeemReward(props, state.tier)
        ) { action -> action }
        FrontOfTransactionCheckInScreenData.LoadingScreenData
      }
      is RewardCarouselState.RewardRedeemed -> {
        // This uses the same delay that is handed to the screen data, so the displayed countdown
        // and the actual exit agree.
        context.onTimer(state, REDEEMED_REWARD_AUTOCLOSE_MS) {
          exitAction
        }
        rewardRedeemedScreenData(state)
      }
      is RewardCarouselState.ErrorRedeemingReward -> {
        context.onTimer(state, ERROR_AUTOCLOSE_MS) {
          goBackToRewardCarouselAction
        }
        context.onReceivedEvent<FrontOfTransactionCheckInEvent.Done> {
          goBackToRewardCarouselAction
        }
        FrontOfTransactionCheckInScreenData.ErrorScreenData(
          res.getString(R.string.loyalty_check_in_error_redeeming)
        )
      }
    }
  }

  /**
   * Returns to the carousel without emitting any output to the parent.
   */
  private val goBackToRewardCarouselAction = workflowAction {
    state = RewardCarouselState.RewardCarousel
    null
  }

  // How many times this tier's cost fits into the given points.
  private fun CartRewardState.RewardTierState.totalRedeemableAtOnce(currentPoints: Int) =
    kotlin.math.floor(currentPoints / rewardTier.points.toDouble()).toInt()

  /**
   * Logs the exit analytic each time before emitting `Exit`.
   */
  private val exitAction = workflowAction {
    analytics.logEvent(CheckInAnalyticEvent.ExitRewardCarousel)
    FrontOfTransactionCheckInOutput.Exit
  }

  private fun rewardRedeemedScreenData(redeemed: RewardCarouselState.RewardRedeemed) =
    FrontOfTransactionCheckInScreenData.RewardRedeemedScreenData(
      res.phrase(R.string.loyalty_check_in_redeemed_reward)
        .put("reward_name", redeemed.tier.name)
        .format()
        .toString(),
      REDEEMED_REWARD_AUTOCLOSE_MS
    )

  private fun RewardTierState.format(currentPoints: Int): Tier {
    // Both the tier name and the coupon definition token must be set; `!!` throws if either is
    // null.
    val tierName = rewardTier.name!!
    val tierToken = rewardTier.coupon_definition_token!!
    val itemPoints =
      pointsTermsFormatter.points(
        rewardTier.points, R.string.loyalty_check_in_redeem_card_points_text
      )

    // Order matters: applied coupons are checked before points. A tier that already has coupons
    // therefore shows as redeemed even if the balance would allow another.
    val tierState = when {
      appliedCouponTokens.isNotEmpty() && isApplyMultipleCouponsEnabled() -> {
        Tier.TierState.RedeemedQuantity(
          appliedCouponTokens,
          if (appliedCouponTokens.size > 1) {
            // With more than one coupon the label includes the count; with exactly one it uses the
            // singular string.
            res.phrase(R.string.x2_buyer_loyalty_check_in_tier_reward_redeemed_multiple)
              .put("count", appliedCouponTokens.size)
              .format()
              .toString()
          } else {
            res.getString(R.string.x2_buyer_loyalty_check_in_tier_reward_redeemed)
          }
        )
      }
      appliedCouponTokens.isNotEmpty() -> Tier.TierState.Redeemed
      currentPoints >= rewardTier.points -> Tier.TierState.Redeemable
      else -> Tier.TierState.NotEnoughPoints
    }
    return Tier(tierName, tierToken, itemPoints, tierState)
  }

  /**
   * Redeems by coupon definition token and the customer's phone token. Each result becomes an
   * action: success moves to `RewardRedeemed` and outputs `ApplyCoupon` with the returned coupon.
   * Any other result moves to `ErrorRedeemingReward` with no output.
   */
  private fun redeemReward(
    props: RewardCarouselProps,
    tier: Tier
  ) = loyaltyServiceHelper.redeemPoints(tier.couponDefinitionToken, props.phoneToken, null)
    .map {
      object : WorkflowAction<RewardCarouselState, FrontOfTransactionCheckInOutput> {
        override fun WorkflowAction.Mutator<RewardCarouselState>.apply(): FrontOfTransactionCheckInOutput? {
          return if (it is SuccessOrFailure.HandleSuccess) {
            analytics.logEvent(CheckInAnalyticEvent.RedeemReward)
            state = RewardCarouselState.RewardRedeemed(tier)
            FrontOfTransactionCheckInOutput.ApplyCoupon(
              props.contact,
              it.response.coupon,
              tier.name
            )
          } else {
            analytics.logEvent(
              CheckInAnalyticEvent.ErrorRedeemingReward
            )
            state = RewardCarouselState.ErrorRedeemingReward
            null
          }
        }
      }
    }.asWorker()

  /**
   * Entering `RedeemingReward` is what starts the redemption, since `render` runs the worker for
   * that state.
   */
  private fun redeemRewardTier(tier: Tier) = workflowAction {
    state =
      RewardCarouselState.RedeemingReward(tier)
    null
  }

  private fun toEditingAction(editAction: FrontOfTransactionCheckInEvent.ShowEditRewardTier) =
    workflowAction {
      // The editor starts at the quantity carried by the event, not at the tier's applied count.
      state = RewardCarouselState.EditingRewardTier(editAction.tierIndex, editAction.quantity)
      null
    }

  private fun updateQuantityAction(
    tier: RewardCarouselState.EditingRewardTier,
    event: FrontOfTransactionCheckInEvent.UpdateRewardTierQuantity
  ) = workflowAction {
    // The quantity is taken from the event as is; the only bounds are the minus/plus enable flags
    // on the edit screen.
    state = tier.copy(newQuantity = event.quantity)
    null
  }

  // Fewer coupons than applied removes the surplus and refunds their points,
  // more redeems another one, the same count changes nothing.
  private fun confirmAction(
    props: RewardCarouselProps,
    tier: RewardCarouselState.EditingRewardTier,
    state: RewardTierState
  ) =
    state.run {
      val prevApplied = appliedCouponTokens
      // Example: 3 applied, new quantity 1, tier cost 100, balance 50 gives diff -2. The first two
      // tokens are removed and the output balance is 50 + 2*100 = 250. A positive diff of any size
      // redeems exactly one coupon per confirm.
      when (val diff = (tier.newQuantity - appliedCouponTokens.size)) {
        in Int.MIN_VALUE..-1 -> action {
          // The carousel is set as the next state before the removal output is emitted, so the
          // editor closes as the coupons are removed.
          nextState = RewardCarouselState.RewardCarousel
          setOutput(
            FrontOfTransactionCheckInOutput.RemoveCoupon(
              prevApplied.subList(0, -diff),
              props.points + -diff * rewardTier.points.toInt()
            )
          )
        }
        0 -> goBackToRewardCarouselAction
        else -> redeemRewardTier(format(props.points))
      }
    }

  /**
   * Each call subscribes a worker to the shared event stream and keeps only events of the reified
   * type. Events are buffered, so none are dropped while the handler turns each one into an
   * action.
   */
  private inline fun <reified Event : FrontOfTransactionCheckInEvent>
    RenderContext<RewardCarouselState, FrontOfTransactionCheckInOutput>
    .onReceivedEvent(
    noinline function: (Event) -> WorkflowAction<RewardCarouselState, FrontOfTransactionCheckInOutput>
  ) = runningWorker(
    loyaltyFrontOfTransactionEvents.events()
      .ofType(Event::class.java)
      .toFlowable(BackpressureStrategy.BUFFER)
      .asWorker(),
    handler = function
  )

  private fun RenderContext<RewardCarouselState, FrontOfTransactionCheckInOutput>.onTimer(
    state: RewardCarouselState,
    autoCloseDelayMs: Long,
    function: (Unit) -> WorkflowAction<RewardCarouselState, FrontOfTransactionCheckInOutput>
  ) {
    // Keying by the state's string keeps one timer running across renders of an unchanged state.
    // Any state change restarts it; for example, each quantity change in the editor alters the
    // data class string and resets inactivity.
    runningWorker(
      Worker.timer(autoCloseDelayMs),
      key = state.toString(),
      handler = function
    )
  }

  /**
   * The flag is read on every call, so a change takes effect on the next render or format.
   */
  private fun isApplyMultipleCouponsEnabled(): Boolean =
    features.isEnabled(Features.Feature.DISCOUNT_APPLY_MULTIPLE_COUPONS)
}
