/*
 * Runs a customer merge while a dialog shows progress, then shows the outcome and closes the
 * dialog on a timer. When the presenter enters its Mortar scope it starts the merge request,
 * adding a loyalty account mapping when the runner supports that. It then fetches the merged
 * contact by its new token and holds the result until at least MIN_LATENCY_SECONDS have passed.
 * The result goes into the contactResponse relay. Each time the dialog loads, it reads that relay
 * to show success or error and starts the auto-close watchdog, whose timeout closes the screen
 * through the runner.
 */
package com.squareup.ui.crm.cards;

import android.os.Bundle;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.squareup.crm.RolodexServiceHelper;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.protos.client.rolodex.GetContactResponse;
import com.squareup.protos.client.rolodex.ManualMergeContactsResponse;
import com.squareup.receiving.SuccessOrFailure;
import com.squareup.sdk.reader.api.R;
import com.squareup.thread.Main;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.ui.crm.flow.MergeCustomersFlow;
import com.squareup.util.Optional;
import com.squareup.util.Res;
import com.squareup.util.RxWatchdog;
import com.squareup.util.rx2.Rx2Views;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Unit;

import shadow.com.squareup.mortar.MortarScopes;
import shadow.mortar.MortarScope;
import shadow.mortar.Presenter;
import shadow.mortar.bundler.BundleService;

class MergingCustomersPresenter extends Presenter<MergingCustomersDialog> {

  /**
   * Shortest time the progress state stays up: the result is zipped with a timer this long, so a
   * response after 0.3 s is shown at 1 s, while one after 2 s is shown at once because the tick is
   * already waiting.
   */
  static final long MIN_LATENCY_SECONDS = 1L;
  /**
   * How long the success or error state stays visible before the watchdog closes the screen.
   */
  static final long AUTO_CLOSE_SECONDS = 3L;

  private final MergingCustomersScreen.Runner runner;
  private final Res res;
  private final RolodexServiceHelper rolodex;

  private final Scheduler mainScheduler;
  /**
   * Restarted each time an outcome is shown; its timeout stream drives closeMergingCustomersScreen
   * on the main scheduler.
   */
  private final RxWatchdog<Unit> autoClose;

  @Inject
  MergingCustomersPresenter(
      MergingCustomersScreen.Runner runner,
      Res res,
      RolodexServiceHelper rolodex,
      @Main Scheduler mainScheduler,
      @Main ThreadEnforcer watchThreadEnforcer) {
    this.runner = runner;
    this.res = res;
    this.rolodex = rolodex;
    this.mainScheduler = mainScheduler;
    autoClose = new RxWatchdog<>(mainScheduler, watchThreadEnforcer);
  }

  /**
   * Latest merge outcome: the fetched contact on success, empty on any failure. onEnterScope
   * writes it and onLoad reads it; a BehaviorRelay replays the last value to new subscribers, so a
   * dialog that attaches or reattaches after the result arrived still sees it.
   */
  private final BehaviorRelay<Optional<GetContactResponse>> contactResponse =
      BehaviorRelay.create();

  @Override
  protected BundleService extractBundleService(MergingCustomersDialog view) {
    return BundleService.getBundleService(view.getContext());
  }

