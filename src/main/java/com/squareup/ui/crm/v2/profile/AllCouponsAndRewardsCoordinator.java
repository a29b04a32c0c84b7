/*
 * Displays a customer's coupons in a scrollable list where tapping a row adds the coupon to the
 * cart or removes it. When attached, the coordinator sets up the action bar and back handling,
 * then feeds each coupon list from the runner's loyalty status stream into the adapter. The
 * adapter holds that list, and each row holder binds one coupon. When the runner supplies a coupon
 * holder, each row also gets a click toggle and a title colour that follows the cart state. All
 * row subscriptions are gathered in one composite so they can be released together when the list
 * detaches.
 */
package com.squareup.ui.crm.v2.profile;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.checkout.HoldsCoupons;
import com.squareup.crm.DateTimeFormatHelper;
import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.marin.widgets.ActionBarView;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.protos.client.coupons.Coupon;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.account.view.SmartLineRow;
import com.squareup.ui.library.coupon.CouponDiscountFormatter;
import com.squareup.util.Res;
import com.squareup.util.Strings;
import com.squareup.util.Views;
import com.squareup.util.rx2.Rx2Views;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import kotlin.Unit;

import shadow.com.squareup.coordinators.Coordinator;
import shadow.com.squareup.workflow.ui.HandlesBack;

/** Shows all coupons */
public class AllCouponsAndRewardsCoordinator extends Coordinator {

  private final AllCouponsAndRewardsScreen.Runner runner;
  private final Res res;
  private final CouponDiscountFormatter formatter;
  private final Locale locale;

  private MarinActionBar actionBar;
  private RecyclerView recyclerView;
  private AllCouponsAndRewardsAdapter adapter;
  /**
   * Read once in the constructor and may be null; when it is, rows get no click listener and no
   * cart-state colouring.
   */
  private HoldsCoupons holdsCoupons;

  @Inject public AllCouponsAndRewardsCoordinator(
      AllCouponsAndRewardsScreen.Runner runner,
      Res res,
      CouponDiscountFormatter formatter,
      Locale locale
  ) {
    this.runner = runner;
    this.res = res;
    this.formatter = formatter;
    this.locale = locale;
    this.holdsCoupons = runner.getHoldsCoupons();
  }

  @Override
  public void attach(View view) {
    super.attach(view);
    bindViews(view);

    actionBar.setConfig(new MarinActionBar.Config.Builder()
        .setUpButtonGlyphAndText(GlyphTypeface.Glyph.X,
            res.getString(R.string.crm_coupons_and_rewards_view_all_title))
        .setPrimaryButtonText(res.getString(R.string.crm_coupons_and_rewards_manage_action))
        .showPrimaryButton(runner::showManageCouponsAndRewardsScreen)
        .showUpButton(runner::closeAllCouponsAndRewardsScreen)
        .build());

    // Back presses and the up button both call the same close action, so either way out of the
    // screen behaves the same.
    HandlesBack.Helper.setBackHandler(view, runner::closeAllCouponsAndRewardsScreen);

    adapter = new AllCouponsAndRewardsAdapter();
    recyclerView.setAdapter(adapter);

    // The subscription is disposed when the view detaches, and each loyalty status emitted by the
    // runner replaces the whole adapter list with its coupons.
    Rx2Views.disposeOnDetach(view, () -> runner.loyaltyStatus()
        .map(response -> response.coupon)
        .subscribe(adapter::updateItems));
  }

  private void bindViews(View view) {
    actionBar = ActionBarView.findIn(view);
    recyclerView = (RecyclerView) Views.findById(view, R.id.view_all_coupons_and_rewards_list);
  }

  class AllCouponsAndRewardsAdapter
      extends RecyclerView.Adapter<AllCouponsAndRewardsAdapter.ViewHolder> {
    private List<Coupon> items = Collections.emptyList();
    private CompositeDisposable allDisposables = new CompositeDisposable();

    /**
     * Keeps the given list as is and redraws every row; no diffing is done.
     */
    void updateItems(List<Coupon> items) {
      this.items = items;
      notifyDataSetChanged();
    }

    @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      final SmartLineRow row =
          (SmartLineRow) Views.inflate(R.layout.crm_v2_view_all_coupons_and_rewards_row, parent);

      return new ViewHolder(row);
    }

    @Override public void onBindViewHolder(ViewHolder holder, int position) {
      holder.bindCoupon(items.get(position));
    }

    @Override public int getItemCount() {
      return items.size();
    }

    /** Cancel all disposables */
    @Override public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
      super.onDetachedFromRecyclerView(recyclerView);

      // clear() disposes every row subscription but leaves the composite usable, so rows bound
      // later can still add theirs.
      allDisposables.clear();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
      private final SmartLineRow row;
      private Coupon coupon;
      /**
       * Tracks the cart-state subscription for the current coupon so it can be dropped when the
       * holder is rebound.
       */
      private Disposable disposable;

      ViewHolder(SmartLineRow row) {
        super(row);

        this.row = row;

        row.getStartGlyphView()
            .setImageDrawable(ResourcesCompat.getDrawable(row.getResources(),
                R.drawable.crm_payment_giftcard, null));
        row.setBadgedIconBlockVisibility(View.VISIBLE);
        row.getEndGlyph()
            .setImageDrawable(ResourcesCompat.getDrawable(row.getResources(),
                R.drawable.crm_action_arrow, null));

        // The listener reads the coupon field when clicked, so a recycled holder acts on whichever
        // coupon it was bound to last.
        if (holdsCoupons != null) {
          row.setOnClickListener(new DebouncedOnClickListener() {
            @Override public void doClick(View v) {
              // Works as a toggle, so a coupon already in the cart is removed and any other coupon
              // is applied.
              if (holdsCoupons.isCouponAddedToCart(coupon.coupon_id)) {
                holdsCoupons.remove(coupon);
              } else {
                holdsCoupons.apply(coupon);
              }
            }
          });
        }
      }

      void bindCoupon(Coupon coupon) {
        // This is a reference check, so binding the same object again keeps the existing
        // subscription, while an equal but distinct object is fully rebound.
        if (this.coupon == coupon) {
          return;
        }

        this.coupon = coupon;

        // The old subscription captured the previous coupon, and without this step it would keep
        // recolouring the row from that coupon's cart state.
        if (disposable != null && !disposable.isDisposed()) {
          allDisposables.remove(disposable);

          disposable.dispose();
        }

        String title = formatter.formatName(coupon).toString();
        row.setTitleText(title);

        String details = DateTimeFormatHelper.formatCouponDetails(res, coupon, locale);
        if (!Strings.isBlank(details)) {
          row.setSubtitleText(details);
          row.setSubtitleVisible(true);
        } else {
          row.setSubtitleVisible(false);
        }

        if (holdsCoupons != null) {
          // startWith gives an immediate evaluation, so the colour is right before any discount
          // change fires, and distinctUntilChanged skips repeated colour writes. For example, the
          // values false, false, true produce only two colour updates, black and then gray.
          disposable = holdsCoupons.discountsChanged()
              .startWith(Unit.INSTANCE)
              .map(__ -> holdsCoupons.isCouponAddedToCart(coupon.coupon_id))
              .distinctUntilChanged()
              .subscribe(isAddedToCart -> {
                if (isAddedToCart) {
                  row.setTitleColor(R.color.marin_medium_gray);
                } else {
                  row.setTitleColor(R.color.marin_black);
                }
              });

          allDisposables.add(disposable);
        }
      }
    }
  }
}
