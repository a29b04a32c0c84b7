/*
 * Drives the activity that receives an API request. On first creation it logs a start event for
 * one of three request kinds (connect reader, charge, store card), then starts validation and
 * subscribes to its result. On success it waits until the logged-in jail is unlocked, configures
 * the transaction for charges, launches ApiMainActivity and finishes. On failure it either shows a
 * dialog, when the request cannot be answered, or returns an error result to the caller. onCreate
 * must run before any other method, because it sets the activity, progress bar and request params.
 * The activity's pause, resume and save callbacks keep the subscription and flags consistent
 * across recreation.
 */
package com.squareup.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import com.squareup.ActivityListener;
import com.squareup.AppDelegate;
import com.squareup.analytics.Analytics;
import com.squareup.jailkeeper.JailKeeper;
import com.squareup.payment.Transaction;
import com.squareup.payment.TransactionConfig;
import com.squareup.protos.client.rolodex.Contact;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.TipSettings;
import com.squareup.ui.ApiActivity;
import com.squareup.ui.main.ApiMainActivity;
import com.squareup.util.Clock;
import com.squareup.util.Percentage;
import com.squareup.util.Unique;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.exceptions.Exceptions;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import kotlin.Pair;

import shadow.com.squareup.mortar.LoggedInMortarContext;
import shadow.timber.log.Timber;

public class ApiActivityController {

  /**
   * Thrown when the request is none of the three handled kinds, both when logging the start in
   * onCreate and when logging a failure.
   */
  private static final String INVALID_INTENT_ACTION = "Invalid intent action received. Intent filters should prevent any unsupported actions from reaching Point of Sale API.";

  /**
   * This and the next two keys are extras placed on the intent that launches ApiMainActivity.
   */
  public static final String EXTRA_CONTACT = "CONTACT";
  /**
   * Unique identifier for the sequence.
   */
  public static final String EXTRA_SEQUENCE_UUID = "SEQUENCE_UUID";

  public static final String EXTRA_REQUEST_START_TIME = "REQUEST_START_TIME";

  /**
   * These keys belong to the saved-instance-state bundle. SEQUENCE_UUID_KEY shares its text with
   * EXTRA_SEQUENCE_UUID, but the two are used in different bundles.
   */
  private static final String REGISTER_LAUNCHED_KEY = "registerLaunched";
  private static final String DIALOG_FAILURE_LOGGED = "dialogFailureLogged";
  private static final String REQUEST_START_TIME = "requestStartTime";
  private static final String SEQUENCE_UUID_KEY = "SEQUENCE_UUID";

  private final Analytics analytics;
  private final Unique unique;
  private final AppDelegate appDelegate;
  private final LoggedInMortarContext loggedInMortarContext;
  private final ApiValidator validationHolder;
  private final ActivityListener activityListener;
  private final boolean isReaderSdk;
  private Clock clock;

  /**
   * Holds the validation subscription and the nested jail-unlock subscription, so a single clear()
   * drops both.
   */
  private final CompositeDisposable liveSubscriptions = new CompositeDisposable();

  private ApiActivity activity;

  private ProgressBar progressBar;

  /**
   * Becomes true once launchRegister has run; it then stops resubscribing on restore and turns
   * back presses into no-ops.
   */
  private boolean registerLaunched;
  /**
   * Saved with the instance state, so a recreated activity that shows the orphaned-request dialog
   * again does not log the failure twice.
   */
  private boolean dialogFailureLogged;
  /**
   * Tracks whether subscriptions are live, so onResume resubscribes only after a pause has dropped
   * them.
   */
  private boolean subscribed;
  /**
   * The sequence id and uptime start time are created once per request and tie its start, failure
   * and launch events together.
   */
  private String sequenceUuid;
  private long requestStartTime;

  // Used for logs.
  private String clientId;

  private RequestParams requestParams;

