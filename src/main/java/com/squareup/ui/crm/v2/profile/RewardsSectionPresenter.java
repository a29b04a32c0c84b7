/*
 * Drives the coupons section of a customer profile. When a view loads, it combines the runner's
 * loyalty status with its loading state. On each emission it clears the rows, then either hides
 * the section or renders up to seven coupons, showing view-all when there are more. Each row's
 * title colour and click action follow whether that coupon is in the cart, read from the
 * HoldsCoupons taken from the runner at load. Subscriptions end when the section or the row
 * detaches.
 */
package com.squareup.ui.crm.v2.profile;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.squareup.checkout.HoldsCoupons;
import com.squareup.crm.DateTimeFormatHelper;
import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.protos.client.coupons.Coupon;
import com.squareup.protos.client.loyalty.GetLoyaltyStatusForContactResponse;
import com.squareup.protos.client.rolodex.Contact;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.account.view.SmartLineRow;
import com.squareup.ui.crm.v2.ViewCustomerCoordinator;
import com.squareup.ui.library.coupon.CouponDiscountFormatter;
import com.squareup.util.Res;
import com.squareup.util.SquareCollections;
import com.squareup.util.Strings;
import com.squareup.util.rx2.Rx2Views;

import io.reactivex.Observable;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.Unit;

import shadow.mortar.ViewPresenter;

public class RewardsSectionPresenter extends ViewPresenter<RewardsSectionView> {

  private final BehaviorRelay<Contact> contact = BehaviorRelay.create();
  private final CouponDiscountFormatter formatter;
  private final Res res;
  private final Locale locale;
  private final ViewCustomerCoordinator.Runner runner;
  /**
   * Taken from the runner in onLoad and may be null. When it is null, rows are drawn without cart
   * tracking and get no click listener.
   */
  private HoldsCoupons holdsCoupons;

  /**
   * Caps how many rows are drawn. With 10 coupons, the first 7 get rows and view-all is shown.
   * With exactly 7, all of them show and view-all stays hidden.
   */
  public static final int SHOW_VIEW_ALL_REWARDS_SIZE = 7;

  @Inject
  RewardsSectionPresenter(CouponDiscountFormatter formatter, Res res, Locale locale,
      ViewCustomerCoordinator.Runner runner) {
    this.formatter = formatter;
    this.res = res;
    this.locale = locale;
    this.runner = runner;
  }

  @Override protected void onLoad(Bundle savedInstanceState) {
    super.onLoad(savedInstanceState);
    // Read before anything is rendered, because bindRow checks it for every row.
    holdsCoupons = runner.getHoldsCoupons();
    RewardsSectionView view = getView();
    Rx2Views.disposeOnDetach(view, () -> Observable.combineLatest(
            runner.loyaltyStatus().startWith(new GetLoyaltyStatusForContactResponse.Builder().build()),
            runner.loyaltyLoadingState(),
            Pair::new)
        .subscribe(pair -> {
          GetLoyaltyStatusForContactResponse loyaltyStatusResponse = pair.getFirst();
          // Clears on every emission, so each render replaces the previous rows instead of
          // appending to them.
          view.clearCouponRows();
          switch (pair.getSecond()) {
            case UNINITIALIZED:
            case ERROR:
            case LOADING:
              // Any state other than VALID hides the section at once, with no animation.
              view.setVisible(false, false);
              break;
            case VALID:
              // emptyIfNull turns a missing coupon list into an empty one, and
              // renderCouponsSection then hides the section.
              renderCouponsSection(
                  SquareCollections.emptyIfNull(loyaltyStatusResponse.coupon));
              break;
          }
        }));
  }

  /**
   * Pushes the contact into a BehaviorRelay, which keeps the latest value for later subscribers.
   */
  void setContact(Contact contact) {
    this.contact.accept(contact);
  }

  private void renderCouponsSection(List<Coupon> coupons) {
    RewardsSectionView view = getView();
    // Fades the section in only when there are coupons. An empty list hides it.
    view.setVisible(!coupons.isEmpty(), true);

    if (!coupons.isEmpty()) {
      // Takes at most SHOW_VIEW_ALL_REWARDS_SIZE coupons from the front of the list. Math.min
      // keeps subList in range when there are fewer coupons.
      List<Coupon> visibleCoupons =
          coupons.subList(0, Math.min(coupons.size(), SHOW_VIEW_ALL_REWARDS_SIZE));
      for (Coupon coupon : visibleCoupons) {
        bindRow(view.addCouponRow(), coupon);
      }
      view.setViewAllVisible(coupons.size() > SHOW_VIEW_ALL_REWARDS_SIZE);
    }
  }

  private void bindRow(SmartLineRow row, Coupon coupon) {
    row.setTitleText(formatter.formatName(coupon));

    // A blank or empty date string hides the subtitle instead of leaving an empty line under the
    // title.
    String couponDate = DateTimeFormatHelper.formatCouponDetails(res, coupon, locale);

    if (!Strings.isBlank(couponDate)) {
      row.setSubtitleText(couponDate);
      row.setSubtitleVisible(true);
    } else {
      row.setSubtitleVisible(false);
    }
    row.getStartGlyphView()
        .setImageDrawable(
            ResourcesCompat.getDrawable(row.getResources(), R.drawable.crm_payment_giftcard,
                null));
    row.setBadgedIconBlockVisibility(View.VISIBLE);
    row.getEndGlyph()
        .setImageDrawable(
            ResourcesCompat.getDrawable(row.getResources(), R.drawable.crm_action_arrow, null));

    if (holdsCoupons != null) {
      // startWith checks the cart state once right away. distinctUntilChanged rebinds the title
      // colour and listener only when the added flag flips. Clicking an added coupon removes it;
      // otherwise the click applies it. The subscription is tied to this row and ends when it
      // detaches.
      Rx2Views.disposeOnDetach(row, () ->
          holdsCoupons.discountsChanged().startWith(Unit.INSTANCE)
              .map(__ -> holdsCoupons.isCouponAddedToCart(coupon.coupon_id))
              .distinctUntilChanged()
              .subscribe(isAdded -> {
                if (isAdded) {
                  row.setTitleColor(R.color.marin_medium_gray);
                  row.setOnClickListener(new DebouncedOnClickListener() {
                    @Override
                    public void doClick(View v) {
                      holdsCoupons.remove(coupon);
                    }
                  });
                } else {
                  row.setTitleColor(R.color.marin_black);
                  row.setOnClickListener(new DebouncedOnClickListener() {
                    @Override
                    public void doClick(View v) {
                      holdsCoupons.apply(coupon);
                    }
                  });
                }
              })
      );
    }
  }
}
