/*
 * Shows a screen listing every loyalty reward tier, with an action bar whose close button and the
 * system back action both cancel through the runner. On attach, a feature flag picks one of two
 * renderers. Each turns every loyalty status from the runner into a points balance, shows zero
 * points when the seller cannot redeem, and builds reward rows that report clicks back to the
 * runner.
 */
package com.squareup.ui.crm.v2.profile

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.squareup.glyph.GlyphTypeface
import com.squareup.loyalty.LoyaltyServiceHelper
import com.squareup.loyalty.LoyaltySettings
import com.squareup.loyalty.ui.RewardAdapter
import com.squareup.loyalty.ui.RewardAdapterHelper
import com.squareup.loyalty.ui.toRewardTier
import com.squareup.marin.widgets.ActionBarView
import com.squareup.marin.widgets.MarinActionBar
import com.squareup.noho.NohoEdgeDecoration
import com.squareup.sdk.reader.api.R
import com.squareup.settings.server.Features
import com.squareup.util.Res
import com.squareup.util.Views
import com.squareup.util.subscribeWith
import io.reactivex.Observable
import javax.inject.Inject
import shadow.com.squareup.coordinators.Coordinator
import shadow.com.squareup.cycler.toDataSource
import shadow.com.squareup.workflow.ui.setBackHandler

class SeeAllRewardTiersCoordinator @Inject constructor(
  private val runner: SeeAllRewardTiersScreen.Runner,
  private val res: Res,
  private val rewardAdapterHelper: RewardAdapterHelper,
  private val loyaltySettings: LoyaltySettings,
  private val features: Features,
  private val rewardRecyclerViewHelper: RewardRecyclerViewHelper
) : Coordinator() {
  /**
   * Used only by the path without the multiple-coupons flag, and kept for the coordinator's
   * lifetime.
   */
  private val rewardTiersAdapter = RewardAdapter()
  private lateinit var actionBar: MarinActionBar
  private lateinit var recyclerView: RecyclerView

  override fun attach(view: View) {
    super.attach(view)
    // Must run before the action bar and list are touched, since both are lateinit and would throw
    // if read unset.
    bindViews(view)
    actionBar.setConfig(
        MarinActionBar.Config.Builder()
            .setUpButtonGlyphAndText(
                GlyphTypeface.Glyph.X, res.getString(
                R.string.crm_loyalty_program_section_all_loyalty_rewards
            )
            )
            .showUpButton {
              runner.cancelSeeAllRewardTiersScreen()
            }
            .build()
    )
    // Back shares the up button's cancel call, so both exits leave the screen the same way.
    view.setBackHandler {
      runner.cancelSeeAllRewardTiersScreen()
    }
    if (applyMultipleCoupons()) {
      // Each status emission rebuilds the rows; the first callback unredeems a tier and the second
      // reports a tap, both converting the row's proto to a reward tier.
      val recycler = rewardRecyclerViewHelper.createRecyclerFor(recyclerView)
      runner.loyaltyStatus()
          .map {
            LoyaltyServiceHelper.getPointsFromGetLoyaltyStatus(it)
          }
          .map { points ->
            rewardRecyclerViewHelper.createRowData(
                getSpendablePoints(points),
                runner.holdsCoupons,
                { runner.unredeemRewardTier(it.tierProto.toRewardTier()) },
                { runner.rewardTierClicked(it.tierProto.toRewardTier()) }
            )
          }
          .subscribeWith(view) { data ->
            recycler.setData(data.toDataSource())
          }
    } else {
      recyclerView.adapter = rewardTiersAdapter
      recyclerView.addItemDecoration(NohoEdgeDecoration(view.resources))
      // switchMap drops the reward list built for an older status once a newer status arrives, so
      // stale rows never overwrite fresh ones.
      runner.loyaltyStatus()
          .map {
            LoyaltyServiceHelper.getPointsFromGetLoyaltyStatus(it)
          }
          .switchMap { points ->
            rewardAdapterHelper.createRewardWrapperList(
                Observable.just(getSpendablePoints(points)),
                runner.holdsCoupons
            ) { rewardTier ->
              runner.rewardTierClicked(rewardTier)
            }
          }
          .subscribeWith(view) { rewards ->
            rewardTiersAdapter.items = rewards
          }
    }
  }

  override fun detach(view: View) {
    super.detach(view)
  }

  private fun bindViews(view: View) {
    actionBar = ActionBarView.findIn(view)
    recyclerView = Views.findById(view, R.id.crm_see_all_loyalty_tiers_list)
  }

  /**
   * If the user can't redeem points, set their usable points to 0.
   */
  fun getSpendablePoints(statusPoints: Int): Int {
    // For example, a status of 120 points shows 120 when redeeming is allowed and 0 when it is
    // not.
    return if (loyaltySettings.canRedeemPoints()) statusPoints else 0
  }

  /**
   * Chooses between the row-data recycler path and the older adapter path in attach.
   */
  private fun applyMultipleCoupons() =
    features.isEnabled(Features.Feature.DISCOUNT_APPLY_MULTIPLE_COUPONS)
}
