/*
 * Connects an external transaction request (a native app awaiting an activity result, a web page
 * awaiting a callback URI, or a Reader SDK caller) with the in-app payment flow and sends the
 * outcome back to that caller. startTransaction stores the caller's return values and opens the
 * API session. Flow callbacks then check apiState first; only for an API request do they log
 * analytics, build a result intent, deliver it and finish the session. The reported payment is
 * held in paymentInFlight, which must be set before any success result. The Bundler saves and
 * restores the caller's return values and cancels stale requests.
 */
package com.squareup.api;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;

import com.squareup.analytics.Analytics;
import com.squareup.container.Command;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.RedirectStep;
import com.squareup.container.WaitForBootstrap;
import com.squareup.crash.Breadcrumb;
import com.squareup.intents.Intents;
import com.squareup.payment.BillPayment;
import com.squareup.payment.Payment;
import com.squareup.payment.Transaction;
import com.squareup.payment.tender.BaseTender;
import com.squareup.protos.client.IdPair;
import com.squareup.protos.client.bills.CardTender;
import com.squareup.protos.client.bills.Cart;
import com.squareup.protos.client.bills.CashTender;
import com.squareup.protos.client.bills.CompleteBillRequest;
import com.squareup.protos.client.bills.Tender;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.sdk.reader.ReaderSdkConversionUtils;
import com.squareup.sdk.reader.api.R;
import com.squareup.sdk.reader.checkout.CheckoutResult;
import com.squareup.sdk.reader.checkout.CheckoutResultParcelable;
import com.squareup.sdk.reader.checkout.TenderCardDetails;
import com.squareup.sdk.reader.checkout.TenderCashDetails;
import com.squareup.ui.main.Home;
import com.squareup.ui.main.HomeKt;
import com.squareup.util.Clock;
import com.squareup.util.Preconditions;

import java.util.Objects;
import java.util.Set;

import javax.inject.Inject;

import shadow.com.squareup.mortar.BundlerAdapter;
import shadow.com.squareup.mortar.MortarScopes;
import shadow.flow.Traversal;
import shadow.mortar.MortarScope;
import shadow.mortar.bundler.Bundler;
import shadow.timber.log.Timber;

public class ApiTransactionController {
  /**
   * Bundle keys that getBundler's onSave writes and onLoad reads, so the caller's return values
   * survive a saved and restored scope.
   */
  private static final String BROWSER_APPLICATION_ID_KEY = "BROWSER_APPLICATION_ID";
  private static final String WEB_CALLBACK_URI_KEY = "WEB_CALLBACK_URI";
  private static final String REQUEST_STATE_KEY = "REQUEST_STATE";

  private final Clock clock;
  private final Transaction transaction;
  private final Resources resources;
  private final ApiRequestController apiRequestController;
  private final Analytics analytics;
  /**
   * When true, success results use the Reader SDK CheckoutResult format and error codes use the
   * ApiErrorResult constant name.
   */
  private final boolean isReaderSdk;
  /**
   * Reported as location_id in web success callbacks and as the location id of a Reader SDK
   * CheckoutResult.
   */
  private final String userToken;
  private final Home home;
  private final ApiTransactionState apiState;

  /**
   * A non-null webCallbackUri switches every response to web mode: a URI with query parameters
   * started as an ACTION_VIEW intent instead of an activity result.
   */
  private String browserApplicationId;
  private String webCallbackUri;
  private String state;
  /**
   * Set by the first onLoad so later loads cannot overwrite values already held.
   */
  private boolean loaded;

  /**
   * The bill whose ids are reported on success; buyerFlowStarted or handleTenderFlowCompleted must
   * set it before any success result is built.
   */
  private BillPayment paymentInFlight;

