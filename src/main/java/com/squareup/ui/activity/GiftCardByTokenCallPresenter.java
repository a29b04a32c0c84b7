/*
 * Loads a gift card by its server token and routes the result. It shows a spinner while the call
 * runs, opens the balance check for an active card, and otherwise shows a failure popup. fetch
 * pushes requests into loadCardRelay, which also copies each one into lastRequest. The pipeline
 * subscribed in onEnterScope makes the service call, and a retry in onPopupResult replays the last
 * request into the same relay. onLoad starts the spinner tied to the popup view, and dropView
 * stops it.
 */
package com.squareup.ui.activity;

import android.os.Bundle;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.giftcard.GiftCardServiceHelper;
import com.squareup.giftcardactivation.GiftCardActivationFlow;
import com.squareup.protos.client.giftcards.GetGiftCardByServerTokenRequest;
import com.squareup.protos.client.giftcards.GiftCard;
import com.squareup.register.widgets.FailureAlertDialogFactory;
import com.squareup.register.widgets.GlassSpinner;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Res;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import shadow.com.squareup.mortar.MortarScopes;
import shadow.com.squareup.mortar.Popup;
import shadow.com.squareup.mortar.PopupPresenter;
import shadow.flow.Flow;
import shadow.mortar.MortarScope;

public class GiftCardByTokenCallPresenter
    extends PopupPresenter<FailureAlertDialogFactory, Boolean> {
  /**
   * A publish relay drops values that arrive with no subscriber, so fetch has no effect on loading
   * until onEnterScope has subscribed.
   */
  private final PublishRelay<GetGiftCardByServerTokenRequest> loadCardRelay =
      PublishRelay.create();
  /**
   * Holds only the most recent request, so that a retry can send it again.
   */
  private final BehaviorRelay<GetGiftCardByServerTokenRequest> lastRequest =
      BehaviorRelay.create();
  private final Flow flow;
  private final Res res;
  private final GiftCardServiceHelper giftCardServiceHelper;
  private final GlassSpinner glassSpinner;
  private final GiftCardActivationFlow giftCardActivationFlow;
  /**
   * Set in onLoad and cleared in dropView; it is null while no view is loaded.
   */
  private Disposable progressSpinnerDisposable;

  @Inject GiftCardByTokenCallPresenter(Flow flow,
      Res res,
      GiftCardServiceHelper giftCardServiceHelper,
      GlassSpinner glassSpinner,
      GiftCardActivationFlow giftCardActivationFlow) {
    this.flow = flow;
    this.res = res;
    this.giftCardServiceHelper = giftCardServiceHelper;
    this.glassSpinner = glassSpinner;
    this.giftCardActivationFlow = giftCardActivationFlow;

    // Wired in the constructor so that every fetched request is recorded, even one sent before the
    // scope is entered.
    loadCardRelay.subscribe(lastRequest);
  }

  public void fetch(GetGiftCardByServerTokenRequest request) {
    loadCardRelay.accept(request);
  }

  @Override protected void onPopupResult(Boolean retry) {
    if (retry) {
      // The behavior relay replays its latest request at once; take(1) sends just that request
      // back into loadCardRelay and then ends the subscription.
      lastRequest
          .take(1)
          .subscribe(loadCardRelay);
    }
  }

  @Override protected void onEnterScope(MortarScope scope) {
    // flatMap starts a separate service call for each request, so overlapping requests are not
    // cancelled. The subscription is disposed when the scope exits.
    MortarScopes.disposeOnExit(scope, loadCardRelay.flatMap(request ->
        giftCardServiceHelper.checkBalanceByServerToken(request.getGift_card_server_token())
            .toObservable()
            .compose(glassSpinner.spinnerTransform(R.string.gift_card_checking, 800L,
                GlassSpinner.MIN_SPINNER_TIME_UNIT))
    )
        .subscribe(voidResult -> voidResult.handle(
            response -> {
              // Only an ACTIVE card goes on to the balance check screen; any other state shows a
              // popup with no retry option.
              if (response.gift_card.state == GiftCard.State.ACTIVE) {
                flow.set(giftCardActivationFlow.checkBalanceFor(response.gift_card,
                    ActivityAppletScope.INSTANCE));
              } else {
                show(FailureAlertDialogFactory.noRetry(
                    res.getString(R.string.gift_card_checking_failure_not_active_title),
                    res.getString(R.string.gift_card_checking_failure_not_active_desc),
                    res.getString(R.string.dismiss)));
              }
            },
            failure -> {
              // A retryable failure offers a retry button; choosing it reaches onPopupResult with
              // true and sends the last request again.
              if (failure.getRetryable()) {
                show(FailureAlertDialogFactory.retry(
                    res.getString(R.string.network_error_title),
                    res.getString(R.string.network_error_message),
                    res.getString(R.string.dismiss),
                    res.getString(R.string.retry)));
              } else {
                show(FailureAlertDialogFactory.noRetry(
                    res.getString(R.string.gift_card_checking_failure),
                    res.getString(R.string.server_error_message),
                    res.getString(R.string.dismiss)));
              }
            })));
  }

  @Override public void onLoad(Bundle savedInstanceState) {
    super.onLoad(savedInstanceState);
    // The spinner is bound to the popup view's context, so it must be released when that view is
    // dropped.
    progressSpinnerDisposable = glassSpinner.showOrHideSpinner(getView().getContext());
  }

  @Override public void dropView(Popup<FailureAlertDialogFactory, Boolean> view) {
    // A different view being dropped leaves the current view's spinner running.
    if (view == getView()) {
      if (progressSpinnerDisposable != null) {
        progressSpinnerDisposable.dispose();
        progressSpinnerDisposable = null;
      }
    }

    super.dropView(view);
  }
}
