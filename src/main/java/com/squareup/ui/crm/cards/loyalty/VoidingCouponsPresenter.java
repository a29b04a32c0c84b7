/*
 * Drives the coupon-voiding progress dialog. On entering its scope it sends one void request for
 * the runner's coupons and stores the result in a relay. Each time the dialog loads, it shows a
 * voiding message, switches to a success or warning state once the result arrives, and then starts
 * a watchdog that closes the screen. The request is tied to the scope, while the display
 * subscriptions are tied to the dialog's view.
 */
package com.squareup.ui.crm.cards.loyalty;

import android.os.Bundle;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.loyalty.LoyaltyServiceHelper;
import com.squareup.protos.client.loyalty.VoidCouponsResponse;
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

class VoidingCouponsPresenter extends Presenter<VoidingCouponsDialog> {
  private final VoidingCouponsScreen.Runner runner;
  private final Res res;
  private final LoyaltyServiceHelper loyaltyService;
  private final Scheduler mainScheduler;
  /**
   * A BehaviorRelay keeps the latest result, so a dialog view that subscribes after the response
   * has arrived still receives it at once.
   */
  private final BehaviorRelay<SuccessOrFailure<VoidCouponsResponse>> received =
      BehaviorRelay.create();
  private final RxWatchdog<Unit> autoClose;

  static final long AUTO_CLOSE_SECONDS = 3;
  /**
   * Sets the minimum wait before any result shows. For example, a response that takes 200 ms is
   * still held until the 1-second timer fires.
   */
  static final long MIN_LATENCY_SECONDS = 1;

  @Inject VoidingCouponsPresenter(VoidingCouponsScreen.Runner runner,
      Res res, LoyaltyServiceHelper loyaltyService,
      @Main Scheduler mainScheduler,
      @Main ThreadEnforcer mainThreadEnforcer) {
    this.runner = runner;
    this.res = res;
    this.loyaltyService = loyaltyService;
    this.mainScheduler = mainScheduler;
    this.autoClose = new RxWatchdog<>(mainScheduler, mainThreadEnforcer);
  }

  @Override protected BundleService extractBundleService(VoidingCouponsDialog dialog) {
    return BundleService.getBundleService(dialog.getContext());
  }

  /**
   * zipWith pairs the single response with the single timer tick, so the result is emitted at the
   * later of the two. A response at 2.5 s shows at 2.5 s, and one at 0.3 s shows at 1 s. Disposal
   * on scope exit stops both.
   */
  @Override protected void onEnterScope(MortarScope scope) {
    super.onEnterScope(scope);
    MortarScopes.disposeOnExit(scope,
        loyaltyService.voidCoupons(runner.getCouponsToBeVoided())
            .toObservable()
            .zipWith(Observable.timer(
                MIN_LATENCY_SECONDS, TimeUnit.SECONDS, mainScheduler),
                (voidResponse, t) -> voidResponse)
            .subscribe(received));
  }

  @Override protected void onLoad(Bundle savedInstanceState) {
    super.onLoad(savedInstanceState);
    final VoidingCouponsDialog dialog = getView();
    dialog.showText(res.getString(R.string.crm_coupons_and_rewards_void_voiding));
    // Disposed when the dialog's view detaches, while the relay and the request live on in the
    // scope.
    Rx2Views.disposeOnDetach(dialog.getView(), () -> received.subscribe(voidResponse -> {
      dialog.hideProgress();
      voidResponse.handle(succ -> {
        dialog.showGlyph(GlyphTypeface.Glyph.CIRCLE_CHECK);
        dialog.showText(formatDoneTitle(runner.getCouponsToBeVoided().size()));
        runner.success();
      }, fail -> {
        // On failure a response body may still be present. Its localized status title is
        // preferred, and the generic void error text is used when there is no body or no title.
        VoidCouponsResponse okayResponse = voidResponse.getOkayResponse();
        String status = okayResponse != null ? okayResponse.status.localized_title : null;

        if (status == null) {
          status = res.getString(R.string.crm_coupons_and_rewards_void_error);
        }

        dialog.showGlyph(GlyphTypeface.Glyph.CIRCLE_WARNING);
        dialog.showText(status);
      });

      // Each shown result restarts the watchdog, so the screen closes AUTO_CLOSE_SECONDS (3) after
      // the latest result.
      autoClose.restart(Unit.INSTANCE, AUTO_CLOSE_SECONDS, TimeUnit.SECONDS);
    }));
    // The watchdog's timeout is what closes the screen, after success and failure alike.
    Rx2Views.disposeOnDetach(dialog.getView(), () ->
        autoClose.timeout().subscribe(u -> {
          runner.closeVoidingCouponsScreen();
        }));
  }

  /**
   * Picks singular or plural text by coupon count. A count of 1 gives the single string; a count
   * of 0 or 3 goes through the plural phrase with number set to that count.
   */
  private String formatDoneTitle(int size) {
    final String title;
    if (size == 1) {
      title = res.getString(R.string.crm_coupons_and_rewards_void_result_single);
    } else {
      title = res.phrase(R.string.crm_coupons_and_rewards_void_result_plural)
          .put("number", size)
          .format()
          .toString();
    }
    return title;
  }
}
