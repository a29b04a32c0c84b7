/*
 * Card-style screen in the customer-management scope that lists reward tiers. Beyond its parent
 * key the screen holds no state. It names its layout, reports false from isPersistent, and for a
 * given view looks up the screen's subcomponent to get the coordinator. That coordinator reaches
 * the outside through Runner, which streams loyalty status, takes tier clicks and un-redeem
 * requests, closes the screen and supplies the coupon holder.
 */
package com.squareup.ui.crm.v2.profile;

import android.view.View;

import com.squareup.checkout.HoldsCoupons;
import com.squareup.container.LayoutScreen;
import com.squareup.container.MaybePersistent;
import com.squareup.container.layer.CardScreen;
import com.squareup.dagger.Components;
import com.squareup.protos.client.loyalty.GetLoyaltyStatusForContactResponse;
import com.squareup.protos.client.loyalty.RewardTier;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.WithComponent;
import com.squareup.ui.crm.flow.InCrmScope;
import com.squareup.ui.main.RegisterTreeKey;

import dagger.Subcomponent;

import io.reactivex.Observable;

import shadow.com.squareup.coordinators.Coordinator;
import shadow.com.squareup.coordinators.CoordinatorProvider;

@WithComponent(SeeAllRewardTiersScreen.Component.class)
@CardScreen
public final class SeeAllRewardTiersScreen extends InCrmScope implements LayoutScreen, CoordinatorProvider, MaybePersistent {

  public SeeAllRewardTiersScreen(RegisterTreeKey registerTreeKey) {
    super(registerTreeKey);
  }

  @Override
  public Coordinator provideCoordinator(View view) {
    // The component is resolved from the view, so the view must sit where this screen's
    // subcomponent can be reached.
    return Components.component(view, SeeAllRewardTiersScreen.Component.class).coordinator();
  }

  @Override
  public int screenLayout() {
    return R.layout.crm_v2_see_all_reward_tiers;
  }

  @Override
  public boolean isPersistent() {
    return false;
  }

  @Subcomponent
  public interface Component {
    SeeAllRewardTiersCoordinator coordinator();

    Runner runner();
  }

  /**
   * The screen's only link to its host. Tier taps, un-redeeming, closing and coupon access all go
   * through this interface.
   */
  public interface Runner {
    Observable<GetLoyaltyStatusForContactResponse> loyaltyStatus();
    void rewardTierClicked(RewardTier rewardTier);
    void unredeemRewardTier(RewardTier rewardTier);
    void cancelSeeAllRewardTiersScreen();
    HoldsCoupons getHoldsCoupons();
  }
}
