/*
 * Runs the request that unlinks a card on file from a contact and drives the progress dialog
 * through loading, then success or failure, then closing. The request starts when the presenter
 * enters its scope, not when a dialog loads. Its result is held in a BehaviorRelay, so a dialog
 * that loads later still receives it. Each outcome updates the dialog and restarts a watchdog
 * whose timeout tells the runner to close the screen.
 */
package com.squareup.ui.crm.cards;

import android.os.Bundle;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.squareup.crm.RolodexServiceHelper;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.protos.client.rolodex.UnlinkInstrumentOnFileResponse;
import com.squareup.receiving.SuccessOrFailure;
import com.squareup.sdk.reader.api.R;
import com.squareup.thread.Main;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.util.Res;
import com.squareup.util.RxWatchdog;
import com.squareup.util.rx2.Rx2Views;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Unit;

import shadow.com.squareup.mortar.MortarScopes;
import shadow.mortar.MortarScope;
import shadow.mortar.Presenter;
import shadow.mortar.bundler.BundleService;

class RemovingCardOnFilePresenter extends Presenter<RemovingCardOnFileDialog> {
  /**
   * Keeps the latest result, so a newly loaded dialog gets it on subscribe without repeating the
   * request.
   */
  private final BehaviorRelay<SuccessOrFailure<UnlinkInstrumentOnFileResponse>> response =
      BehaviorRelay.create();
  private final RemovingCardOnFileScreen.Runner runner;
  private final RolodexServiceHelper rolodex;
  private final RxWatchdog<Unit> autoClose;
  private final Scheduler mainScheduler;
  private final Res res;

  // The hud is auto-closed after 3 seconds.
  static final long AUTO_CLOSE_SECONDS = 3;

  // Minimum time the loading state is shown before the result.
  static final long MIN_LATENCY_SECONDS = 1;

  @Inject RemovingCardOnFilePresenter(
      RemovingCardOnFileScreen.Runner runner,
      Res res,
      RolodexServiceHelper rolodex,
      @Main Scheduler mainScheduler,
      @Main ThreadEnforcer enforcer) {
    this.runner = runner;
    this.res = res;
    this.rolodex = rolodex;
    this.mainScheduler = mainScheduler;
    // Restarted after either outcome; its timeout drives closing the screen.
    this.autoClose = new RxWatchdog<>(mainScheduler, enforcer);
  }

  @Override protected BundleService extractBundleService(RemovingCardOnFileDialog dialog) {
    return BundleService.getBundleService(dialog.getContext());
  }

  @Override protected void onEnterScope(MortarScope scope) {
    super.onEnterScope(scope);
    // The subscription is disposed when the scope exits, which stops delivery if the screen goes
    // away first. The zip emits only once both the response and the timer have arrived, so the
    // result appears no sooner than MIN_LATENCY_SECONDS. A reply at 200 ms shows at 1 s, and one
    // at 2 s shows at 2 s.
    MortarScopes.disposeOnExit(scope, rolodex.unlinkInstrumentOnFile(
        runner.getContactTokenForUnlinkInstrumentDialog(),
        runner.getInstrumentTokenForUnlinkInstrumentDialog())
        .zipWith(Single.timer(MIN_LATENCY_SECONDS, TimeUnit.SECONDS, mainScheduler),
            (response, ts) -> response)
        .subscribe(response));
  }

  @Override protected void onLoad(Bundle savedInstanceState) {
    super.onLoad(savedInstanceState);
    RemovingCardOnFileDialog dialog = getView();

    // Shown at every load. If a result is already in the relay, the subscription below replaces
    // this text at once.
    dialog.showText(res.getString(R.string.crm_cardonfile_unlink_loading));

    Rx2Views.disposeOnDetach(dialog.getView(), () -> response.subscribe(responseOrError -> {
      responseOrError.handle(
          success -> {
            dialog.hideProgress();
            dialog.showGlyph(GlyphTypeface.Glyph.CIRCLE_CHECK);
            dialog.showText(res.getString(R.string.crm_cardonfile_unlink_success));
            // Only success notifies the runner; both outcomes start the same close timer.
            runner.successRemoveCardOnFile();
            autoClose.restart(Unit.INSTANCE, AUTO_CLOSE_SECONDS, TimeUnit.SECONDS);
          },
          error -> {
            dialog.hideProgress();
            dialog.showGlyph(GlyphTypeface.Glyph.CIRCLE_WARNING);
            dialog.showText(res.getString(R.string.crm_cardonfile_unlink_failed));
            autoClose.restart(Unit.INSTANCE, AUTO_CLOSE_SECONDS, TimeUnit.SECONDS);
          });
    }));

    // Closes the screen when the watchdog fires, AUTO_CLOSE_SECONDS after the last restart.
    Rx2Views.disposeOnDetach(dialog.getView(), () -> autoClose.timeout()
        .subscribe(unit -> runner.closeRemovingCardOnFileScreen()));
  }
}
