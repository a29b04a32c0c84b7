/*
 * Drives the loyalty view from the LoyaltyEvent carried by its screen. onLoad shows the points
 * earned, then either the buyer's total or the enrollment form. The view's callbacks for phone
 * changes, enroll, no thanks, done and back come back into this presenter. No thanks, done, back
 * and any enrollment result other than reward progress go through finish, which hands control to
 * the buyer scope runner. Only one enrollment request runs at a time: the enrolling flag blocks
 * repeats until its result arrives on the main scheduler.
 */
package com.squareup.ui.buyer.loyalty;

import android.os.Bundle;

import com.squareup.analytics.Analytics;
import com.squareup.checkoutflow.analytics.CheckoutInformationEventLogger;
import com.squareup.crm.CustomerManagementSettings;
import com.squareup.loyalty.AccumulateLoyaltyStatusResult;
import com.squareup.loyalty.LoyaltyAnalytics;
import com.squareup.loyalty.LoyaltyRulesFormatter;
import com.squareup.loyalty.LoyaltyServiceHelper;
import com.squareup.loyalty.LoyaltySettings;
import com.squareup.loyalty.MaybeLoyaltyEvent.LoyaltyEvent;
import com.squareup.loyalty.MissedLoyaltyEnqueuer;
import com.squareup.loyalty.PointsTermsFormatter;
import com.squareup.merchantimages.CuratedImage;
import com.squareup.payment.OfflineModeMonitor;
import com.squareup.payment.Transaction;
import com.squareup.permissions.EmployeeManagement;
import com.squareup.queue.retrofit.RetrofitQueue;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.text.PhoneNumberHelper;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.ui.buyer.BuyerScopeRunner;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.ui.main.TopScreenChecker;
import com.squareup.util.Clock;
import com.squareup.util.Res;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Locale;

import javax.inject.Inject;

import shadow.com.squareup.picasso.Picasso;
import shadow.mortar.MortarScope;
import shadow.mortar.ViewPresenter;

/**
 * The buyer's loyalty screen after a payment: the points the sale earned, and for a buyer not yet
 * enrolled, a phone number to enroll with. Leaving it goes on to the end of the buyer flow.
 */
public class LoyaltyPresenter extends ViewPresenter<LoyaltyView> {
  private final BuyerScopeRunner buyerScopeRunner;
  private final LoyaltyServiceHelper loyalty;
  private final PhoneNumberHelper phoneNumbers;
  private final Res res;
  private final Scheduler mainScheduler;
  private final PointsTermsFormatter pointsFormatter;
  /**
   * Holds the enrollment subscription; it is cleared in onExitScope, so a result arriving after
   * the scope ends is not delivered.
   */
  private final CompositeDisposable disposables = new CompositeDisposable();

  /**
   * Set in onEnterScope. onLoad and onEnrollClicked read its event, so they depend on the scope
   * having been entered first.
   */
  private LoyaltyScreen screen;
  /**
   * True from the moment a request is sent until its result arrives on the main scheduler.
   */
  private boolean enrolling;

  @Inject
  public LoyaltyPresenter(BuyerScopeRunner buyerScopeRunner,
      AccountStatusSettings settings,
      CheckoutInformationEventLogger checkoutInformationEventLogger,
      LoyaltyServiceHelper loyalty,
      PhoneNumberHelper phoneNumbers,
      Res res,
      LoyaltyAnalytics loyaltyAnalytics,
      Analytics analytics,
      Clock clock,
      CustomerManagementSettings customerManagementSettings,
      Features features,
      RetrofitQueue retrofitQueue,
      EmployeeManagement employeeManagement,
      Transaction transaction,
      TopScreenChecker topScreenChecker,
      Scheduler mainScheduler,
      ThreadEnforcer threadEnforcer,
      Locale locale,
      LoyaltySettings loyaltySettings,
      OfflineModeMonitor offlineModeMonitor,
      CuratedImage curatedImage,
      Picasso picasso,
      PointsTermsFormatter pointsFormatter,
      LoyaltyRulesFormatter loyaltyRulesFormatter,
      MissedLoyaltyEnqueuer missedLoyaltyEnqueuer) {
    this.buyerScopeRunner = buyerScopeRunner;
    this.loyalty = loyalty;
    this.phoneNumbers = phoneNumbers;
    this.res = res;
    this.mainScheduler = mainScheduler;
    this.pointsFormatter = pointsFormatter;
  }

