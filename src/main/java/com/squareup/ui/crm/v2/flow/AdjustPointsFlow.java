/*
 * Runs the loyalty points adjustment. showFirstScreen seeds the customer's loyalty status and
 * shows the balance screen, and goToAdjustPointsScreen records whether points are added or
 * removed. enterAdjustment stores a signed, clamped delta. saveAdjustmentAmount pushes that delta
 * into the stream set up in onEnterScope, which calls the loyalty service with the old and new
 * absolute balances. onEnterScope must run before showFirstScreen, because it sets the CRM path
 * the screens are built with.
 */
package com.squareup.ui.crm.v2.flow;

import android.os.Bundle;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.container.Flows;
import com.squareup.loyalty.LoyaltyServiceHelper;
import com.squareup.protos.client.loyalty.GetLoyaltyStatusForContactResponse;
import com.squareup.settings.server.Features;
import com.squareup.ui.crm.cards.loyalty.AdjustPointsScreen;
import com.squareup.ui.crm.cards.loyalty.ViewLoyaltyBalanceScreen;
import com.squareup.ui.crm.flow.CrmScope;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.util.Preconditions;

import io.reactivex.Observable;

import javax.inject.Inject;

import kotlin.Triple;
import kotlin.Unit;

import shadow.com.squareup.mortar.MortarScopes;
import shadow.flow.Flow;
import shadow.mortar.MortarScope;
import shadow.mortar.bundler.Bundler;

/**
 * Supervises the add or adjust loyalty points workflow.
 */