  @Inject ApiTransactionController(
      Clock clock,
      Transaction transaction,
      Resources resources,
      ApiRequestController apiRequestController,
      Analytics analytics,
      boolean isReaderSdk,
      String userToken,
      Home home,
      ApiTransactionState apiState) {
    this.clock = clock;
    this.transaction = transaction;
    this.resources = resources;
    this.apiRequestController = apiRequestController;
    this.analytics = analytics;
    this.isReaderSdk = isReaderSdk;
    this.userToken = userToken;
    this.home = home;
    this.apiState = apiState;
  }

  /**
   * Starts an API session for a transaction request and remembers the values needed to
   * respond to the caller.
   *
   * @param clientId client.clientId
   * @param sequenceUuid client.sequenceUuid
   * @param requestStartTime internal - used for analytics
   * @param browserApplicationId client.browserAppId
   * @param callbackUri client.callbackUri
   * @param requestState client.state
   */
  public void startTransaction(
      String clientId,
      String sequenceUuid,
      long requestStartTime,
      String browserApplicationId,
      String callbackUri,
      String requestState) {
    // Stored before the session opens, because every later response reads these fields to choose
    // the web or native format and to echo state back.
    this.browserApplicationId = browserApplicationId;
    this.webCallbackUri = callbackUri;
    this.state = requestState;

    apiRequestController.startApiSession(clientId, sequenceUuid, requestStartTime);
    analytics.logEvent(
        new TenderFlowStartedEvent(clock, clientId, requestStartTime));
  }

  /**
   * Call when any buyer-facing flow has started.
   */
  public void buyerFlowStarted() {
    // Non-API flows return here, so an ordinary sale never replaces paymentInFlight or logs API
    // analytics.
    if (!apiState.isApiTransactionRequest()) {
      return;
    }
    // Captured now so handleBuyerFlowCompleted can later report this bill's ids without receiving
    // the payment itself.
    paymentInFlight = transaction.requireBillPayment();
    String clientId = apiRequestController.clientId();
    analytics.logEvent(
        new BuyerFlowStartedEvent(
            clock, clientId, apiRequestController.requestStartTime()));
  }

  /**
   * Call when the tender flow is exited. Returns false if this is not an API transaction
   * request.
   */
  public boolean handleTenderFlowCanceled() {
    return handleApiTransactionCanceled(null, ApiErrorResult.TENDER_FLOW_CANCELED);
  }

  /** Handle the user not being activated case. */
  public boolean handleDivertToOnboarding() {
    return handleApiTransactionCanceled(null, ApiErrorResult.USER_NOT_ACTIVATED);
  }

  /**
   * Responds to the caller with the given error, finishes the current API request and
   * resets the transaction. Returns false if this is not an API transaction request.
   */
  public boolean handleApiTransactionCanceled(String debugDescription, ApiErrorResult apiError) {
    // A null apiError fails here even when no API request is active.
    Preconditions.nonNull(apiError, "apiError");
    if (!apiState.isApiTransactionRequest()) {
      return false;
    }
    // The response is logged and delivered before finish(), while apiRequestController still
    // supplies the session's ids and calling activity.
    prepareErrorResult(debugDescription, apiError);
    apiRequestController.finish();
    // Unlike the success paths, a cancel also resets the whole transaction, so the caller's cart
    // does not remain after the error result.
    transaction.resetReceiptScreenStrategy();
    transaction.reset();
    return true;
  }

  /**
   * Success path that relies on paymentInFlight from buyerFlowStarted; if it was never set, the
   * precondition in prepareSuccessResult fails. The transaction itself is not reset here.
   */
  public boolean handleBuyerFlowCompleted() {
    if (!apiState.isApiTransactionRequest()) {
      return false;
    }
    prepareSuccessResult(TransactionSuccessEvent.Reason.BUYER_FLOW_COMPLETED);
    transaction.resetReceiptScreenStrategy();
    apiRequestController.finish();
    return true;
  }

