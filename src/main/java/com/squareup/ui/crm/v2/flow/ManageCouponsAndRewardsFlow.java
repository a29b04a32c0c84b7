/*
 * Runs the screens for listing a contact's coupons, checking some and voiding them.
 * showFirstScreen marks the flow active, feeds the loyalty response into a relay and shows the
 * list screen. The subscription made in onEnterScope turns each response into unchecked rows in
 * couponItems, which the screens observe and which clicks, the void count and saved state all
 * read. Confirming leads to a dialog and then to a voiding screen; its success emits on onResult
 * and clears the list. onEnterScope must run first so crmPath is set.
 */
package com.squareup.ui.crm.v2.flow;

import android.os.Bundle;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.checkout.HoldsCoupons;
import com.squareup.protos.client.coupons.Coupon;
import com.squareup.protos.client.loyalty.GetLoyaltyStatusForContactResponse;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.crm.cards.loyalty.ConfirmVoidCouponDialogScreen;
import com.squareup.ui.crm.cards.loyalty.VoidingCouponsScreen;
import com.squareup.ui.crm.flow.CrmScope;
import com.squareup.ui.crm.v2.profile.ManageCouponsAndRewardsScreen;
import com.squareup.ui.crm.v2.profile.ManageCouponsAndRewardsScreen.CouponItem;
import com.squareup.ui.crm.v2.profile.ManageCouponsAndRewardsScreen.Runner;
import com.squareup.ui.crm.v2.profile.ManageCouponsAndRewardsScreen.ScreenData;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.util.ProtosPure;
import com.squareup.util.Res;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import shadow.com.squareup.mortar.MortarScopes;
import shadow.flow.Flow;
import shadow.mortar.MortarScope;
import shadow.mortar.bundler.Bundler;

import static com.squareup.container.Flows.goBackFrom;
import static com.squareup.container.Flows.goBackPast;
import static com.squareup.container.Flows.goBackPastAndAdd;
import static com.squareup.util.Protos.loadProtos;

public class ManageCouponsAndRewardsFlow implements Bundler, Runner, VoidingCouponsScreen.Runner {
  /**
   * Emits once per successful void, from success.
   */
  private final PublishRelay<Unit> result = PublishRelay.create();
  private final Flow flow;
  private final Res res;

  /**
   * True from showFirstScreen until complete runs; onSave writes nothing while it is false.
   */
  private boolean active;
  private CrmScope crmPath;
  /**
   * Starts empty so screen data is available before any loyalty response arrives; the CouponItem
   * objects inside are changed in place by couponClicked.
   */
  private BehaviorSubject<List<CouponItem>> couponItems =
      BehaviorSubject.createDefault(Collections.emptyList());

  /**
   * Keeps the latest response, so the onEnterScope subscriber still receives one accepted before
   * it subscribed.
   */
  private BehaviorRelay<GetLoyaltyStatusForContactResponse> loyaltyStatus =
      BehaviorRelay.create();

  @Inject public ManageCouponsAndRewardsFlow(Flow flow, Res res) {
    this.flow = flow;
    this.res = res;
  }

  @Override public void onEnterScope(MortarScope scope) {
    crmPath = (CrmScope) RegisterTreeKey.get(scope);

    // Each response replaces the whole list with unchecked items, dropping any earlier selection;
    // the subscription ends when the scope exits.
    MortarScopes.disposeOnExit(scope, loyaltyStatus.subscribe(loyalty -> {
      List<CouponItem> coupons = new ArrayList<>();
      for (Coupon coupon : loyalty.coupon) {
        coupons.add(new CouponItem(coupon, false /* Default unchecked */));
      }
      couponItems.onNext(coupons);
    }));
  }

  @Override public void onExitScope() {
  }

  @Override public String getMortarBundleKey() {
    return getClass().getName();
  }

  public void showFirstScreen(GetLoyaltyStatusForContactResponse loyalty) {
    active = true;
    loyaltyStatus.accept(loyalty);
    // The relay calls the subscriber synchronously, so couponItems already holds the new rows when
    // the screen is set.
    flow.set(new ManageCouponsAndRewardsScreen(crmPath));
  }