public class AdjustPointsFlow implements Bundler, ViewLoyaltyBalanceScreen.Runner,
    AdjustPointsScreen.Runner {

  private final Flow flow;
  private final LoyaltyServiceHelper loyaltyService;
  private final Features features;

  /**
   * Empty response used as the idle seed. getLoyaltyStatusPoints reads points from whatever seed
   * holds, so it sees this value before showFirstScreen and after complete().
   */
  private final GetLoyaltyStatusForContactResponse INACTIVE_SEED =
      new GetLoyaltyStatusForContactResponse.Builder().build();
  private BehaviorRelay<GetLoyaltyStatusForContactResponse> seed =
      BehaviorRelay.createDefault(INACTIVE_SEED);
  private final PublishRelay<Unit> result = PublishRelay.create();

  private CrmScope crmPath;
  private AdjustmentType adjustmentType;

  /**
   * A signed delta from the seeded balance, not an absolute balance. It has no value until
   * something accepts one; showFirstScreen sets it to 0.
   */
  private final BehaviorRelay<Integer> adjustmentAmount = BehaviorRelay.create();
  private final BehaviorRelay<AdjustPointsScreen.AdjustPointsLoadingState>
      adjustPointsLoadingState = BehaviorRelay.createDefault(
      AdjustPointsScreen.AdjustPointsLoadingState.NOT_SAVED_YET);
  private final PublishRelay<Integer> saveAdjustmentAmount = PublishRelay.create();
  /**
   * Because this is a PublishRelay, withLatestFrom below ignores saves until setAdjustReason has
   * been called at least once after onEnterScope.
   */
  private final PublishRelay<LoyaltyServiceHelper.AdjustPointsReason> adjustReason =
      PublishRelay.create();

  @Inject public AdjustPointsFlow(
      Flow flow,
      LoyaltyServiceHelper loyaltyService,
      Features features) {
    this.flow = flow;
    this.loyaltyService = loyaltyService;
    this.features = features;
  }

  @Override public void onEnterScope(MortarScope scope) {
    crmPath = (CrmScope) RegisterTreeKey.get(scope);

    // saveAdjustmentAmount is the current delta with the original LoyaltyStatus
    // This then switches to calling adjustPunches with the new absolute numbers.
    MortarScopes.disposeOnExit(
        scope,
        saveAdjustmentAmount
            .withLatestFrom(
                seed,
                adjustReason,
                Triple::new)
            .switchMapSingle(paramSet -> {
              // Example: a seeded balance of 10 and an adjustmentAmount of -3 give a proposed
              // balance of 7, and adjustPunches receives 10 and 7. The amount is read from
              // adjustmentAmount's current value.
              int absoluteCurrentBalance = getLoyaltyStatusPoints();
              int absoluteProposedBalance = adjustmentAmount.getValue() + absoluteCurrentBalance;

              // When negatives are off, enterAdjustment already clamps the delta, so this check
              // holds for amounts entered through it.
              if (!canGoNegative()) {
                Preconditions.checkState(absoluteProposedBalance >= 0,
                    "Balance cannot go negative!");
              }

              // Uses the seed's first loyalty_status entry, so the response passed to
              // showFirstScreen must contain at least one. switchMapSingle drops an in-flight
              // request if another save arrives, and LOADING is set only once the new request is
              // subscribed.
              return loyaltyService.adjustPunches(
                  paramSet.getSecond().loyalty_status.get(0).customer_identifier,
                  absoluteCurrentBalance,
                  absoluteProposedBalance,
                  paramSet.getThird()
              ).doOnSubscribe(
                  disposable -> adjustPointsLoadingState.accept(
                      AdjustPointsScreen.AdjustPointsLoadingState.LOADING));
            })
            .subscribe(successOrFailure -> successOrFailure.handle(
                response -> {
                  // The response itself is not used; reset and move on.
                  Flows.goBackPast(flow, AdjustPointsScreen.class, ViewLoyaltyBalanceScreen.class);
                  // complete() runs before result emits, so observers of onResult see the workflow
                  // already reset.
                  complete();
                  result.accept(Unit.INSTANCE);
                },
                failure ->
                    adjustPointsLoadingState.accept(
                        AdjustPointsScreen.AdjustPointsLoadingState.ERROR)
            )));
  }

  @Override public String getMortarBundleKey() {
    return getClass().getName();
  }

  @Override public void onExitScope() {
  }

  @Override public void onLoad(Bundle savedInstanceState) {
  }

  @Override public void onSave(Bundle outState) {
  }

  public void showFirstScreen(GetLoyaltyStatusForContactResponse loyaltyStatusResponse) {
    // The seed is set before the balance screen is shown, because the screen reads points from it.
    seed.accept(loyaltyStatusResponse);
    adjustmentAmount.accept(0);
    flow.set(new ViewLoyaltyBalanceScreen(crmPath));
  }

  private void complete() {
    // Resets the type, the amount, the loading state and the seed, so a later run starts with no
    // leftover state.
    adjustmentType = null;
    adjustmentAmount.accept(0);
    adjustPointsLoadingState.accept(AdjustPointsScreen.AdjustPointsLoadingState.NOT_SAVED_YET);
    seed.accept(INACTIVE_SEED);
  }

  public Observable<Unit> onResult() {
    return result;
  }

  @Override public int getLoyaltyStatusPoints() {
    return LoyaltyServiceHelper.getPointsFromGetLoyaltyStatus(seed.getValue());
  }

  @Override public void closeViewLoyaltyBalanceScreen() {
    Flows.goBackFrom(flow, ViewLoyaltyBalanceScreen.class);
    complete();
  }

  @Override public void goToAdjustPointsScreen(ViewLoyaltyBalanceScreen.Runner.AdjustmentType type) {
    adjustmentType = type;
    flow.set(new AdjustPointsScreen(crmPath));
  }

  @Override public ViewLoyaltyBalanceScreen.Runner.AdjustmentType getAdjustmentType() {
    return adjustmentType;
  }

  @Override public Observable<AdjustPointsScreen.AdjustPointsLoadingState> adjustPointsLoadingState() {
    return adjustPointsLoadingState;
  }

  @Override public void saveAdjustmentAmount() {
    saveAdjustmentAmount.accept(adjustmentAmount.getValue());
  }

  @Override public Observable<Integer> currentAdjustment() {
    // Screens see only the magnitude; the sign comes from the adjustment type, so removing 5
    // points stores -5 and shows 5.
    return adjustmentAmount
        .map(Math::abs);
  }

  @Override public void enterAdjustment(int adjustment) {
    // Signed adjustment: positive when adding points, negative when removing
    int newAdjustment = adjustment *
        (getAdjustmentType() == AdjustmentType.ADD_POINTS ? 1 : -1);
    if (!canGoNegative()) {
      int currentBalance = getLoyaltyStatusPoints();
      // Example: with a balance of 4, removing 10 gives -10, which is clamped to -4 so the new
      // balance is 0.
      if (currentBalance + newAdjustment < 0) {
        newAdjustment = -currentBalance;
      }
    }
    adjustmentAmount.accept(newAdjustment);
  }

  @Override public void closeAdjustPointsScreen() {
    // Only the amount is reset; the adjustment type and the seed stay, so the balance screen still
    // shows the customer's points.
    adjustmentAmount.accept(0);
    Flows.goBackFrom(flow, AdjustPointsScreen.class);
  }

  @Override public void setAdjustReason(LoyaltyServiceHelper.AdjustPointsReason reason) {
    adjustReason.accept(reason);
  }

  @Override public boolean shouldShowSmsDisclaimer() {
    return features.isEnabled(Features.Feature.LOYALTY_ADJUST_POINTS_SMS)
        && adjustmentType == AdjustmentType.REMOVE_POINTS;
  }

  @Override public boolean canGoNegative() {
    return features.isEnabled(Features.Feature.LOYALTY_CAN_ADJUST_POINTS_NEGATIVE);
  }
}