  public boolean handleTenderFlowCompleted(Payment payment) {
    if (!apiState.isApiTransactionRequest()) {
      return false;
    }
    // The payment must be a BillPayment, or this cast throws ClassCastException.
    paymentInFlight = (BillPayment) payment;
    prepareSuccessResult(TransactionSuccessEvent.Reason.TENDER_FLOW_COMPLETED);
    transaction.resetReceiptScreenStrategy();
    apiRequestController.finish();
    return true;
  }

  /**
   * Redirect step for navigation: returns null to let the traversal go on unchanged, or a redirect
   * result after the API request has been canceled because the destination contains the home
   * screen.
   */
  public RedirectStep.Result abortOnEscapeFromApiTransaction(Traversal traversal) {
    // The name of the screen being left becomes the debug description in the failure analytics
    // event.
    ContainerTreeKey topFrom = (ContainerTreeKey) traversal.origin.top();
    Object topTo = traversal.destination.top();
    // Reaching home during an API transaction is unexpected, so the transaction is aborted
    if (HomeKt.contains(home, topTo, traversal.destination)) {
      // Redirects only when the cancel was handled; outside an API request
      // handleApiTransactionCanceled returns false and the traversal to home proceeds.
      if (handleApiTransactionCanceled(topFrom.getName(), ApiErrorResult.UNEXPECTED_HOME_SCREEN)) {
        Command redirectCommand =
            Command.set(traversal.destination, WaitForBootstrap.INSTANCE);
        return new RedirectStep.Result("abortOnEscapeFromApiTransaction", redirectCommand);
      }
    }
    return null;
  }


  private void prepareSuccessResult(TransactionSuccessEvent.Reason reason) {
    // Fails fast when no payment was captured, before anything is logged or sent.
    Preconditions.nonNull(paymentInFlight, "paymentInFlight");
    IdPair id = paymentInFlight.getBillId();
    logSuccess(id, reason);
    Intent resultIntent = createSuccessResultIntent();
    respondWithResult(Activity.RESULT_OK, apiRequestController.getActivity(), resultIntent);
  }

  private void prepareErrorResult(String debugDescription, ApiErrorResult apiError) {
    logError(debugDescription, apiError);
    final Intent resultIntent = createErrorResultIntent(apiError);
    respondWithResult(Activity.RESULT_CANCELED, apiRequestController.getActivity(), resultIntent);
  }

  /**
   * In web mode resultCode is unused and the intent is started as a new activity; otherwise it
   * becomes the calling activity's result. Either way the intent is first converted to the API
   * version the caller requested.
   */
  private void respondWithResult(int resultCode, Activity activity, Intent intent) {
    if (webCallbackUri != null) {
      intent = ApiVersion.downgradeWebResponseIntent(intent, apiState.getApiVersion());
      activity.startActivity(intent);
    } else {
      intent = ApiVersion.downgradeResponseIntent(intent, apiState.getApiVersion());
      activity.setResult(resultCode, intent);
    }
  }

  /**
   * Format priority is Reader SDK, then web, then native POS extras. A Reader SDK request that
   * also has a callback URI therefore gets a CheckoutResult intent, which respondWithResult still
   * starts as an activity.
   */
  private Intent createSuccessResultIntent() {
    if (isReaderSdk) {
      CheckoutResult checkoutResult = createCheckoutResult();
      return createReaderSdkSuccessResultIntent(checkoutResult);
    }
    if (webCallbackUri != null) {
      return createWebSuccessResultIntent(paymentInFlight.getBillId());
    }
    return createPosApiSuccessResultIntent(paymentInFlight.getBillId());
  }

  private Intent createWebSuccessResultIntent(IdPair idPair) {
    Intent resultIntent = new Intent(Intent.ACTION_VIEW);

    Uri.Builder uriBuilder = Uri.parse(webCallbackUri).buildUpon();
    uriBuilder.appendQueryParameter("success", "true");
    uriBuilder.appendQueryParameter("location_id", userToken);

    uriBuilder.appendQueryParameter("client_transaction_id", idPair.client_id);
    if (idPair.server_id != null) {
      uriBuilder.appendQueryParameter("server_transaction_id", idPair.server_id);
    }
    if (state != null) {
      uriBuilder.appendQueryParameter("state", state);
    }
    resultIntent.setData(uriBuilder.build());

    // The browser package comes from the request; setPackageIfResolvable drops it if no activity
    // there can handle the URI.
    Activity activity = apiRequestController.getActivity();
    setPackageIfResolvable(resultIntent, browserApplicationId, activity.getPackageManager());
    return resultIntent;
  }

