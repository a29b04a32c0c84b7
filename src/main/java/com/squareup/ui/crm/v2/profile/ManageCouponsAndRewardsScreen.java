/*
 * A card screen in the CRM scope that inflates the manage coupons layout and gets its coordinator
 * from a Dagger subcomponent reached through the view. The coordinator talks to the flow only
 * through Runner: it subscribes to ScreenData, reports each CouponItem click, asks for the void
 * confirmation, then confirms or cancels. ScreenData carries the list of CouponItem entries, each
 * pairing a coupon with a flag that can change after the item is built.
 */
package com.squareup.ui.crm.v2.profile;

import android.view.View;

import com.squareup.checkout.HoldsCoupons;
import com.squareup.container.LayoutScreen;
import com.squareup.container.MaybePersistent;
import com.squareup.container.layer.CardScreen;
import com.squareup.dagger.Components;
import com.squareup.protos.client.coupons.Coupon;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.WithComponent;
import com.squareup.ui.crm.flow.InCrmScope;
import com.squareup.ui.main.RegisterTreeKey;

import dagger.Subcomponent;

import io.reactivex.Observable;

import java.util.List;

import shadow.com.squareup.coordinators.Coordinator;
import shadow.com.squareup.coordinators.CoordinatorProvider;

/** Lists the contact's coupons so that the checked ones can be voided. */
@WithComponent(ManageCouponsAndRewardsScreen.Component.class)
@CardScreen
public class ManageCouponsAndRewardsScreen extends InCrmScope
    implements LayoutScreen, CoordinatorProvider, MaybePersistent {

  /**
   * The CRM scope key goes straight to InCrmScope; the screen adds no state of its own to it.
   */
  public ManageCouponsAndRewardsScreen(RegisterTreeKey crmScope) {
    super(crmScope);
  }

  @Override public int screenLayout() {
    return R.layout.crm_v2_manage_coupons_and_rewards_screen;
  }

  @Override public Coordinator provideCoordinator(View view) {
    // The component is looked up from the view, so the coordinator comes from the subcomponent
    // bound there and not from this screen instance.
    return Components.component(view, Component.class).coordinator();
  }

  @Override public boolean isPersistent() {
    return false;
  }

  @Subcomponent public interface Component {
    Runner runner();
    ManageCouponsAndRewardsCoordinator coordinator();
  }

  public interface Runner {
    /** May return null: then no coupon is shown as in the cart. */
    HoldsCoupons getHoldsCoupons();
    Observable<ScreenData> manageCouponsAndRewardsScreenData();
    void cancelManageCouponsAndRewards();
    /**
     * The whole CouponItem is passed, so the runner gets both the coupon and its current checked
     * flag.
     */
    void couponClicked(CouponItem coupon);
    void showConfirmVoid();
    void confirmVoid();
    String getConfirmCopy();
  }

  /** One coupon of the list and whether it is checked for voiding. */
  public static class CouponItem {
    public final Coupon coupon;
    /**
     * Not final, unlike coupon, so the checked state can be flipped on an existing item without
     * building a new one.
     */
    public boolean checked;

    public CouponItem(Coupon coupon, boolean checked) {
      this.coupon = coupon;
      this.checked = checked;
    }
  }

  public static class ScreenData {
    /**
     * The constructor keeps the list it is given, so later changes to that list show through here.
     */
    public final List<CouponItem> coupons;

    public ScreenData(List<CouponItem> coupons) {
      this.coupons = coupons;
    }
  }
}
