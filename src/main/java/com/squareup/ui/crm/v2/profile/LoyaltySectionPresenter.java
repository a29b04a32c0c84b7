/*
 * Drives the loyalty section view from the runner's loyalty status and loading state. onLoad wires
 * header and see-all clicks to the runner and subscribes to the combined status and state; each
 * emission drops the previous tier subscription, and anything but VALID hides the section. render
 * rebuilds header, phone rows and points, then starts a tier subscription that yields
 * multi-redemption rows or reward items, chosen by a feature flag. setRewardTiers caps the shown
 * tiers and toggles the see-all link, and hasLoyaltyAccount links render to the header click.
 */
package com.squareup.ui.crm.v2.profile;

import android.os.Bundle;

import com.squareup.checkout.HoldsCoupons;
import com.squareup.loyalty.LoyaltyServiceHelper;
import com.squareup.loyalty.LoyaltySettings;
import com.squareup.loyalty.PointsTermsFormatter;
import com.squareup.loyalty.ui.RewardAdapterHelper;
import com.squareup.loyalty.ui.RewardAdapterKt;
import com.squareup.loyalty.ui.RewardWrapper;
import com.squareup.protos.client.loyalty.GetLoyaltyStatusForContactResponse;
import com.squareup.protos.client.loyalty.LoyaltyAccountMapping;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.Features;
import com.squareup.text.PhoneNumberHelper;
import com.squareup.ui.crm.rows.ProfileLineRow;
import com.squareup.ui.crm.v2.ViewCustomerCoordinator;
import com.squareup.util.Res;
import com.squareup.util.Strings;
import com.squareup.util.rx2.Rx2Views;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.text.DateFormat;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.Unit;

import shadow.mortar.ViewPresenter;

/**
 * Renders the loyalty section of a customer profile from the runner's loyalty status: the
 * contact's loyalty phone numbers, the points balance and the reward tiers, which apply a reward
 * to the sale when tapped. Without a loyalty account the header offers to enroll the contact
 * (unless the profile is read-only); with one it opens the loyalty drop down.
 */
public class LoyaltySectionPresenter extends ViewPresenter<LoyaltySectionView> {
  /**
   * Reward tiers shown in the section; more than this shows the see-all link.
   */
  static final int SHOW_SEE_ALL_REWARDS_SIZE = 3;

  private final PhoneNumberHelper phoneHelper;
  private final Res res;
  private final ViewCustomerCoordinator.Runner runner;
  private final LoyaltySettings loyaltySettings;
  private final PointsTermsFormatter pointsTermsFormatter;
  private final RewardAdapterHelper rewardAdapterHelper;
  private final Features features;
  private final RewardRecyclerViewHelper rewardRecyclerViewHelper;

  /** The reward tier subscription of the latest status, replaced on each status. */
  private Disposable rewardTiers = Disposables.disposed();
  /**
   * Written by render and read by the header click handler; false until a VALID status has been
   * rendered.
   */
  private boolean hasLoyaltyAccount;

  @Inject LoyaltySectionPresenter(PhoneNumberHelper phoneHelper, Res res,
      ViewCustomerCoordinator.Runner runner, LoyaltySettings loyaltySettings,
      PointsTermsFormatter pointsTermsFormatter, RewardAdapterHelper rewardAdapterHelper,
      DateFormat dateFormat, Locale locale, Features features,
      RewardRecyclerViewHelper rewardRecyclerViewHelper) {
    this.phoneHelper = phoneHelper;
    this.res = res;
    this.runner = runner;
    this.loyaltySettings = loyaltySettings;
    this.pointsTermsFormatter = pointsTermsFormatter;
    this.rewardAdapterHelper = rewardAdapterHelper;
    this.features = features;
    this.rewardRecyclerViewHelper = rewardRecyclerViewHelper;
  }

  boolean applyMultipleCoupons() {
    // Read on every call, so render and setRewardTiers each check the flag's current value.
    return features.isEnabled(Features.Feature.DISCOUNT_APPLY_MULTIPLE_COUPONS);
  }

  @Override protected void onLoad(Bundle savedInstanceState) {
    super.onLoad(savedInstanceState);
    LoyaltySectionView view = getView();

    // Disposed when the view detaches, so clicks never reach the runner for a detached view.
    Rx2Views.disposeOnDetach(view, () -> view.onHeaderActionClicked().subscribe(unit -> {
      if (hasLoyaltyAccount) {
        runner.showLoyaltySectionDropDown();
      } else {
        runner.showUpdateLoyaltyPhoneScreen();
      }
    }));
    Rx2Views.disposeOnDetach(view,
        () -> view.onSeeAllRewardsClicked().subscribe(unit -> runner.seeAllRewardTiersClicked()));

    Rx2Views.disposeOnDetach(view, () -> Observable.combineLatest(
        runner.loyaltyStatus().startWith(new GetLoyaltyStatusForContactResponse.Builder().build()),
        runner.loyaltyLoadingState(),
        Pair::new)
        .doOnDispose(() -> rewardTiers.dispose())
        .subscribe(pair -> {
          // Disposed before every branch, so a tier subscription from an older status cannot write
          // into the view after a newer one arrives.
          rewardTiers.dispose();
          switch (pair.getSecond()) {
            case UNINITIALIZED:
            case ERROR:
            case LOADING:
              view.setVisible(false);
              break;
            case VALID:
              render(view, pair.getFirst());
              break;
          }
        }));
  }