  @Override protected void onEnterScope(MortarScope scope) {
    super.onEnterScope(scope);
    screen = RegisterTreeKey.get(scope);
  }

  @Override protected void onExitScope() {
    // Disposing before super means a pending enrollment result cannot reach the view or the runner
    // once the scope has exited.
    disposables.clear();
    super.onExitScope();
  }

  @Override protected void onLoad(Bundle savedInstanceState) {
    LoyaltyEvent event = screen.loyaltyEvent;
    // A screen restored from a parcel has no event: there is nothing to show.
    if (event == null) {
      finish();
      return;
    }
    LoyaltyView view = getView();
    view.setPointsEarned(res.phrase(R.string.loyalty_points_earned)
        .put("points", pointsFormatter.pointsWithSuffix(event.getPointsEarnedInTransaction()))
        .format());
    // The total is shown when the buyer is already enrolled by phone, or when there are no terms
    // to enroll under. For example, a buyer who is not enrolled but has null terms still sees the
    // total and no form.
    if (event.isEnrolledWithPhone() || event.getLoyaltyTermsOfService() == null) {
      view.showEnrolled(res.phrase(R.string.loyalty_points_total)
          .put("points", pointsFormatter.pointsWithSuffix(event.getPointsEarnedTotal()))
          .format());
    } else {
      view.showEnrollment();
    }
  }

  void onPhoneNumberChanged(String phoneNumber) {
    // The button is enabled only when no request is out and the number is valid. Typing while an
    // enrollment is pending keeps it disabled.
    getView().setEnrollEnabled(!enrolling && phoneNumbers.isValid(phoneNumber));
  }

  void onEnrollClicked(String phoneNumber) {
    LoyaltyEvent event = screen.loyaltyEvent;
    // Guards against double taps and invalid numbers without relying on the button's enabled
    // state.
    if (enrolling || !phoneNumbers.isValid(phoneNumber)) return;
    enrolling = true;
    getView().setEnrollEnabled(false);
    // The service gets the event, the number, a null, the event's early computed reason and its
    // terms. The result is observed on the main scheduler because it updates the view and calls
    // the runner.
    disposables.add(loyalty.accumulateLoyaltyWhenEnrolling(event, phoneNumber, null,
        event.getEarlyComputedReason(), event.getLoyaltyTermsOfService())
        .observeOn(mainScheduler)
        .subscribe(result -> {
          // Cleared before branching, so either outcome leaves the presenter free to take another
          // request.
          enrolling = false;
          if (result instanceof AccumulateLoyaltyStatusResult.ShowRewardProgress) {
            // The status goes to the phone entered; the dialog says so, and the buyer leaves with
            // Done once it is dismissed.
            buyerScopeRunner.setValidSmsNumber(phoneNumbers.format(phoneNumber));
            // The view may be gone by the time the result arrives; the runner calls below still
            // run without it.
            if (hasView()) {
              // Uses the event returned with the result rather than the screen's original event.
              getView().showEnrolled(res.phrase(R.string.loyalty_points_total)
                  .put("points", pointsFormatter.pointsWithSuffix(
                      result.getLoyaltyEvent().getPointsEarnedTotal()))
                  .format());
            }
            buyerScopeRunner.showLoyaltyStatusDialog();
          } else {
            // Any other result type leaves the screen straight away.
            finish();
          }
        }));
  }

  void onNoThanksClicked() {
    finish();
  }

  void onDoneClicked() {
    finish();
  }

  /**
   * Always returns true, so back is consumed here and the exit goes through finish.
   */
  boolean onBackPressed() {
    finish();
    return true;
  }

  private void finish() {
    // No flag guards this call, so each tap or back press reaches the runner.
    buyerScopeRunner.startSeparatedPrintoutsOrCompleteBuyerFlow();
  }
}
