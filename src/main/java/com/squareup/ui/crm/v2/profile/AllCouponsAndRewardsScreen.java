/*
 * Defines the card screen for the full coupons list inside a CRM scope. It supplies the layout and
 * resolves its coordinator through a Dagger subcomponent that is found from the view. The Runner
 * interface lists everything the coordinator needs from its host.
 */
package com.squareup.ui.crm.v2.profile;

import android.view.View;

import com.squareup.checkout.HoldsCoupons;
import com.squareup.container.LayoutScreen;
import com.squareup.container.MaybePersistent;
import com.squareup.container.layer.CardScreen;
import com.squareup.dagger.Components;
import com.squareup.protos.client.loyalty.GetLoyaltyStatusForContactResponse;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.WithComponent;
import com.squareup.ui.crm.flow.InCrmScope;
import com.squareup.ui.main.RegisterTreeKey;

import dagger.Subcomponent;

import io.reactivex.Observable;

import shadow.com.squareup.coordinators.Coordinator;
import shadow.com.squareup.coordinators.CoordinatorProvider;

/** Shows all coupons. */
@WithComponent(AllCouponsAndRewardsScreen.Component.class)
@CardScreen
public class AllCouponsAndRewardsScreen extends InCrmScope
    implements LayoutScreen, CoordinatorProvider, MaybePersistent {

  public AllCouponsAndRewardsScreen(RegisterTreeKey crmScope) {
    super(crmScope);
  }

  @Override public int screenLayout() {
    return R.layout.crm_v2_view_all_coupons_and_rewards_screen;
  }

  @Override public Coordinator provideCoordinator(View view) {
    return Components.component(view, Component.class).coordinator();
  }

  /**
   * Returning false marks this screen as not persistent.
   */
  @Override public boolean isPersistent() {
    return false;
  }

  /**
   * Looked up from the view in provideCoordinator, so the view's context must carry this
   * component.
   */
  @Subcomponent public interface Component {
    Runner runner();
    AllCouponsAndRewardsCoordinator coordinator();
  }

  /**
   * Implemented by the host; getHoldsCoupons may return null, and the coordinator then turns off
   * cart toggling.
   */
  public interface Runner {
    void closeAllCouponsAndRewardsScreen();
    void showManageCouponsAndRewardsScreen();
    Observable<GetLoyaltyStatusForContactResponse> loyaltyStatus();
    HoldsCoupons getHoldsCoupons();
  }
}