  private void render(LoyaltySectionView view, GetLoyaltyStatusForContactResponse status) {
    view.setVisible(true);
    // Without this the phone rows of each render would pile up below the previous ones.
    view.clearRows();
    hasLoyaltyAccount = LoyaltyServiceHelper.hasLoyaltyAccount(status);

    // Without an account there are no points or tiers; empty lists also hide the see-all link.
    if (!hasLoyaltyAccount) {
      if (runner.isViewCustomerReadOnly()) {
        view.disableHeaderAction();
      } else {
        view.enableNullStateHeader();
      }
      view.setPoints(null);
      setRewardTiers(view, Collections.emptyList(), Collections.emptyList());
      return;
    }

    if (runner.isViewCustomerReadOnly()) {
      view.disableHeaderAction();
    } else {
      view.enableHeaderAction();
    }

    for (LoyaltyAccountMapping mapping : status.loyalty_account.mappings) {
      // Only phone mappings with a non-blank id become rows, each shown formatted and tappable to
      // dial.
      if (mapping.type == LoyaltyAccountMapping.Type.TYPE_PHONE && !Strings.isBlank(mapping.raw_id)) {
        view.addRow().setInfo(new ProfileLineRow.ViewData(
            res.getString(R.string.crm_edit_customer_phone), phoneHelper.format(mapping.raw_id),
            ProfileLineRow.ViewData.Type.PHONE));
      }
    }

    int points = LoyaltyServiceHelper.getPointsFromGetLoyaltyStatus(status);
    view.setPoints(pointsTermsFormatter.points(points, R.string.crm_points_earned_format));

    // A merchant who can't redeem points sees every tier, none of them affordable.
    int spendablePoints = loyaltySettings.canRedeemPoints() ? points : 0;
    HoldsCoupons holdsCoupons = runner.getHoldsCoupons();
    if (applyMultipleCoupons()) {
      // Without a coupon holder the rows are built once; otherwise they are rebuilt on each
      // discount change, starting with one build right away.
      Observable<Unit> cartChanges = holdsCoupons == null
          ? Observable.just(Unit.INSTANCE)
          : holdsCoupons.discountsChanged().startWith(Unit.INSTANCE);
      rewardTiers = cartChanges
          .map(unit -> rewardRecyclerViewHelper.createRowData(spendablePoints, holdsCoupons,
              row -> {
                // The first callback unredeems a tier the sale already holds; the second applies
                // the tapped one.
                runner.unredeemRewardTier(RewardAdapterKt.toRewardTier(row.getTierProto()));
                return Unit.INSTANCE;
              },
              row -> {
                runner.rewardTierClicked(RewardAdapterKt.toRewardTier(row.getTierProto()));
                return Unit.INSTANCE;
              }))
          .subscribe(rows -> setRewardTiers(view, Collections.emptyList(), rows));
    } else {
      // spendablePoints is wrapped as a one-value observable, so this list is not rebuilt on cart
      // changes.
      rewardTiers = rewardAdapterHelper.createRewardWrapperList(Observable.just(spendablePoints),
          holdsCoupons, tier -> {
            runner.rewardTierClicked(tier);
            return Unit.INSTANCE;
          })
          .subscribe(items -> setRewardTiers(view, items, Collections.emptyList()));
    }
  }

  /**
   * Shows the first tiers in whichever list the view set up; the see-all link shows when there
   * are more.
   */
  private void setRewardTiers(LoyaltySectionView view,
      List<RewardWrapper> items, List<CompactLoyaltyRewardRow> rows) {
    // The flag picks which list is used; the other argument is ignored.
    if (applyMultipleCoupons()) {
      view.setRewardTiersMultiRedemption(firstTiers(rows));
      view.setSeeAllRewardsVisibility(rows.size() > SHOW_SEE_ALL_REWARDS_SIZE);
    } else {
      view.setRewardTiersItems(firstTiers(items));
      view.setSeeAllRewardsVisibility(items.size() > SHOW_SEE_ALL_REWARDS_SIZE);
    }
  }

  private static <T> List<T> firstTiers(List<T> tiers) {
    // With 5 tiers the first 3 show and the link appears; with 3 all show and it stays hidden.
    // subList returns a view backed by the given list, not a copy.
    return tiers.size() > SHOW_SEE_ALL_REWARDS_SIZE
        ? tiers.subList(0, SHOW_SEE_ALL_REWARDS_SIZE)
        : tiers;
  }
}