  @Inject
  public ApiActivityController(
      Analytics analytics,
      Unique unique,
      AppDelegate appDelegate,
      LoggedInMortarContext loggedInMortarContext,
      ApiValidator validationHolder,
      ActivityListener activityListener,
      Clock clock,
      boolean isReaderSdk) {
    this.analytics = analytics;
    this.unique = unique;
    this.appDelegate = appDelegate;
    this.loggedInMortarContext = loggedInMortarContext;
    this.validationHolder = validationHolder;
    this.activityListener = activityListener;
    this.clock = clock;
    this.isReaderSdk = isReaderSdk;
  }

  public void onCreate(ApiActivity activity,
                       ProgressBar progressBar,
                       long lastActivityStartTime,
                       Bundle savedInstanceState) {
    this.activity = activity;
    this.progressBar = progressBar;
    // Rebuilt from the activity's intent on every creation rather than saved, so it is available
    // for both fresh and restored starts.
    requestParams = new RequestParams(activity);
    clientId = requestParams.clientInfo.clientId;

    if (savedInstanceState == null) {
      registerLaunched = false;
      dialogFailureLogged = false;
      sequenceUuid = unique.generate();
      requestStartTime = clock.getUptimeMillis();

      // On the first activity of the process, the time is measured from process startup; otherwise
      // it is measured from the previous activity start. For example, a startup at 1000 and a
      // request at 1600 gives 600 ms.
      boolean isFirstStartup = activityListener.getActivityCreatedCount() == 1;
      long timeToHandleIntentMillis =
          isFirstStartup ? requestStartTime - appDelegate.getProcessStartupUptime()
              : requestStartTime - lastActivityStartTime;
      // The request kinds are checked in a fixed order (connect reader, then charge, then store
      // card), and the first match picks the start event.
      if (requestParams.isConnectReaderRequest()) {
        analytics.logEvent(new ReaderSettingsEvent(
            clock,
            sequenceUuid,
            clientId,
            isFirstStartup,
            timeToHandleIntentMillis,
            requestStartTime));
      } else if (requestParams.isChargeRequest()) {
        analytics.logEvent(
            new NewTransactionEvent(clock, activity.getIntent(), sequenceUuid, isFirstStartup,
                timeToHandleIntentMillis, requestStartTime, requestParams));
      } else if (requestParams.isStoreCardRequest()) {
        analytics.logEvent(
            new NewStoreCardEvent(clock, activity.getIntent(), sequenceUuid, isFirstStartup,
                timeToHandleIntentMillis, requestStartTime, requestParams));
      } else {
        throw new IllegalStateException(INVALID_INTENT_ACTION);
      }
      // The validation must exist before subscribing, because the subscription reads it from the
      // holder.
      validationHolder.createValidation(requestParams);
      subscribeToValidation();
    } else {
      registerLaunched = savedInstanceState.getBoolean(REGISTER_LAUNCHED_KEY);
      dialogFailureLogged = savedInstanceState.getBoolean(DIALOG_FAILURE_LOGGED);
      sequenceUuid = savedInstanceState.getString(SEQUENCE_UUID_KEY);
      // If the saved time is missing, it defaults to 0.
      requestStartTime = savedInstanceState.getLong(REQUEST_START_TIME, 0);
      // After the register has launched, the activity is already finishing, so validation is
      // neither recreated nor resubscribed.
      if (!registerLaunched) {
        if (!validationHolder.hasValidation()) {
          // If we are recreating the activity, recreate the validation if necessary.
          validationHolder.createValidation(requestParams);
        }
        subscribeToValidation();
      }
    }
  }

  /**
   * Each overload resolves a description and ends in the three-argument form, which logs the
   * failure and then answers the caller.
   */
  private void finishWithError(ApiValidationException exception) {
    finishWithError(exception.errorResult, exception.getErrorDescription(activity.getResources()));
  }

