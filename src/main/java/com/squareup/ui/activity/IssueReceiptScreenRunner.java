/*
 * Drives the re-issue receipt card: it offers email, SMS and printed (optionally formal) receipts
 * for the current bill, sends the one chosen, then animates out and closes after a delay. Two
 * BehaviorRelays hold the state. One holds the input state, rebuilt on each keystroke; the other
 * holds the animate-out state, pushed once an action is taken. screenData merges both for the
 * coordinator. selectedAction records the first action, blocks any further sends, and is saved
 * through the bundle so a restored screen goes straight to the animated-out state. Back presses,
 * the auto-finish timeout and a failed print all close through closeIssueReceiptScreen.
 */
package com.squareup.ui.activity;

import android.os.Bundle;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.squareup.CountryCode;
import com.squareup.activity.AbstractActivityCardPresenter;
import com.squareup.activity.ui.IssueReceiptCoordinator;
import com.squareup.activity.ui.IssueReceiptScreenData;
import com.squareup.analytics.RegisterTapName;
import com.squareup.buyer.language.BuyerLocaleOverride;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.print.OrderPrintingDispatcher;
import com.squareup.print.PrintJob;
import com.squareup.print.PrinterStation;
import com.squareup.print.PrinterStations;
import com.squareup.print.payload.ReceiptPayload;
import com.squareup.queue.EmailReceipt;
import com.squareup.queue.SmsReceipt;
import com.squareup.queue.retrofit.RetrofitQueue;
import com.squareup.receipt.ReceiptAnalytics;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.text.Emails;
import com.squareup.text.PhoneNumberHelper;
import com.squareup.thread.Main;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.user.MerchantCountryCodeProvider;
import com.squareup.util.Preconditions;
import com.squareup.util.Res;
import com.squareup.util.RxWatchdog;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Unit;

import shadow.com.squareup.mortar.MortarScopes;
import shadow.mortar.MortarScope;
import shadow.mortar.bundler.Bundler;

public class IssueReceiptScreenRunner implements Bundler, IssueReceiptCoordinator.EventHandler {

  static final String SELECTED_ACTION_KEY = "selectedAction";

  private final BehaviorRelay<IssueReceiptScreenData.IssueReceiptViewData> viewDataRelay =
      BehaviorRelay.create();
  private final BehaviorRelay<IssueReceiptScreenData.AnimateOutViewData> animateOutDataRelay =
      BehaviorRelay.create();

  /**
   * Stays NONE until a send or print succeeds its checks; sendSmsReceipt, sendEmailReceipt and the
   * private printReceipt return early once it is set.
   */
  private ReceiptAction selectedAction = ReceiptAction.NONE;

  /**
   * Holds the trimmed text last typed; it is null until the first text change event.
   */
  private String currentEmailString;
  private String currentSmsString;

  private final AbstractActivityCardPresenter.Runner runner;

  private final ReceiptAnalytics analytics;
  private final MerchantCountryCodeProvider countryCodeProvider;
  private final AccountStatusSettings settings;
  private final RetrofitQueue tasks;
  private final PrinterStations printerStations;
  private final OrderPrintingDispatcher orderPrintingDispatcher;
  private final Features features;
  /**
   * Armed by scheduleAutoFinish, disarmed by cancel; when it times out, onEnterScope's
   * subscription closes the screen.
   */
  private final RxWatchdog<Unit> autoFinisher;
  private final PhoneNumberHelper phoneNumberHelper;
  private final BuyerLocaleOverride buyerLocaleOverride;
  private Res res;

  @Inject IssueReceiptScreenRunner(Features features,
      AbstractActivityCardPresenter.Runner runner, ReceiptAnalytics analytics,
      MerchantCountryCodeProvider countryCodeProvider,
      @Main Scheduler mainScheduler, @Main ThreadEnforcer enforcer,
      AccountStatusSettings settings, RetrofitQueue tasks, PrinterStations printerStations,
      OrderPrintingDispatcher orderPrintingDispatcher, Res res,
      PhoneNumberHelper phoneNumberHelper, BuyerLocaleOverride buyerLocaleOverride) {
    this.features = features;
    this.runner = runner;

    this.analytics = analytics;
    this.countryCodeProvider = countryCodeProvider;
    this.settings = settings;
    this.tasks = tasks;
    this.printerStations = printerStations;
    this.orderPrintingDispatcher = orderPrintingDispatcher;
    this.res = res;
    this.autoFinisher = new RxWatchdog<>(mainScheduler, enforcer);
    this.phoneNumberHelper = phoneNumberHelper;
    this.buyerLocaleOverride = buyerLocaleOverride;
  }

