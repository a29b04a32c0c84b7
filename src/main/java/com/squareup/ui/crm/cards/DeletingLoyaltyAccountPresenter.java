/*
 * Drives the dialog shown while a loyalty account is deleted. When its Mortar scope is entered, it
 * starts the delete request once and keeps the response in a BehaviorRelay. Each time a view
 * loads, it shows a progress message, then renders success or failure from the relay and arms a
 * watchdog whose timeout asks the runner to close the screen. The request belongs to the scope,
 * not the view, so a reloaded view replays the latest result instead of sending a second request.
 */
package com.squareup.ui.crm.cards;

import android.os.Bundle;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.loyalty.LoyaltyServiceHelper;
import com.squareup.protos.client.loyalty.DeleteLoyaltyAccountResponse;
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

public class DeletingLoyaltyAccountPresenter extends Presenter<DeletingLoyaltyAccountDialog> {
  /**
   * Minimum time before any result is shown, enforced by the zip with a timer in onEnterScope.
   */
  static final long MIN_LATENCY_SECONDS = 1;
  /**
   * Delay after a result is shown before the watchdog asks to close the screen.
   */
  static final long AUTO_CLOSE_SECONDS = 3;

  private final RxWatchdog<Unit> autoClose;
  private final DeletingLoyaltyAccountScreen.Runner runner;
  private final Res res;
  private final LoyaltyServiceHelper loyalty;
  /**
   * Holds only the latest result and replays it to each new subscriber, so a view that loads after
   * the response arrived still renders it.
   */
  private final BehaviorRelay<SuccessOrFailure<DeleteLoyaltyAccountResponse>> received =
      BehaviorRelay.create();
  private final Scheduler mainScheduler;

  @Inject public DeletingLoyaltyAccountPresenter(DeletingLoyaltyAccountScreen.Runner runner, Res res,
      LoyaltyServiceHelper loyalty, @Main Scheduler mainScheduler,
      @Main ThreadEnforcer threadEnforcer) {
    this.runner = runner;
    this.res = res;
    this.loyalty = loyalty;
    this.mainScheduler = mainScheduler;
    autoClose = new RxWatchdog<>(mainScheduler, threadEnforcer);
  }

  @Override protected BundleService extractBundleService(DeletingLoyaltyAccountDialog view) {
    return BundleService.getBundleService(view.getContext());
  }

  @Override protected void onEnterScope(MortarScope scope) {
    super.onEnterScope(scope);

    // zipWith pairs the single response with the single timer tick and keeps the response, so the
    // result is emitted at whichever comes later: a reply at 0.2 s is shown at 1 s, and a reply at
    // 2.5 s is shown at 2.5 s. Disposing on scope exit drops the request and the timer if the
    // screen goes away first.
    MortarScopes.disposeOnExit(scope,
        loyalty.deleteLoyaltyAccount(runner.getLoyaltyAccountToken()).toObservable()
            .zipWith(Observable.timer(MIN_LATENCY_SECONDS, TimeUnit.SECONDS, mainScheduler),
                (cardResult, timeout) -> cardResult)
            .subscribe(received));
  }

  @Override protected void onLoad(Bundle savedInstanceState) {
    super.onLoad(savedInstanceState);

    DeletingLoyaltyAccountDialog view = getView();

    view.showText(res.getString(R.string.crm_loyalty_deleting_account));

    // Any result other than HandleSuccess is shown as failure. Because the relay replays, every
    // onLoad after a success calls onDeletingLoyaltyAccountSuccess again and re-arms the close
    // timer.
    Rx2Views.disposeOnDetach(view.getView(), () -> received.subscribe(result -> {
      view.hideProgress();

      if (result instanceof SuccessOrFailure.HandleSuccess) {
        view.showGlyph(GlyphTypeface.Glyph.CIRCLE_CHECK);
        view.showText(res.getString(R.string.crm_loyalty_deleting_success));

        runner.onDeletingLoyaltyAccountSuccess();
      } else {
        view.showGlyph(GlyphTypeface.Glyph.CIRCLE_WARNING);
        view.showText(res.getString(R.string.crm_loyalty_deleting_failure));
      }

      autoClose.restart(Unit.INSTANCE, AUTO_CLOSE_SECONDS, TimeUnit.SECONDS);
    }));

    // The screen closes only when the watchdog's timeout stream emits, after restart above has
    // armed it. Both subscriptions end when the view detaches.
    Rx2Views.disposeOnDetach(view.getView(), () -> autoClose.timeout()
        .subscribe(ignored -> runner.closeDeletingLoyaltyAccountScreen()));
  }
}