  private Intent createReaderSdkSuccessResultIntent(CheckoutResult checkoutResult) {
    Intent resultIntent = new Intent();
    CheckoutResultParcelable.writeCheckoutResultToIntent(checkoutResult, resultIntent);
    return resultIntent;
  }

  /**
   * Native success result: the client transaction id is always present, while the server id and
   * the echoed state are added only when non-null.
   */
  private Intent createPosApiSuccessResultIntent(IdPair idPair) {
    Intent resultIntent = new Intent();
    resultIntent.putExtra("com.squareup.pos.CLIENT_TRANSACTION_ID", idPair.client_id);
    if (idPair.server_id != null) {
      resultIntent.putExtra("com.squareup.pos.SERVER_TRANSACTION_ID", idPair.server_id);
    }
    if (state != null) {
      resultIntent.putExtra("com.squareup.pos.STATE", state);
    }
    return resultIntent;
  }

  /**
   * The human-readable description comes from the resource id attached to the ApiErrorResult
   * constant.
   */
  private Intent createErrorResultIntent(ApiErrorResult apiError) {
    int errorDescriptionResId = apiError.errorDescriptionResourceId;
    String errorDescription = resources.getString(errorDescriptionResId);

    if (webCallbackUri != null) {
      return createWebErrorResultIntent(
          apiError,
          errorDescription,
          browserApplicationId,
          webCallbackUri,
          state,
          apiRequestController.getActivity());
    }
    return createNativeErrorResultIntent(apiError, errorDescription, state, isReaderSdk);
  }

  /**
   * Static and package-visible, so an error result can be built without a controller instance,
   * given the same inputs the instance method would pass.
   */
  static Intent createNativeErrorResultIntent(
      ApiErrorResult apiError, String errorDescription,
      String state, boolean isReaderSdk) {
    Intent resultIntent = new Intent();
    // Example: for USER_NOT_ACTIVATED a Reader SDK caller receives "USER_NOT_ACTIVATED", while
    // other callers receive that constant's errorCode field.
    resultIntent.putExtra(
        "com.squareup.pos.ERROR_CODE", isReaderSdk ? apiError.name() : apiError.errorCode);
    resultIntent.putExtra(
        "com.squareup.pos.ERROR_DESCRIPTION",
        errorDescription);
    if (state != null) {
      resultIntent.putExtra("com.squareup.pos.STATE", state);
    }
    return resultIntent;
  }

  static Intent createWebErrorResultIntent(
      ApiErrorResult apiError,
      String errorDescription,
      String browserApplicationId,
      String webCallbackUri,
      String state,
      Activity activity) {

    Intent webErrorResultIntent = new Intent(Intent.ACTION_VIEW);

    // Errors mapped to "unexpected_web_error" are reported as "unexpected", and their specific
    // description is replaced by the generic unknown-error string.
    String errorCode = WebApiStrings.WEB_ERROR_KEY_MAP.get(apiError);
    if (Objects.equals(errorCode, "unexpected_web_error")) {
      errorDescription = activity.getResources().getString(R.string.devplat_error_unknown_error);
      errorCode = "unexpected";
    }

    Uri.Builder builder = Uri.parse(webCallbackUri).buildUpon();
    builder.appendQueryParameter("success", "false");
    builder.appendQueryParameter("error_code", errorCode);
    builder.appendQueryParameter("debug_description", errorDescription);
    if (state != null) {
      builder.appendQueryParameter("state", state);
    }
    webErrorResultIntent.setData(builder.build());

    setPackageIfResolvable(webErrorResultIntent, browserApplicationId, activity.getPackageManager());
    return webErrorResultIntent;
  }

