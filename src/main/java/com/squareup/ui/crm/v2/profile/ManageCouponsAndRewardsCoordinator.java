/*
 * Drives the screen where the user picks coupons and rewards to void. On attach it sets up the
 * action bar with a void button and an X up button, and routes back to the same cancel action as
 * the up button. It then attaches an initially empty adapter and makes two subscriptions to the
 * runner's screen data: one feeds the coupon list to the adapter, and the other enables void only
 * while some coupon is checked. Rows for coupons already in the cart are disabled. Other rows
 * report clicks to the runner, whose next emission carries the updated checked state. Both
 * subscriptions are disposed when the view detaches.
 */
package com.squareup.ui.crm.v2.profile;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.checkout.HoldsCoupons;
import com.squareup.crm.DateTimeFormatHelper;
import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.marin.widgets.ActionBarView;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.noho.NohoCheckableRow;
import com.squareup.noho.NohoEdgeDecoration;
import com.squareup.noho.NohoRow;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.library.coupon.CouponDiscountFormatter;
import com.squareup.util.Res;
import com.squareup.util.Views;
import com.squareup.util.rx2.Rx2Views;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import shadow.com.squareup.coordinators.Coordinator;
import shadow.com.squareup.workflow.ui.HandlesBack;

public class ManageCouponsAndRewardsCoordinator extends Coordinator {

  private RecyclerView recyclerView;
  private MarinActionBar actionBar;
  private ManageCouponsAndRewardsAdapter adapter;

  private final ManageCouponsAndRewardsScreen.Runner runner;
  private final Res res;
  private final CouponDiscountFormatter formatter;
  private final Locale locale;
  private final HoldsCoupons holdsCoupons;

  @Inject public ManageCouponsAndRewardsCoordinator(
      ManageCouponsAndRewardsScreen.Runner runner, Res res,
      CouponDiscountFormatter formatter, Locale locale) {
    this.runner = runner;
    this.res = res;
    this.formatter = formatter;
    this.locale = locale;
    // Read once at construction and may be null; getItemViewType checks it before use.
    this.holdsCoupons = runner.getHoldsCoupons();
  }

  @Override public void attach(View view) {
    super.attach(view);
    bindViews(view);

    actionBar.setConfig(new MarinActionBar.Config.Builder()
        .setPrimaryButtonText(res.getString(R.string.crm_coupons_and_rewards_void_action))
        .setUpButtonGlyphAndText(GlyphTypeface.Glyph.X, res.getString(R.string.crm_coupons_and_rewards_manage_title))
        .showPrimaryButton(runner::showConfirmVoid)
        .showUpButton(runner::cancelManageCouponsAndRewards)
        .build());

    // Back uses the same cancel action as the up button, so both leave the screen the same way.
    HandlesBack.Helper.setBackHandler(view, runner::cancelManageCouponsAndRewards);

    // Starts with an empty list, so the list shows no rows until the first screen data arrives.
    adapter = new ManageCouponsAndRewardsAdapter(Collections.emptyList());
    recyclerView.setAdapter(adapter);
    recyclerView.addItemDecoration(new NohoEdgeDecoration(view.getResources()));

    // Each emission replaces the adapter's whole coupon list.
    Rx2Views.disposeOnDetach(view,
        () -> runner.manageCouponsAndRewardsScreenData()
            .map(screenData -> screenData.coupons)
            .subscribe(adapter::updateItems));

    // Enables void as soon as one checked item is found. For example, [unchecked, checked] enables
    // it at the second item, while an empty or all-unchecked list disables it.
    Rx2Views.disposeOnDetach(view,
        () -> runner.manageCouponsAndRewardsScreenData()
            .subscribe(screenData -> {
              for (ManageCouponsAndRewardsScreen.CouponItem item : screenData.coupons) {
                if (item.checked) {
                  actionBar.setPrimaryButtonEnabled(true);
                  return;
                }
              }
              actionBar.setPrimaryButtonEnabled(false);
            }));
  }

  private void bindViews(View view) {
    actionBar = ActionBarView.findIn(view);
    recyclerView = Views.findById(view, R.id.manage_coupons_and_rewards_list);
  }

// ---- RecyclerView implementation ----

  class ManageCouponsAndRewardsAdapter extends RecyclerView.Adapter<ManageCouponsAndRewardsAdapter.ViewHolder> {
    private List<ManageCouponsAndRewardsScreen.CouponItem> items;
    /**
     * These view types pick both the row layout and whether the holder gets a click listener.
     */
    final int CHECKABLE_ROW = 1;
    final int NON_CHECKABLE_ROW = 2;

    ManageCouponsAndRewardsAdapter(List<ManageCouponsAndRewardsScreen.CouponItem> items) {
      this.items = items;
    }

    /**
     * Swaps in the new list and redraws every row, with no diffing.
     */
    void updateItems(List<ManageCouponsAndRewardsScreen.CouponItem> items) {
      this.items = items;
      notifyDataSetChanged();
    }

    @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      int layoutId =
          viewType == CHECKABLE_ROW ? R.layout.crm_v2_manage_coupons_and_rewards_row_checkable
              : R.layout.crm_v2_manage_coupons_and_rewards_row_uncheckable;
      return new ViewHolder(Views.inflate(layoutId, parent), viewType);
    }

    @Override public int getItemViewType(int position) {
      // The cart is checked on every call, so a coupon added to the cart since the last bind comes
      // back as non-checkable. A null holdsCoupons makes every row checkable.
      boolean isAdded = holdsCoupons != null && holdsCoupons.isCouponAddedToCart(items.get(position).coupon.coupon_id);
      return isAdded ? NON_CHECKABLE_ROW : CHECKABLE_ROW;
    }

    @Override public void onBindViewHolder(ViewHolder holder, int position) {
      holder.bindCoupon(items.get(position));
    }

    @Override public int getItemCount() {
      return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements NohoEdgeDecoration.ShowsEdges {
      private NohoRow row;
      ManageCouponsAndRewardsScreen.CouponItem item;

      /**
       * The listener is set once per holder and reads the item field when clicked, so it reports
       * whichever coupon bindCoupon stored last.
       */
      ViewHolder(NohoRow row, int viewType) {
        super(row);
        this.row = row;

        if (viewType == CHECKABLE_ROW) {
          row.setOnClickListener(new DebouncedOnClickListener() {
            @Override public void doClick(View view) {
              runner.couponClicked(item);
            }
          });
        } else {
          // Rows for coupons already in the cart get no listener and are shown disabled.
          row.setEnabled(false);
        }
      }

      @Override public void getPadding(Rect rect) {
        NohoEdgeDecoration.ShowsEdges.DefaultImpls.getPadding(this, rect);
      }

      void bindCoupon(ManageCouponsAndRewardsScreen.CouponItem couponItem) {
        item = couponItem;

        formatter.formatName(item.coupon);
        row.setLabel(formatter.formatName(item.coupon));

        // Coupon details are formatted with the injected resources and locale.
        String description = DateTimeFormatHelper.formatCouponDetails(res, item.coupon, locale);
        // A null description clears any earlier description when a holder is reused.
        row.setDescription(description != null ? description : "");

        // The cast assumes the checkable layout inflates a NohoCheckableRow; checked state is
        // applied only to those rows.
        if (getItemViewType() == CHECKABLE_ROW) {
          ((NohoCheckableRow) row).setChecked(item.checked);
        }
      }

      /**
       * Every row reports the same edge value, whatever its view type.
       */
      @Override public int getEdges() {
        return 10;
      }
    }
  }
}
