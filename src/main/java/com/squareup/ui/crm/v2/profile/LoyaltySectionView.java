/*
 * Shows the loyalty block of a customer profile: a header with an optional action, a list of
 * detail rows, a points line, a reward-tier list and a see-all link. The view is injected in its
 * constructor, handed to LoyaltySectionPresenter when attached to a window and dropped when
 * detached. While attached, the presenter fills the view through the package-private setters and
 * listens to the two click Observables. The reward-tier list is backed by one of two adapters,
 * chosen once at construction by presenter.applyMultipleCoupons(). Only the setter that matches
 * that choice fills the list, while either setter still shows or hides it.
 */
package com.squareup.ui.crm.v2.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.dagger.Components;
import com.squareup.loyalty.ui.RewardAdapter;
import com.squareup.loyalty.ui.RewardWrapper;
import com.squareup.marketfont.MarketTextView;
import com.squareup.noho.NohoEdgeDecoration;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.crm.rows.ProfileLineRow;
import com.squareup.ui.crm.rows.ProfileSectionHeader;
import com.squareup.util.Views;
import com.squareup.util.rx2.Rx2Views;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import shadow.com.squareup.cycler.DataSourceKt;
import shadow.com.squareup.cycler.Recycler;

public class LoyaltySectionView extends LinearLayout {
  @Inject LoyaltySectionPresenter presenter;
  @Inject RewardRecyclerViewHelper rewardRecyclerViewHelper;

  private ProfileSectionHeader header;
  private LinearLayout rows;
  private MarketTextView pointsView;
  private RecyclerView rewardTiersList;
  private MarketTextView seeAllRewards;

  private RewardAdapter rewardTiersAdapter;
  private Recycler<CompactLoyaltyRewardRow> rewardTiersAdapterMultiRedemption;

  public LoyaltySectionView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Injection must come before the applyMultipleCoupons() check below, because presenter stays
    // null until inject runs.
    Components.component(context, Component.class).inject(this);
    inflate(context, R.layout.crm_v2_loyalty_section_view, this);

    setOrientation(VERTICAL);

    header = Views.findById(this, R.id.loyalty_section_header);
    rows = Views.findById(this, R.id.loyalty_section_rows);
    pointsView = Views.findById(this, R.id.loyalty_section_points);
    rewardTiersList = Views.findById(this, R.id.redeem_reward_tiers_list);
    seeAllRewards = Views.findById(this, R.id.loyalty_section_see_all_rewards);

    // After this branch exactly one of the two adapter fields is non-null; both reward setters
    // rely on that through their null checks.
    if (presenter.applyMultipleCoupons()) {
      rewardTiersAdapterMultiRedemption = rewardRecyclerViewHelper.createRecyclerFor(rewardTiersList);
    } else {
      rewardTiersAdapter = new RewardAdapter();

      rewardTiersList.setAdapter(rewardTiersAdapter);
      rewardTiersList.addItemDecoration(new NohoEdgeDecoration(getResources()));
    }

    // Turns off nested scrolling for the reward-tier list.
    rewardTiersList.setNestedScrollingEnabled(false);

    header.setTitle(getResources().getString(R.string.crm_loyalty_program_section_header_uppercase));
    // The header action starts disabled and stays so until the presenter calls one of the enable
    // or disable methods below.
    header.setActionButton(null, ProfileSectionHeader.ActionButtonState.DISABLED);
    header.setDividerVisible(true);
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // The view is handed to the presenter on attach, and on detach it is dropped before super
    // runs, so the presenter never holds a detached view.
    presenter.takeView(this);
  }

  @Override protected void onDetachedFromWindow() {
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }

  public void enableHeaderAction() {
    header.setActionToDropDown();
  }

  public void disableHeaderAction() {
    header.setActionButton(null, ProfileSectionHeader.ActionButtonState.GONE);
  }

  /**
   * In the null state the header action shows the null-state text as an enabled button and the
   * divider is hidden.
   */
  public void enableNullStateHeader() {
    header.setActionButton(getResources().getString(R.string.crm_loyalty_program_null_state),
        ProfileSectionHeader.ActionButtonState.ENABLED);
    header.setDividerVisible(false);
  }

  public Observable<Unit> onHeaderActionClicked() {
    return header.onActionClicked();
  }

  /**
   * Shows or hides the whole section, but always leaves the row container visible whatever the
   * flag.
   */
  void setVisible(boolean visible) {
    Views.setVisibleOrGone(this, visible);
    rows.setVisibility(VISIBLE);
  }

  void clearRows() {
    rows.removeAllViews();
  }

  /**
   * Appends a fresh row to the end of the container; call clearRows first when rebuilding, or the
   * old rows remain.
   */
  ProfileLineRow addRow() {
    ProfileLineRow row = new ProfileLineRow(getContext());
    rows.addView(row);
    return row;
  }

  /**
   * A null points string hides the points line; any non-null string, even an empty one, shows it.
   */
  void setPoints(String points) {
    if (points != null) {
      pointsView.setVisibility(VISIBLE);
      pointsView.setText(points);
    } else {
      pointsView.setVisibility(GONE);
    }
  }

  /**
   * Only takes effect when multiple coupon redemption is off; otherwise
   * {@link #setRewardTiersMultiRedemption} is used.
   */
  @Deprecated
  void setRewardTiersItems(List<RewardWrapper> items) {
    // The list's visibility follows the item count in both modes, but the items reach an adapter
    // only when the single-redemption adapter exists. For example, an empty list hides the list
    // view.
    Views.setVisibleOrGone(rewardTiersList, !items.isEmpty());

    if (rewardTiersAdapter != null) {
      rewardTiersAdapter.setItems(items);
    }
  }

  void setRewardTiersMultiRedemption(List<CompactLoyaltyRewardRow> rows) {
    Views.setVisibleOrGone(rewardTiersList, !rows.isEmpty());

    // Non-null only in multiple-coupon mode; the rows become the recycler's data source.
    if (rewardTiersAdapterMultiRedemption != null) {
      rewardTiersAdapterMultiRedemption.setData(DataSourceKt.toDataSource(rows));
    }
  }

  void setSeeAllRewardsVisibility(boolean visible) {
    Views.setVisibleOrGone(seeAllRewards, visible);
  }

  /**
   * Emits once for each debounced click on the see-all link.
   */
  public Observable<Unit> onSeeAllRewardsClicked() {
    return Rx2Views.debouncedOnClicked(seeAllRewards);
  }

  /**
   * The component that the Context must provide so the constructor can inject this view.
   */
  public interface Component {
    void inject(LoyaltySectionView view);
  }
}