  private void finishWithError(ApiErrorResult errorResult) {
    String errorDescription = activity.getResources().getString(errorResult.errorDescriptionResourceId);
    finishWithError(errorResult, errorDescription);
  }

  private void finishWithError(ApiErrorResult errorResult, String errorDescription) {
    logRequestFailure(errorResult);
    // A web request is answered by starting a browser intent at the callback URI. A native request
    // gets RESULT_CANCELED with the error data. In both cases the response is downgraded to the
    // request's API version before it is sent.
    if (requestParams.isWebRequest()) {
      ClientInfo clientInfo = requestParams.clientInfo;
      Intent intent = ApiVersion.downgradeWebResponseIntent(
          ApiTransactionController.createWebErrorResultIntent(errorResult,
          errorDescription, clientInfo.browserApplicationId, clientInfo.webCallbackUri,
          requestParams.state, activity), requestParams.apiVersion);
      activity.startActivity(intent);
      activity.finish();
    } else {
      Intent resultData = ApiVersion.downgradeResponseIntent(
          ApiTransactionController.createNativeErrorResultIntent(errorResult, errorDescription,
              requestParams.state, isReaderSdk),
          requestParams.apiVersion);
      activity.setResult(Activity.RESULT_CANCELED, resultData);
      activity.finish();
    }
  }

  /**
   * Sets the flag and shows the progress bar before subscribing, so onResume and doBackPressed see
   * a consistent state even if the result arrives synchronously.
   */
  private void subscribeToValidation() {
    subscribed = true;
    progressBar.setVisibility(View.VISIBLE);

    liveSubscriptions.add(
        validationHolder.subscribe(
            pair -> {
              // The jail keeper is looked up only when validation succeeds, from the logged-in
              // component.
              final JailKeeper jailkeeper = loggedInMortarContext
                      .getLoggedInComponent(ApiValidationLoggedInComponent.class).jailKeeper();

                // The nested subscription goes into the same composite, so pausing or backing out
                // also cancels the wait for the unlock. Only true values pass the filter, and
                // those launch the register.
                liveSubscriptions.add(jailkeeper.isJailUnlocked()
                    .filter(unlocked -> unlocked)
                    .subscribe(unlocked -> {
                      progressBar.setVisibility(View.GONE);
                      launchRegister(pair);
                    }));
            },
            throwable -> {
              // Errors that are not validation failures are rethrown through Exceptions.propagate
              // instead of being turned into an API error result.
              if (!(throwable instanceof ApiValidationException)) {
                throw Exceptions.propagate(throwable);
              }

              ApiValidationException exception = (ApiValidationException) throwable;
              Timber.d("Api Validation Error: %s", exception.errorResult.name());

              // Requests without enough information to reply get a dialog; all others receive an
              // error result.
              if (isOrphanedRequest(exception.errorResult)) {
                showErrorDialog(exception);
              } else {
                finishWithError(exception);
              }
            }));
  }

  /**
   * Returns true if the given result reflects an invalid {@link ApiActivity} request. In these
   * cases, we don't have enough information to respond to the {@link Intent} that started this
   * activity and will instead show the user an error dialog.
   */
  private boolean isOrphanedRequest(ApiErrorResult errorResult) {
    // Any result outside these six is answered through finishWithError.
    return errorResult == ApiErrorResult.INVALID_START_METHOD
      || errorResult == ApiErrorResult.MISSING_WEB_CALLBACK_URI
      || errorResult == ApiErrorResult.INVALID_WEB_CALLBACK_URI
      || errorResult == ApiErrorResult.MISSING_API_VERSION
      || errorResult == ApiErrorResult.UNSUPPORTED_API_VERSION
      || errorResult == ApiErrorResult.INVALID_API_VERSION;
  }