  @Override
  protected void onEnterScope(MortarScope scope) {
    super.onEnterScope(scope);

    Observable<SuccessOrFailure<ManualMergeContactsResponse>> rpc;

    // With loyalty integration, each mapping the runner emits starts a merge, and switchMapSingle
    // drops a pending merge if a newer mapping arrives first; the empty-mapping sentinel selects
    // the overload without a mapping.
    if (runner.supportsLoyaltyDirectoryIntegration()) {
      rpc = runner.getTargetLoyaltyAccountMapping()
          .switchMapSingle(loyaltyAccountMapping -> {
            // Do the normal merge if there is no loyalty account to transfer.
            if (loyaltyAccountMapping.equals(MergeCustomersFlow.EMPTY_LOYALTY_ACCOUNT_MAPPING)) {
              return rolodex.manualMergeContacts(
                  runner.getContactSet(), UUID.randomUUID());
            }
            return rolodex.manualMergeContacts(
                runner.getContactSet(), UUID.randomUUID(), loyaltyAccountMapping);
          });
    } else {
      // Without loyalty integration there is exactly one merge request, turned into an Observable
      // so both branches feed the same pipeline below.
      rpc = rolodex.manualMergeContacts(runner.getContactSet(), UUID.randomUUID()).toObservable();
    }

    // Disposed on scope exit, so a merge still running when the scope is torn down never writes to
    // the relay. Observable.timer emits a single tick and completes, so the zip emits once and
    // then completes: only the first merge outcome reaches contactResponse.
    MortarScopes.disposeOnExit(scope,
        rpc.<Optional<GetContactResponse>>flatMapSingle(successOrFailure -> {
          if (successOrFailure instanceof SuccessOrFailure.HandleSuccess) {
            // The new contact's token from the merge response is what the follow-up fetch uses to
            // load the merged customer.
            String tokenFromMerge = ((SuccessOrFailure.HandleSuccess<ManualMergeContactsResponse>)
                successOrFailure).getOkayResponse().new_contact.contact_token;

            return rolodex.getContact(tokenFromMerge, true).map(getResponseSuccessOrFailure -> {
              if (getResponseSuccessOrFailure instanceof SuccessOrFailure.HandleSuccess) {
                GetContactResponse getContactResponse =
                    (GetContactResponse) ((SuccessOrFailure.HandleSuccess) getResponseSuccessOrFailure)
                        .getOkayResponse();

                // ofNullable means a null okay response also ends in the error state rather than a
                // crash.
                return Optional.ofNullable(getContactResponse);
              }
              // A failed fetch after a successful merge is still reported as an error to the
              // dialog.
              return Optional.<GetContactResponse>empty();
            });
          }
          // Any merge failure becomes an empty Optional, which onLoad shows as the error message.
          return Single.just(Optional.empty());
        }).zipWith(Observable.timer(MIN_LATENCY_SECONDS, TimeUnit.SECONDS, mainScheduler),
            (optionalResponse, tick) -> optionalResponse)
            .subscribe(contactResponse));
  }

  @Override
  protected void onLoad(Bundle savedInstanceState) {
    super.onLoad(savedInstanceState);
    MergingCustomersDialog mergingCustomersDialog = getView();
    // Shows the in-progress title with the contact count before any result exists.
    mergingCustomersDialog.showText(formatMergingCustomersTitle(
        runner.getContactSet().contact_count));

    // Subscribes per view attachment and disposes on detach; relay replay means a reloaded dialog
    // jumps straight to the final state.
    Rx2Views.disposeOnDetach(mergingCustomersDialog.getView(), () -> contactResponse.subscribe(
        optionalResponse -> {
          mergingCustomersDialog.hideProgress();
          if (optionalResponse.isPresent()) {
            mergingCustomersDialog.showGlyph(GlyphTypeface.Glyph.CIRCLE_CHECK);
            mergingCustomersDialog.showText(formatMergedCustomersTitle(
                runner.getContactSet().contact_count));
            // The runner gets the merged contact on success only, before the auto-close timer
            // starts.
            runner.successMergedContact(optionalResponse.getValue().contact);
          } else {
            mergingCustomersDialog.showGlyph(GlyphTypeface.Glyph.CIRCLE_WARNING);
            mergingCustomersDialog.showText(res.getString(R.string.crm_merging_customers_error));
          }
          // Starts the close countdown after both success and error; restart resets it, so each
          // shown outcome gets the full three seconds.
          autoClose.restart(Unit.INSTANCE, AUTO_CLOSE_SECONDS, TimeUnit.SECONDS);
        }
    ));
    // When the watchdog times out the screen closes; the subscription lives only while this view
    // is attached.
    Rx2Views.disposeOnDetach(mergingCustomersDialog.getView(), () -> autoClose.timeout()
        .subscribe(unit -> runner.closeMergingCustomersScreen()));
  }

  /**
   * Puts the count into the phrase's "number" key; for a contact set of 3 the title carries 3.
   */
  private String formatMergingCustomersTitle(int count) {
    return res.phrase(R.string.crm_merging_customers_format)
        .put("number", count)
        .format()
        .toString();
  }

  /**
   * Same as the in-progress title but with the completed-merge string, shown on success.
   */
  private String formatMergedCustomersTitle(int count) {
    return res.phrase(R.string.crm_merged_customers_format)
        .put("number", count)
        .format()
        .toString();
  }
}