  private void complete() {
    active = false;
    // Clearing the list also clears the selection, so getCouponsToBeVoided returns an empty list
    // afterwards.
    couponItems.onNext(Collections.emptyList());
  }

  public Observable<Unit> onResult() {
    return result;
  }

  // MANAGE COUPONS SCREEN
  @Override public Observable<ScreenData> manageCouponsAndRewardsScreenData() {
    return couponItems.map(ScreenData::new);
  }

  @Override public void cancelManageCouponsAndRewards() {
    goBackFrom(flow, ManageCouponsAndRewardsScreen.class);
    complete();
  }

  @Override public void couponClicked(CouponItem coupon) {
    // The item must belong to the current list, or getCouponsToBeVoided and onSave will not see
    // the toggle.
    coupon.checked = !coupon.checked;
    couponItems.onNext(couponItems.getValue());  // Re-emit so observers see the change.
  }

  @Override
  public void showConfirmVoid() {
    flow.set(new ConfirmVoidCouponDialogScreen(crmPath));
  }

  // CONFIRM VOIDING DIALOG SCREEN
  @Override public void confirmVoid() {
    goBackPastAndAdd(flow, //
        new VoidingCouponsScreen(crmPath), //
        ConfirmVoidCouponDialogScreen.class, ManageCouponsAndRewardsScreen.class);
  }

  @Override public String getConfirmCopy() {
    // Example: three checked items give count 3 and the plural phrase with number 3; zero also
    // takes the plural branch.
    final int count = getCouponsToBeVoided().size();
    if (count == 1) {
      return res.getString(R.string.crm_coupons_and_rewards_void_confirm_single);
    } else {
      return res.phrase(R.string.crm_coupons_and_rewards_void_confirm_plural)
          .put("number", count)
          .format()
          .toString();
    }
  }

  // VOIDING COUPONS SCREEN
  @Override public HoldsCoupons getHoldsCoupons() {
    return crmPath.holdsCoupons;
  }

  @Override public List<String> getCouponsToBeVoided() {
    List<String> couponIds = new ArrayList<>();
    // Ids keep the list order; unchecked items are skipped.
    for (CouponItem item : couponItems.getValue()) {
      if (item.checked) {
        couponIds.add(item.coupon.coupon_id);
      }
    }
    return couponIds;
  }

  @Override public void success() {
    // The result is emitted before complete clears the list, so a subscriber can still read the
    // checked ids.
    result.accept(Unit.INSTANCE);
    complete();
  }

  @Override public void closeVoidingCouponsScreen() {
    goBackPast(flow, VoidingCouponsScreen.class);
  }

  // BUNDLING
  @Override public void onLoad(Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    // onSave writes "active" only when it is true, so a bundle without the key reads as false and
    // nothing else is loaded.
    this.active = savedInstanceState.getBoolean("active");
    if (active) {
      List<Coupon> coupons =
          loadProtos(Coupon.ADAPTER, savedInstanceState, "coupons");
      ArrayList<Integer> couponsChecked = savedInstanceState.getIntegerArrayList("couponsChecked");
      List<CouponItem> items = new ArrayList<>(coupons.size());
      for (int i = 0; i < coupons.size(); i++) {
        // The flags are a parallel list (1 checked, 0 not); index i in both lists is the same
        // coupon, so the two lengths must match.
        items.add(new CouponItem(coupons.get(i), couponsChecked.get(i) == 1));
      }
      couponItems.onNext(items);
    }
  }

  @Override public void onSave(Bundle outState) {
    if (active) {
      outState.putBoolean("active", active);
      List<Coupon> coupons = new ArrayList<>();
      ArrayList<Integer> couponsChecked = new ArrayList<>();
      for (CouponItem savedItem : couponItems.getValue()) {
        coupons.add(savedItem.coupon);
        couponsChecked.add(savedItem.checked ? 1 : 0);
      }
      outState.putIntegerArrayList("couponsChecked", couponsChecked);
      // Stored under the same key that loadProtos reads in onLoad.
      outState.putByteArray("coupons", ProtosPure.encodeOrNull(coupons));
    }
  }
}