  @Override public void onEnterScope(MortarScope scope) {
    // Fails fast without a bill, because onLoad and the print subscription below both read it.
    Preconditions.checkState(runner.getBill() != null, "Cannot issue receipt, no bill selected.");
    // If the selected bill changes while this card is open, the parent navigates back instead of
    // showing a receipt for another bill.
    MortarScopes.disposeOnExit(scope,
        runner.onBillIdChanged().subscribe(unused -> runner.goBackBecauseBillIdChanged()));

    MortarScopes.disposeOnExit(scope,
        autoFinisher.timeout().subscribe(unused -> closeIssueReceiptScreen()));

    // Watches print results for this bill's order id; processPrintJobResult closes the screen on
    // any result other than SUCCESS.
    MortarScopes.disposeOnExit(scope,
        orderPrintingDispatcher.latestPrintResultBySourceId(
            orderPrintingDispatcher.getOrderId(runner.getBill()))
            .subscribe(this::processPrintJobResult));
  }

  @Override public void onExitScope() {
  }

  enum ReceiptAction {
    // These enum values are being passed through Bundler, add new items to end of list.
    NONE, EMAIL, SMS, PRINT
  }

  private void closeIssueReceiptScreen() {
    // Cancelling first stops the timer from firing a second close after this one.
    autoFinisher.cancel();
    buyerLocaleOverride.reset();
    runner.closeIssueReceiptScreen();
  }

  @Override public String getMortarBundleKey() {
    return IssueReceiptScreen.class.getName();
  }

  @Override
  public void onLoad(Bundle savedInstanceState) {
    if (savedInstanceState != null) {
      // The saved ordinal indexes values(); for example, a saved 3 restores PRINT.
      selectedAction = ReceiptAction.values()[savedInstanceState.getInt(SELECTED_ACTION_KEY)];
    }

    IssueReceiptScreenData.IssueReceiptViewData.Builder builder =
        new IssueReceiptScreenData.IssueReceiptViewData.Builder()
            .setUpButtonTextId(countryCodeProvider.getCountryCode() == CountryCode.FR
                ? R.string.receipt_reissue : R.string.receipt_new);

    // On restore after an action was taken, the inputs are hidden and the animate-out state is
    // pushed again. The timer is armed here rather than waiting for onReceiptAnimationEnd.
    if (selectedAction != ReceiptAction.NONE) {
      viewDataRelay.accept(builder.setInputsVisible(false).build());
      afterActionPerformed(selectedAction);
      scheduleAutoFinish();
    } else {
      boolean supportsPrint =
          printerStations.hasEnabledStationsForAnyRoleIn(PrinterStation.Role.RECEIPTS);
      // A formal receipt needs print support, the feature flag, no successful or pending refund,
      // and no split tender.
      boolean supportsPrintFormalReceipt = supportsPrint
          && features.isEnabled(Features.Feature.RECEIPTS_JP_FORMAL_PRINTED_RECEIPTS)
          && !runner.getBill().hasSuccessfulOrPendingRefund()
          && !runner.getBill().isSplitTender();

      viewDataRelay.accept(
          builder.setInputsVisible(true)
              .setIconGlyphVisible(true)
              .setEmailReceiptVisible(true)
              .setEmailValid(Emails.isValid(currentEmailString))
              .setSmsReceiptVisible(settings.getPaymentSettings().supportsSms())
              .setSmsValid(phoneNumberHelper.isValid(currentSmsString))
              .setPrintReceiptVisible(supportsPrint)
              .setPrintFormalReceiptVisible(supportsPrintFormalReceipt)
              .setSwitchLanguageVisible(
                  features.isEnabled(Features.Feature.CAN_USE_BUYER_LANGUAGE_SELECTION))
              .build());
    }
  }

  @Override
  public void onSave(Bundle outState) {
    outState.putInt(SELECTED_ACTION_KEY, selectedAction.ordinal());
  }

  @Override
  public void onBackPressed() {
    closeIssueReceiptScreen();
  }

  @Override
  public void sendSmsReceipt() {
    if (selectedAction != ReceiptAction.NONE) {
      return;
    }
    if (!phoneNumberHelper.isValid(currentSmsString)) {
      return;
    }
    // The receipt is added to the task queue as a resend for this payment rather than sent inline.
    tasks.add(SmsReceipt.taskToResend(runner.getPaymentIdForReceipt(), currentSmsString));

    analytics.logSms(true, false);
    afterActionPerformed(ReceiptAction.SMS);
  }

