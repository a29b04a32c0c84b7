/*
 * Runs a loyalty account transfer and reports its outcome in the transferring dialog. Entering the
 * Mortar scope starts the transfer and feeds its result into the received relay, which keeps it.
 * onLoad shows a progress message, then swaps in a success or failure glyph and text once a result
 * arrives, and arms a watchdog. When the watchdog fires, the runner is asked to close the screen
 * and is told whether the transfer succeeded.
 */
package com.squareup.ui.crm.cards;

import android.os.Bundle;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.loyalty.LoyaltyServiceHelper;
import com.squareup.protos.client.loyalty.TransferLoyaltyAccountResponse;
import com.squareup.receiving.SuccessOrFailure;
import com.squareup.sdk.reader.api.R;
import com.squareup.thread.Main;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.util.Res;
import com.squareup.util.RxWatchdog;
import com.squareup.util.rx2.Rx2Views;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Unit;

import shadow.com.squareup.mortar.MortarScopes;
import shadow.mortar.MortarScope;
import shadow.mortar.Presenter;
import shadow.mortar.bundler.BundleService;

public class TransferringLoyaltyAccountPresenter
    extends Presenter<TransferringLoyaltyAccountDialog> {
  /**
   * Minimum number of seconds before a result is shown, even when the call returns sooner.
   */
  static final long MIN_LATENCY_SECONDS = 1;
  static final long AUTO_CLOSE_SECONDS = 3;

  private final Res res;
  private final LoyaltyServiceHelper loyalty;
  private final TransferringLoyaltyAccountScreen.Runner runner;
  private final Scheduler mainScheduler;
  /**
   * A BehaviorRelay replays its latest value, so a dialog that subscribes after the call has
   * finished still receives the result.
   */
  private final BehaviorRelay<SuccessOrFailure<TransferLoyaltyAccountResponse>> received =
      BehaviorRelay.create();

  private final RxWatchdog<Unit> autoClose;

  @Inject public TransferringLoyaltyAccountPresenter(
      TransferringLoyaltyAccountScreen.Runner runner,
      Res res,
      LoyaltyServiceHelper loyalty,
      @Main Scheduler mainScheduler,
      @Main ThreadEnforcer enforcer) {
    this.runner = runner;
    this.res = res;
    this.loyalty = loyalty;
    this.mainScheduler = mainScheduler;
    this.autoClose = new RxWatchdog<>(mainScheduler, enforcer);
  }

  @Override protected BundleService extractBundleService(
      TransferringLoyaltyAccountDialog view) {
    return BundleService.getBundleService(view.getContext());
  }

  @Override protected void onEnterScope(MortarScope scope) {
    super.onEnterScope(scope);

    // The transfer starts on scope entry rather than in onLoad, so re-attaching a dialog does not
    // start it again; the subscription is disposed when the scope exits.
    MortarScopes.disposeOnExit(scope,
        loyalty.transferLoyaltyAccount(
            runner.getSourceLoyaltyAccountToken(), runner.transferLoyaltyTargetContactToken())
            .toObservable()
            // Hold the result for at least MIN_LATENCY_SECONDS.
            .zipWith(Observable.timer(MIN_LATENCY_SECONDS, TimeUnit.SECONDS, mainScheduler),
                (response, tick) -> response)
            .subscribe(received));
  }

  @Override protected void onLoad(Bundle savedInstanceState) {
    super.onLoad(savedInstanceState);
    TransferringLoyaltyAccountDialog dialog = getView();
    dialog.showText(res.getString(R.string.crm_loyalty_transferring_account));
    Rx2Views.disposeOnDetach(dialog.getView(),
        () -> received.subscribe(response -> {
          dialog.hideProgress();
          response.handle(r -> {
            dialog.showGlyph(GlyphTypeface.Glyph.CIRCLE_CHECK);
            dialog.showText(res.getString(R.string.crm_loyalty_transferring_success));
          } , exc -> {
            dialog.showGlyph(GlyphTypeface.Glyph.CIRCLE_WARNING);
            dialog.showText(res.getString(R.string.crm_loyalty_transferring_failure));
          } );

          // The watchdog is restarted on each result, so the screen closes AUTO_CLOSE_SECONDS (3
          // s) after the outcome is displayed.
          autoClose.restart(Unit.INSTANCE, AUTO_CLOSE_SECONDS, TimeUnit.SECONDS);
        }));

    Rx2Views.disposeOnDetach(dialog.getView(),
        () -> autoClose.timeout()
            .subscribe(ignore -> runner.closeTransferringLoyaltyAccountScreen(
                received.getValue() instanceof SuccessOrFailure.HandleSuccess)));
  }
}