  private void showErrorDialog(ApiValidationException exception) {
    ApiErrorResult errorResult = exception.errorResult;
    String errorDescription = activity.getResources().getString(errorResult.errorDescriptionResourceId);
    Log.d("Square Register", errorDescription);

    // The failure is logged once per request, even though the dialog is shown again after
    // recreation.
    if (!dialogFailureLogged) {
      logRequestFailure(errorResult);
      dialogFailureLogged = true;
    }

    // Dismissing the dialog finishes the activity.
    activity.showInvalidStartDialog(errorResult, errorDescription, activity::finish);
  }

  /**
   * Picks the failure event by the same request-kind order used in onCreate; a store-card failure
   * is logged as a cancellation without the error result.
   */
  private void logRequestFailure(ApiErrorResult errorResult) {
    if (requestParams.isConnectReaderRequest()) {
      analytics.logEvent(
          new ReaderSettingsFlowFailureEvent(
              clock,
              sequenceUuid,
              clientId,
              errorResult,
              requestStartTime));
    } else if (requestParams.isChargeRequest()) {
      analytics.logEvent(
          new TransactionFailureEvent(
              clock,
              sequenceUuid,
              clientId,
              errorResult,
              requestStartTime));
    } else if (requestParams.isStoreCardRequest()) {
      analytics.logEvent(
          new StoreCardCancelledEvent(
              clock,
              sequenceUuid,
              clientId,
              requestStartTime));
    } else {
      throw new IllegalStateException(INVALID_INTENT_ACTION);
    }
  }

  /**
   * The request params are not saved here, because onCreate rebuilds them from the intent.
   */
  public void onSaveInstanceState(Bundle outState) {
    outState.putBoolean(REGISTER_LAUNCHED_KEY, registerLaunched);
    outState.putBoolean(DIALOG_FAILURE_LOGGED, dialogFailureLogged);
    outState.putString(SEQUENCE_UUID_KEY, sequenceUuid);
    outState.putLong(REQUEST_START_TIME, requestStartTime);
  }

  /**
   * Clearing on pause sets subscribed to false, so onResume subscribes again.
   */
  public void onPause() {
    unsubscribe();
  }

  public void onDestroy() {
    unsubscribe();
  }

  public void onResume() {
    // Resubscribe if the subscription was dropped in onPause.
    if (!subscribed) {
      subscribeToValidation();
    }
  }

  /**
   * Before the launch, the subscriptions are dropped first so a late validation result cannot
   * launch or finish again; then the caller gets VALIDATION_CANCELED.
   */
  public void doBackPressed() {
    if (registerLaunched) {
      return;
    }
    unsubscribe();
    finishWithError(ApiErrorResult.VALIDATION_CANCELED);
  }

  /**
   * clear() disposes current subscriptions but leaves the composite usable for later additions,
   * unlike dispose().
   */
  private void unsubscribe() {
    liveSubscriptions.clear();
    subscribed = false;
  }