  @Override
  public void sendEmailReceipt() {
    if (selectedAction != ReceiptAction.NONE) {
      return;
    }
    if (!Emails.isValid(currentEmailString)) {
      return;
    }
    tasks.add(EmailReceipt.taskToResend(runner.getPaymentIdForReceipt(), currentEmailString));

    analytics.logEmail(true, false);

    afterActionPerformed(ReceiptAction.EMAIL);
  }

  @Override
  public void printReceipt() {
    printReceipt(ReceiptPayload.RenderType.RECEIPT);
    analytics.logTap(RegisterTapName.PRINT_RECEIPT);
  }

  @Override
  public void printFormalReceipt() {
    printReceipt(ReceiptPayload.RenderType.FORMAL_RECEIPT);
    analytics.logTap(RegisterTapName.PRINT_FORMAL_RECEIPT);
  }

  @Override
  public void onReceiptAnimationEnd() {
    // The auto-finish countdown starts when the animate-out animation ends, not when the action is
    // taken.
    scheduleAutoFinish();
  }

  @Override
  public void languageSelectionClicked() {
    runner.showSelectBuyerLanguageScreen();
  }

  @Override
  public void onSmsTextChanged(String string) {
    // Trimming means stray spaces neither fail validation nor get sent.
    currentSmsString = string.trim();
    // Relies on onLoad having already pushed a value into viewDataRelay; only the validity flag is
    // changed.
    viewDataRelay.accept(viewDataRelay.getValue()
        .buildUpon()
        .setSmsValid(phoneNumberHelper.isValid(currentSmsString))
        .build());
  }

  @Override
  public void onEmailTextChanged(String string) {
    currentEmailString = string.trim();
    viewDataRelay.accept(viewDataRelay.getValue()
        .buildUpon()
        .setEmailValid(Emails.isValid(currentEmailString))
        .build());
  }

  /**
   * Merges the input view states with the states pushed when the view animates out after a
   * receipt action.
   *
   * @return Observable with all email, SMS, and print receipt related states.
   */
  public Observable<IssueReceiptScreenData> screenData() {
    // Consecutive equal states are dropped, so the coordinator sees only changes.
    return Observable.merge(viewDataRelay, animateOutDataRelay).distinctUntilChanged();
  }

  private void printReceipt(ReceiptPayload.RenderType type) {
    if (selectedAction != ReceiptAction.NONE) {
      return;
    }
    // The result of this print comes back through the subscription set up in onEnterScope.
    orderPrintingDispatcher.printReceipt(runner.getBill(), runner.getTender(), type);
    analytics.logPrint(true);
    afterActionPerformed(ReceiptAction.PRINT);
  }

  private void processPrintJobResult(PrintJob.PrintAttempt.Result result) {
    // On success the screen is left for the auto-finish timer to close; any other result closes it
    // at once.
    if (result != PrintJob.PrintAttempt.Result.SUCCESS) {
      closeIssueReceiptScreen();
    }
  }

  private void afterActionPerformed(ReceiptAction action) {
    // Set before the switch, so a call with NONE reaches the default branch and throws.
    this.selectedAction = action;
    IssueReceiptScreenData.AnimateOutViewData.Builder builder =
        new IssueReceiptScreenData.AnimateOutViewData.Builder();
    switch (selectedAction) {
      case EMAIL:
        builder.setTitleText(R.string.buyer_send_receipt_email)
            .setGlyph(GlyphTypeface.Glyph.CIRCLE_ENVELOPE);
        break;
      case SMS:
        builder.setTitleText(R.string.buyer_send_receipt_text)
            .setGlyph(GlyphTypeface.Glyph.CIRCLE_SMS);
        break;
      case PRINT:
        builder.setTitleText(R.string.buyer_send_receipt_printed)
            .setGlyph(GlyphTypeface.Glyph.CIRCLE_RECEIPT);
        break;
      default:
        throw new IllegalStateException("Invalid action performed.");
    }
    // All three actions are disabled, so the animated-out card cannot start a second send.
    animateOutDataRelay.accept(builder.setIconGlyphVisible(true)
        .setTitleVisible(true)
        .setEmailReceiptEnabled(false)
        .setSmsReceiptEnabled(false)
        .setPrintReceiptEnabled(false)
        .build());
  }

  private void scheduleAutoFinish() {
    // The delay comes from an integer resource in milliseconds; each call restarts the watchdog,
    // which pushes the deadline back.
    autoFinisher.restart(Unit.INSTANCE,
        res.getInteger(R.integer.receipt_auto_finish_delay_millis), TimeUnit.MILLISECONDS);
  }
}