  /**
   * Drops a crash breadcrumb and logs the success event with the session's sequence UUID, client
   * id and request start time from apiRequestController.
   */
  private void logSuccess(IdPair idPair, TransactionSuccessEvent.Reason reason) {
    String sequenceUUID = apiRequestController.sequenceUuid();
    long requestStartTime = apiRequestController.requestStartTime();
    Breadcrumb.drop("Register API success");
    String clientId = apiRequestController.clientId();
    analytics.logEvent(new TransactionSuccessEvent(
        clock,
        sequenceUUID,
        clientId,
        idPair,
        reason,
        requestStartTime));
  }

  /**
   * Mirrors logSuccess for failures; the breadcrumb names the error constant, and the event
   * carries the optional debug description.
   */
  private void logError(String debugDescription, ApiErrorResult apiError) {
    String sequenceUUID = apiRequestController.sequenceUuid();
    long requestStartTime = apiRequestController.requestStartTime();
    Breadcrumb.drop("Register API error: " + apiError.name());
    String clientId = apiRequestController.clientId();
    TransactionFailureEvent event = new TransactionFailureEvent(
        clock,
        debugDescription,
        sequenceUUID,
        clientId,
        apiError,
        requestStartTime);
    analytics.logEvent(event);
  }

  /**
   * Handles scope lifecycle: watches for stale requests while the scope lives and saves or
   * restores the caller's return values.
   */
  public Bundler getBundler() {
    return new BundlerAdapter(ApiTransactionController.class.getName()) {
      @Override
      public void onEnterScope(MortarScope scope) {
        // The subscription is disposed when the scope exits. A stale-request signal cancels with
        // STALE_TRANSACTION_REQUEST only while an API request is active.
        MortarScopes.disposeOnExit(scope, apiRequestController.onStaleApiRequest().subscribe(unit -> {
          if (apiState.isApiTransactionRequest()) {
            handleApiTransactionCanceled(null, ApiErrorResult.STALE_TRANSACTION_REQUEST);
          }
        }));
      }

      @Override public void onLoad(Bundle bundle) {
        // Load only once so that later loads don't overwrite the stored values.
        if (loaded) return;
        loaded = true;

        // On a fresh start the bundle is null, and the values set by startTransaction stay
        // untouched.
        if (bundle != null) {
          browserApplicationId = bundle.getString(BROWSER_APPLICATION_ID_KEY);
          webCallbackUri = bundle.getString(WEB_CALLBACK_URI_KEY);
          state = bundle.getString(REQUEST_STATE_KEY);
        }
      }

      // Only non-null values are written; on a later load an absent key reads back as null, which
      // restores the same state.
      @Override public void onSave(Bundle bundle) {
        if (browserApplicationId != null) {
          bundle.putString(BROWSER_APPLICATION_ID_KEY, browserApplicationId);
        }
        if (webCallbackUri != null) {
          bundle.putString(WEB_CALLBACK_URI_KEY, webCallbackUri);
        }
        if (state != null) {
          bundle.putString(REQUEST_STATE_KEY, state);
        }
      }
    };
  }

