/*
 * Builds loyalty reward rows from the configured reward tiers and shows them in a recycler list.
 * createRowData turns each tier into a CompactLoyaltyRewardRow. Each row carries the coupon tokens
 * already added for that tier, an enabled flag and the caller's remove and redeem callbacks.
 * createRecyclerFor adopts a RecyclerView and binds those rows, so the callbacks fire from row
 * taps or counter changes.
 */
package com.squareup.ui.crm.v2.profile

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.checkout.HoldsCoupons
import com.squareup.debounce.DebouncedOnClickListener
import com.squareup.loyalty.LoyaltySettings
import com.squareup.loyalty.PointsTermsFormatter
import com.squareup.loyalty.ui.CounterView
import com.squareup.noho.dsl.edges
import com.squareup.recycler.RecyclerFactory
import com.squareup.sdk.reader.api.R
import com.squareup.util.Views
import javax.inject.Inject
import shadow.com.squareup.cycler.Recycler

class RewardRecyclerViewHelper @Inject constructor(
  private val loyaltySettings: LoyaltySettings,
  private val pointsTermsFormatter: PointsTermsFormatter,
  private val recyclerFactory: RecyclerFactory
) {

  fun createRowData(
    spendablePoints: Int,
    holdsCoupons: HoldsCoupons?,
    onRewardRowRemoved: (CompactLoyaltyRewardRow) -> Unit,
    onRewardRowRedeemed: (CompactLoyaltyRewardRow) -> Unit
  ): List<CompactLoyaltyRewardRow> {
    // With no reward tiers the result is an empty list, and a tier with a null name or coupon
    // definition token throws at the !! below.
    return loyaltySettings.rewardTiers()?.map { tier ->
      val tierName = tier.name!!
      val formattedPoints = pointsTermsFormatter.pointsWithSuffix(tier.points)
      // A null holdsCoupons makes this null, which becomes an empty token list in the row.
      val applicableCoupons = holdsCoupons?.getAllAddedCoupons(tier.coupon_definition_token!!)
          ?.map { discount -> discount.couponToken!! }
      CompactLoyaltyRewardRow(
          tier,
          tierName,
          formattedPoints,
          applicableCoupons ?: emptyList(),
          (tier.points <= spendablePoints) && holdsCoupons != null,
          onRewardRowRemoved,
          onRewardRowRedeemed
      )
    } ?: emptyList()
  }

  fun createRecyclerFor(recyclerView: RecyclerView): Recycler<CompactLoyaltyRewardRow> {
    return recyclerFactory.adopt<CompactLoyaltyRewardRow>(recyclerView) {
      row<CompactLoyaltyRewardRow, ViewGroup> {

        create(R.layout.compact_loyalty_reward_row) {

          val title = view.findViewById<TextView>(R.id.reward_row_title)
          val subtitle = view.findViewById<TextView>(R.id.reward_row_subtitle)
          val redeemText = view.findViewById<TextView>(R.id.reward_row_action_text)
          val counterView = view.findViewById<CounterView>(R.id.reward_row_counter_view)

          bind { _, data ->
            title.text = data.title
            subtitle.text = data.formattedPoints
            val redeemCount = data.appliedCouponTokens.size
            if (redeemCount > 0) {
              Views.setGone(redeemText)
              Views.setVisible(counterView)
              // The counter's upper value allows one more redemption only for enabled rows, e.g. 2
              // applied coupons on an enabled row gives 2 and 3.
              counterView.update(redeemCount, if (data.enabled) redeemCount + 1 else redeemCount)
              // Views are reused, so every branch replaces the click listener; here a tap does
              // nothing and changes come only through the counter.
              view.setOnClickListener(object : DebouncedOnClickListener() {
                override fun doClick(v: View) {
                  // No op
                }
              })
              // A count below the applied number removes a reward, and any other count redeems
              // another.
              counterView.countChangeListener = { newCount ->
                // Minus
                if (newCount < redeemCount) {
                  data.onRewardRowRemoved(data)
                } else {
                  data.onRewardRowRedeemed(data)
                }
              }
            } else {
              Views.setVisibleOrGone(redeemText, data.enabled)
              Views.setGone(counterView)
              if (data.enabled) {
                view.setOnClickListener(object : DebouncedOnClickListener() {
                  override fun doClick(v: View) {
                    data.onRewardRowRedeemed(data)
                  }
                })
              } else {
                view.setOnClickListener(object : DebouncedOnClickListener() {
                  override fun doClick(v: View) {
                    // noop
                  }
                })
              }
              // Clears any counter listener left from a previous row bound to this reused view.
              counterView.countChangeListener = { }
            }
          }
        }
      }

      edges {
        default = 8
      }
    }
  }
}
