/*
 * Runs the store-card-on-file request that an API caller started, and reports the result back to
 * the calling Activity. loadAddCustomerCardController marks a request as in flight, keeps the
 * history factory, opens the session on ApiRequestController and logs the start. onSuccess puts
 * the stored card in a RESULT_OK intent. onCancel and handleAddCardOnFileError set RESULT_CANCELED
 * with an error code and a localized description. Either way the request controller then finishes.
 * The Bundler saves and restores the in-flight flag. When its scope is entered it also subscribes
 * to stale-request notices, which cancel a pending request.
 */
package com.squareup.api;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

import com.squareup.analytics.Analytics;
import com.squareup.crash.Breadcrumb;
import com.squareup.sdk.reader.checkout.Card;
import com.squareup.sdk.reader.crm.StoreCardResultParcelable;
import com.squareup.ui.main.HistoryFactory;
import com.squareup.util.Clock;

import javax.inject.Inject;

import kotlin.Unit;

import shadow.com.squareup.mortar.BundlerAdapter;
import shadow.com.squareup.mortar.MortarScopes;
import shadow.flow.History;
import shadow.mortar.MortarScope;
import shadow.mortar.bundler.Bundler;

public class ApiAddCardOnFileController {
  /**
   * Bundle key for requestInFlight; getBoolean reads a missing key as false, so a bundle written
   * under a different key restores as "no request".
   */
  private static final String ADD_CUSTOMER_CARD_API_REQUEST_IN_FLIGHT =
      "AddCustomerCardApiRequestInFlight";

  private final Clock clock;
  private final Analytics analytics;
  private final ApiRequestController requestController;
  private final Resources resources;

  /**
   * Set only by loadAddCustomerCardController; calling createHistory before that throws
   * NullPointerException.
   */
  private HistoryFactory historyFactory;
  /**
   * Keeps onLoad to a single read of saved state per controller instance, so a later onLoad cannot
   * overwrite the flag that is in memory.
   */
  private boolean loaded;
  /**
   * Set by loadAddCustomerCardController and restored from the bundle; among the shown code, only
   * the stale-request handler sets it back to false.
   */
  private boolean requestInFlight;

  @Inject ApiAddCardOnFileController(
      Clock clock,
      Analytics analytics,
      Resources resources,
      ApiRequestController requestController) {
    this.clock = clock;
    this.analytics = analytics;
    this.requestController = requestController;
    this.resources = resources;
  }

  public void loadAddCustomerCardController(
      HistoryFactory historyFactory,
      String sequenceUuid,
      String clientId,
      long requestStartTime) {
    // The flag is raised before the session starts, so a stale notice that arrives at once still
    // sees the request as in flight.
    requestInFlight = true;

    this.historyFactory = historyFactory;
    requestController.startApiSession(sequenceUuid, clientId, requestStartTime);

    analytics.logEvent(new AddCustomerCardFlowStartedEvent(clock, sequenceUuid, requestStartTime));
  }

  public History createHistory() {
    // Both arguments are passed as null, so the history comes from the factory's defaults.
    return historyFactory.createHistory(null, null);
  }

  public boolean isApiAddCustomerCardRequest() {
    return requestInFlight;
  }

  public void onSuccess(Card card) {
    logSuccess();
    // The result has to be set on the Activity before finish(), or the caller never receives the
    // card.
    Activity activity = requestController.getActivity();
    Intent intent = new Intent();
    StoreCardResultParcelable.writeStoredCardToIntent(card, intent);
    // The stored card travels in the intent extras.
    activity.setResult(Activity.RESULT_OK, intent);
    requestController.finish();
  }

  public void onCancel() {
    handleAddCardOnFileError(ApiErrorResult.ADD_CARD_ON_FILE_CANCELED);
  }

  /**
   * This serves plain cancels and other errors alike, and both log a StoreCardCancelledEvent; only
   * the Breadcrumb text carries the specific result name.
   */
  public void handleAddCardOnFileError(ApiErrorResult result) {
    logError(result);
    // The intent carries the error code name and a localized description.
    requestController.getActivity().setResult(Activity.RESULT_CANCELED, makeFailureResponse(result));
    requestController.finish();
  }

  public Bundler getBundler() {
    // The adapter is keyed by this class's name, so saved state is found again only while the
    // class name stays the same.
    return new BundlerAdapter(getClass().getName()) {
      @Override public void onEnterScope(MortarScope newScope) {
        // A stale API request cancels the pending store-card request.
        MortarScopes.disposeOnExit(newScope,
            requestController.onStaleApiRequest()
                .subscribe((Unit unit) -> {
                  // Stale notices that arrive when no store-card request is in flight are ignored,
                  // which leaves other API flows alone.
                  if (isApiAddCustomerCardRequest()) {
                    analytics.logEvent(
                        new StoreCardCancelledEvent(clock, requestController.sequenceUuid(),
                            requestController.clientId(), requestController.requestStartTime()));
                    requestController.getActivity()
                        .setResult(Activity.RESULT_CANCELED,
                            makeFailureResponse(ApiErrorResult.ADD_CARD_ON_FILE_CANCELED));
                    requestController.finish();
                    // Clearing the flag stops a second stale notice from setting the result and
                    // finishing again.
                    requestInFlight = false;
                  }
                }));
      }

      @Override public void onLoad(Bundle savedInstanceState) {
        if (loaded) {
          return;
        }
        loaded = true;

        // A null bundle means nothing was saved, so the value set by loadAddCustomerCardController
        // stays.
        if (savedInstanceState != null) {
          requestInFlight = savedInstanceState.getBoolean(ADD_CUSTOMER_CARD_API_REQUEST_IN_FLIGHT);
        }
      }

      @Override public void onSave(Bundle outState) {
        outState.putBoolean(ADD_CUSTOMER_CARD_API_REQUEST_IN_FLIGHT, requestInFlight);
      }
    };
  }

  private void logSuccess() {
    String sequenceUuid = requestController.sequenceUuid();
    long requestStartTime = requestController.requestStartTime();

    Breadcrumb.drop("Register API success: store card on file");
    String clientId = requestController.clientId();
    analytics.logEvent(
        new StoreCardSuccessEvent(clock, sequenceUuid, clientId, requestStartTime));
  }

  private void logError(ApiErrorResult result) {
    String sequenceUuid = requestController.sequenceUuid();
    long requestStartTime = requestController.requestStartTime();
    String clientId = requestController.clientId();

    // name() gives the enum constant's name, for example "ADD_CARD_ON_FILE_CANCELED".
    Breadcrumb.drop("Register API store card on file failed: " + result.name());
    analytics.logEvent(
        new StoreCardCancelledEvent(clock, sequenceUuid, clientId, requestStartTime));
  }

  private Intent makeFailureResponse(ApiErrorResult result) {
    Intent intent = new Intent();
    // The extra holds the constant's name, not its errorCode field: ADD_CARD_ON_FILE_CANCELED
    // sends "ADD_CARD_ON_FILE_CANCELED", not "com.squareup.pos.ERROR_TRANSACTION_CANCELED".
    intent.putExtra("com.squareup.pos.ERROR_CODE", result.name());
    // The resource id is resolved through the injected Resources, so the description follows the
    // device's current locale.
    intent.putExtra("com.squareup.pos.ERROR_DESCRIPTION", resources.getString(result.errorDescriptionResourceId));
    return intent;
  }
}
