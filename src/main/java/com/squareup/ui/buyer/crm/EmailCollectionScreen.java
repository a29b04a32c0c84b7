/*
 * Asks the buyer for an email address after a payment, queues a task that links that address to
 * the last payment's tender, and then moves the buyer flow on. The screen key supplies the layout,
 * transition, analytics name and non-persistence, and the nested Presenter drives the view. The
 * presenter reads the screen key in onEnterScope, which must come before onLoad, because onLoad
 * uses that key for the obscured check. In onLoad, the presenter subscribes to the view's clicks,
 * keyboard action and text, tying each subscription to the view. A 30-second watchdog ends the
 * screen the same way New Sale does, but only while the screen is unobscured.
 */
package com.squareup.ui.buyer.crm;

import android.content.Context;
import android.os.Bundle;

import com.squareup.analytics.Analytics;
import com.squareup.analytics.RegisterActionName;
import com.squareup.analytics.RegisterViewName;
import com.squareup.checkoutflow.analytics.CheckoutInformationEventLogger;
import com.squareup.checkoutflow.analytics.CheckoutflowAnalytics;
import com.squareup.container.LayoutScreen;
import com.squareup.container.MaybePersistent;
import com.squareup.container.spot.HasSpot;
import com.squareup.container.spot.Spot;
import com.squareup.container.spot.Spots;
import com.squareup.crm.events.CrmEvent;
import com.squareup.crm.events.CrmScreenTimeoutEvent;
import com.squareup.payment.Payment;
import com.squareup.payment.Transaction;
import com.squareup.queue.crm.EmailCollectionTask;
import com.squareup.queue.retrofit.RetrofitQueue;
import com.squareup.sdk.reader.api.R;
import com.squareup.text.Emails;
import com.squareup.thread.Main;
import com.squareup.thread.enforcer.AndroidMainThreadEnforcer;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.ui.WithComponent;
import com.squareup.ui.buyer.BuyerScope;
import com.squareup.ui.buyer.BuyerScopeRunner;
import com.squareup.ui.buyer.PaymentExempt;
import com.squareup.ui.main.InBuyerScope;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.ui.main.TopScreenChecker;
import com.squareup.util.Res;
import com.squareup.util.RxWatchdog;
import com.squareup.util.rx2.Rx2Views;

import dagger.Subcomponent;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Unit;

import shadow.mortar.MortarScope;
import shadow.mortar.ViewPresenter;