  /**
   * Converts paymentInFlight into a Reader SDK CheckoutResult: overall totals and ids from the
   * complete-bill request, plus one converted tender per flushed tender.
   */
  private CheckoutResult createCheckoutResult() {
    IdPair idPair = paymentInFlight.getBillId();
    Set<BaseTender> baseTenders = paymentInFlight.getFlushedTenders();
    CompleteBillRequest request = paymentInFlight.getCompleteBill().request;
    Cart.Amounts amounts = request.cart.amounts;
    // The bill's currency is applied to tip amounts during conversion, both per tender and in
    // total.
    CurrencyCode currency = amounts.total_money.currency_code;
    CheckoutResult.Builder result =
        CheckoutResult.newBuilder(
            userToken,
            ReaderSdkConversionUtils.from(amounts.total_money),
            idPair.client_id);

    boolean hasCardTender = false;
    for (BaseTender baseTender : baseTenders) {
      // Type, method details and tender time come from the history form of the tender, while its
      // id pair comes from requireTender().
      Tender tender = baseTender.requireTenderForHistory();
      IdPair tenderIdPair = baseTender.requireTender().tender_id_pair;
      Money tipMoney = baseTender.getTip();
      com.squareup.sdk.reader.checkout.Money total =
          ReaderSdkConversionUtils.from(baseTender.getTotal());

      com.squareup.sdk.reader.checkout.Tender.Builder apiTender;
      com.squareup.sdk.reader.checkout.Tender.Type type = ReaderSdkConversionUtils.from(tender.type);
      // A card tender also marks the result as having a card, which decides below whether a
      // transaction id is set.
      if (type == com.squareup.sdk.reader.checkout.Tender.Type.CARD) {
        hasCardTender = true;
        CardTender cardTender = tender.method.card_tender;
        TenderCardDetails tenderCardDetails = TenderCardDetails
            .newBuilder(
                ReaderSdkConversionUtils.from(cardTender.card),
                ReaderSdkConversionUtils.from(cardTender.card.entry_method),
                ReaderSdkConversionUtils.from(cardTender))
            .build();
        // Card tenders are identified by the server id of their tender id pair; cash and other
        // tenders get no id here.
        apiTender =
            com.squareup.sdk.reader.checkout.Tender.newCardTenderBuilder(
                tenderIdPair.server_id, total, tenderCardDetails);
      } else if (type == com.squareup.sdk.reader.checkout.Tender.Type.CASH) {
        CashTender cashTender = tender.method.cash_tender;
        TenderCashDetails details = TenderCashDetails
            .newBuilder(
                ReaderSdkConversionUtils.from(cashTender.amounts.buyer_tendered_money))
            .changeBackMoney(
                ReaderSdkConversionUtils.from(cashTender.amounts.change_back_money))
            .build();
        apiTender = com.squareup.sdk.reader.checkout.Tender.newCashTenderBuilder(total, details);
      } else {
        // Any tender type other than card or cash is reported only by its total.
        apiTender = com.squareup.sdk.reader.checkout.Tender.newOtherTenderBuilder(total);
      }
      apiTender.createdAt(ReaderSdkConversionUtils.from(tender.tendered_at));

      // Tips are added only when the tender reports one.
      if (tipMoney != null) {
        apiTender.tipMoney(ReaderSdkConversionUtils.from(tipMoney, currency));
      }

      result.addTender(apiTender.build());
    }

    result
        .locationId(userToken)
        .createdAt(ReaderSdkConversionUtils.from(request.dates.completed_at))
        .totalTipMoney(ReaderSdkConversionUtils.from(amounts.tip_money, currency));

    // Example: a cash-only sale never sets hasCardTender, so its result has no transaction id; a
    // sale with one card tender and one cash tender gets the bill's server id.
    if (hasCardTender) {
      result.transactionId(idPair.server_id);
    }

    return result.build();
  }

  /**
   * Targets the intent at the given package, falling back to no package and logging a debug
   * message when the intent can't be resolved there.
   */
  private static void setPackageIfResolvable(
      Intent intent, String packageName, PackageManager pm) {
    // Put before the package check, so the browser id extra stays on the intent even when the
    // package is cleared below.
    intent.putExtra("com.android.browser.application_id", packageName);

    intent.setPackage(packageName);
    // If nothing in the named package resolves the intent, it is sent with no package, and any app
    // able to handle it can receive it.
    if (!Intents.isIntentAvailable(intent, pm)) {
      intent.setPackage(null);
      Timber.d("Cannot send result intent to %s", packageName);
    }
  }
}