  /**
   * Only charge requests configure the shared Transaction; every request kind then launches
   * ApiMainActivity with the params and sequence data.
   */
  private void launchRegister(Pair<RequestParams, Contact> paramsAndContact) {
    RequestParams params = paramsAndContact.getFirst();
    Contact contact = paramsAndContact.getSecond();

    if (params.isChargeRequest()) {
      TransactionParams txParams = params.transactionParams;

      ApiValidationLoggedInComponent scopedComponent =
          loggedInMortarContext.getLoggedInComponent(ApiValidationLoggedInComponent.class);
      Transaction transaction = scopedComponent.transaction();
      AccountStatusSettings accountSettings = scopedComponent.accountStatusSettings();

      // Tip settings are built only for Reader SDK; otherwise null is passed to the builder.
      TipSettings tipSettings = isReaderSdk ? createTipSettings(txParams, accountSettings) : null;

      Transaction.ReceiptScreenStrategy receiptScreenStrategy =
          createReceiptScreenStrategy(params, isReaderSdk);

      // Taxes are cleared only for Reader SDK; the amount, note, signature and capture choices
      // come straight from the request.
      TransactionConfig transactionConfig = new TransactionConfig.Builder()
          .amount(txParams.amount)
          .note(txParams.note)
          .tipSettings(tipSettings)
          .receiptScreenStrategy(receiptScreenStrategy)
          .skipSignature(txParams.skipSignature)
          .apiClientId(params.clientInfo.clientId)
          .delayCapture(txParams.delayCapture)
          .clearTaxes(isReaderSdk)
          .build();

      transaction.setConfig(transactionConfig);

      // A null contact leaves the transaction's customer untouched.
      if (contact != null) {
        transaction.setCustomer(contact, null, null);
      }
    }

    Intent launchIntent = new Intent(activity, ApiMainActivity.class);
    // A store-card request also carries the contact, which may be null.
    params.copyToIntent(launchIntent);
    if (params.isStoreCardRequest()) {
      launchIntent.putExtra(EXTRA_CONTACT, contact);
    }
    launchIntent.putExtra(EXTRA_SEQUENCE_UUID, sequenceUuid);
    launchIntent.putExtra(EXTRA_REQUEST_START_TIME, requestStartTime);
    // FLAG_ACTIVITY_FORWARD_RESULT makes ApiMainActivity's result go to this activity's caller,
    // which is why this activity can finish right away.
    launchIntent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);

    activity.startActivity(launchIntent);

    // Set before finishing, so a back press or a saved state after this point does not cancel or
    // relaunch.
    registerLaunched = true;
    // Use the default exit animation so the API activity hides behind whatever it's over.
    activity.useDefaultExitAnimation();
    activity.finish();
    // Plays the enter animation for the next screen with no exit animation, after finish() has
    // been requested.
    activity.overridePendingTransition(R.anim.api_activity_enter, 0);
  }

  /**
   * On API version 3.0 and up, or for Reader SDK, this value is an override based on the
   * transaction params. Otherwise it is read from the payment.
   */
  private static Transaction.ReceiptScreenStrategy createReceiptScreenStrategy(
      RequestParams requestParams, boolean isReaderSdk) {
    // For example, a V3_0 request with skipReceipt set gives SKIP_RECEIPT_SCREEN, while an older
    // version outside Reader SDK gives READ_FROM_PAYMENT.
    if (requestParams.apiVersion.isAtLeast(ApiVersion.V3_0) || isReaderSdk) {
      return requestParams.transactionParams.skipReceipt
          ? Transaction.ReceiptScreenStrategy.SKIP_RECEIPT_SCREEN
          : Transaction.ReceiptScreenStrategy.SHOW_RECEIPT_SCREEN;
    } else {
      return Transaction.ReceiptScreenStrategy.READ_FROM_PAYMENT;
    }
  }

  private static TipSettings createTipSettings(
      TransactionParams txParams,
      AccountStatusSettings accountSettings) {
    // Custom percentages fill a fixed three-slot list from index 0, and the remaining slots stay
    // zero. For example, [15, 20] gives 15%, 20% and 0%.
    int[] tipPercentages = txParams.customTipPercentages;

    List<Percentage> tipValues = Arrays.asList(
        Percentage.ZERO,
        Percentage.ZERO,
        Percentage.ZERO);

    if (tipPercentages != null) {
      for (int i = 0; i < tipPercentages.length; i++) {
        tipValues.set(i, Percentage.fromInt(tipPercentages[i]));
      }
    }

    // Tips are always calculated post-tax; the request's tipping, custom-tip and separate-screen
    // choices are combined with the account's own tipping setting.
    return new TipSettings(
        txParams.tippingEnabled,
        true,
        txParams.showCustomTip,
        txParams.showSeparateTipScreen,
        TipSettings.TippingCalculationPhase.POST_TAX_TIP_CALCULATION,
        tipValues,
        accountSettings.getTipping(),
        false);
  }
}