@WithComponent(EmailCollectionScreen.Component.class)
public final class EmailCollectionScreen extends InBuyerScope
    implements LayoutScreen, HasSpot, MaybePersistent, PaymentExempt {

  public EmailCollectionScreen(BuyerScope parentScope) {
    super(parentScope);
  }

  @Override public int screenLayout() {
    return R.layout.email_collection_view;
  }

  @Override public Spot getSpot(Context context) {
    return Spots.HERE_CROSS_FADE;
  }

  @Override public RegisterViewName getAnalyticsName() {
    return RegisterViewName.PAYMENT_FLOW_EMAIL_COLLECTION;
  }

  @Override public boolean isPersistent() {
    return false;
  }

  /**
   * EmailCollectionView's constructor looks up this subcomponent and uses it to fill its injected
   * fields.
   */
  @Subcomponent
  public interface Component {
    void inject(EmailCollectionView view);
  }

  static class Presenter extends ViewPresenter<EmailCollectionView> {

    /**
     * Seconds passed to autoClose.restart in onLoad before the screen closes itself.
     */
    static final long SCREEN_TIMEOUT_SECONDS = 30;

    private final Analytics analytics;
    private final BuyerScopeRunner buyerScopeRunner;
    private final CheckoutInformationEventLogger checkoutInformationEventLogger;
    private final Res res;
    private final RetrofitQueue retrofitQueue;
    private final Transaction transaction;
    /**
     * Timer that fires once through timeout() after the delay given to restart; it is built on the
     * main scheduler and checked by the main-thread enforcer.
     */
    private final RxWatchdog<Unit> autoClose;
    private final TopScreenChecker topScreenChecker;

    /**
     * Set in onEnterScope and read in onLoad by topScreenChecker.unobscured; it is null until the
     * scope has been entered.
     */
    private EmailCollectionScreen screen;

    @Inject Presenter(
        Analytics analytics,
        BuyerScopeRunner buyerScopeRunner,
        CheckoutInformationEventLogger checkoutInformationEventLogger,
        Res res,
        RetrofitQueue retrofitQueue,
        Transaction transaction,
        @Main Scheduler mainScheduler,
        @Main ThreadEnforcer mainThreadEnforcer,
        TopScreenChecker topScreenChecker) {
      this.analytics = analytics;
      this.checkoutInformationEventLogger = checkoutInformationEventLogger;
      this.buyerScopeRunner = buyerScopeRunner;
      this.res = res;
      this.retrofitQueue = retrofitQueue;
      this.transaction = transaction;
      this.autoClose = new RxWatchdog<>(mainScheduler, mainThreadEnforcer);
      this.topScreenChecker = topScreenChecker;
    }

    @Override protected void onEnterScope(MortarScope scope) {
      super.onEnterScope(scope);
      screen = RegisterTreeKey.get(scope);
    }

    @Override protected void onLoad(Bundle savedInstanceState) {
      super.onLoad(savedInstanceState);
      final EmailCollectionView view = getView();

      // Each subscription is handed to Rx2Views.disposeOnDetach together with this view, so its
      // lifetime is tied to the view instance and not to the presenter.
      Rx2Views.disposeOnDetach(view, () ->
          view.onNewSaleButtonClicked()
              .subscribe(ignored -> onNewSaleClicked())
      );

      // Runs on every load, so a reloaded view starts a fresh 30-second countdown.
      autoClose.restart(Unit.INSTANCE, SCREEN_TIMEOUT_SECONDS, TimeUnit.SECONDS);
      // combineLatest emits only after both sources have emitted, the combiner keeps just the
      // visibility flag, and the filter passes only true. So a timeout that fires while another
      // screen covers this one closes this screen once it becomes unobscured again.
      Rx2Views.disposeOnDetach(view, () ->
          Observable.combineLatest(
              autoClose.timeout(),
              topScreenChecker.unobscured(screen),
              (timeout, isUnobscured) -> isUnobscured
          )
              .filter(isUnobscured -> isUnobscured)
              .subscribe(ignored -> {
                // A timeout goes through the same path as New Sale, so it logs the New Sale CRM
                // event first and the timeout event after it.
                onNewSaleClicked();
                analytics.logEvent(new CrmScreenTimeoutEvent(view.getClass().getName()));
              })
      );

      // The button and the keyboard Send action share one path; withLatestFrom takes the newest
      // text at the moment of the tap. A tap before any text emission, or with an invalid address,
      // does nothing.
      Rx2Views.disposeOnDetach(view, () ->
          Observable.merge(
              view.onSubmitButtonClicked(),
              view.onKeyboardSendPressed()
          )
              .withLatestFrom(view.emailText(), (__, email) -> email)
              .filter(Emails::isValid)
              .subscribe(email -> {
                AndroidMainThreadEnforcer.checkMainThread();
                analytics.logEvent(
                    new CrmEvent(RegisterActionName.CRM_EMAIL_COLLECTION_SCREEN_SUBMIT));

                // The task carries the server id of the last payment's tender, the typed address,
                // and the customer contact from that same receipt.
                final EmailCollectionTask task = new EmailCollectionTask.Builder()
                    .paymentToken(transaction.requireReceiptForLastPayment().getTenderIdPair()
                        .server_id)
                    .emailAddress(email)
                    .contact(transaction.requireReceiptForLastPayment().getPayment()
                        .getCustomerContact())
                    .build();
                // The task is queued rather than sent here, so the all-done message appears
                // without waiting for the queue's result.
                retrofitQueue.add(task);

                // The screen does not call finish here; it stays on the all-done message until New
                // Sale is pressed or the timer fires.
                view.showAllDone(res.getString(R.string.crm_email_collection_on_the_list));
              })
      );

      Rx2Views.disposeOnDetach(view, () ->
          view.onNoThanksButtonClicked()
              .subscribe(ignored -> {
                AndroidMainThreadEnforcer.checkMainThread();
                analytics.logEvent(
                    new CrmEvent(RegisterActionName.CRM_EMAIL_COLLECTION_SCREEN_NO_THANKS));

                // This path queues no task; it only logs the refusal and shows the done message.
                view.showAllDone(res.getString(R.string.crm_email_collection_done));
              })
      );

      // Each text change re-checks validity, so the submit button stays disabled while the address
      // is invalid.
      Rx2Views.disposeOnDetach(view, () ->
          view.emailText()
              .map(Emails::isValid)
              .subscribe(view::setSubmitButtonEnabled)
      );

      // Focus and keyboard are requested only on a fresh load and not when state is being
      // restored.
      if (savedInstanceState == null) {
        view.requestInitialFocus();
      }
    }

    /**
     * Logs the checkout finish only when the last payment is complete, passing its tender type,
     * bill server id, false and the Bills API. In every case it then asks the buyer scope runner
     * to move to the next step.
     */
    private void finish() {
      final Payment payment = transaction.requireReceiptForLastPayment().getPayment();

      if (payment.isComplete()) {
        checkoutInformationEventLogger.finishCheckout(
            payment.getTenderTypeForLogging(),
            payment.getBillId().server_id,
            false,
            CheckoutflowAnalytics.ChosenApi.Bills);
      }

      // Pull up the next screen.
      buyerScopeRunner.startSeparatedPrintoutsOrCompleteBuyerFlow();
    }

    /**
     * Shared by the New Sale button and the timeout.
     */
    private void onNewSaleClicked() {
      analytics.logEvent(new CrmEvent(RegisterActionName.CRM_EMAIL_COLLECTION_SCREEN_NEW_SALE));
      finish();
    }

    /**
     * Returning true consumes the back press, so the only ways out are New Sale or the timeout.
     */
    boolean onBackPressed() {
      // No-op - do not allow the back button to dismiss this screen
      return true;
    }
  }
}
