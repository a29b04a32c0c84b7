/*
 * Runs the checks on an API request once and replays the outcome. createValidation must come
 * first: subscribe calls into the stored stream, which is null until createValidation has run, and
 * hasValidation tells which case holds. The stream checks the request fields, then passes the
 * client info through the client settings check. On success it emits the params paired with a null
 * contact; any check that fails ends the stream with an error instead.
 */
package com.squareup.api;

import android.content.res.Resources;

import com.squareup.RegisterAppDelegate;
import com.squareup.account.FileBackedAuthenticator;
import com.squareup.protos.client.rolodex.Contact;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.FeatureFlagFeatures;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import kotlin.Pair;

/**
 * Holds the validation of the API request that {@link ApiActivityController} handles, so that a
 * recreated activity subscribes again to the same result instead of validating twice.
 */
public class ApiValidator {
  private final RegisterAppDelegate appDelegate;
  private final FileBackedAuthenticator authenticator;
  private final FeatureFlagFeatures features;
  private final Resources resources;
  private final boolean isReaderSdk;
  private final ClientSettingsValidator clientSettingsValidator;
  private final AccountStatusSettings accountStatusSettings;

  /**
   * Null until createValidation runs; a second call replaces it, so later subscribers see only the
   * newest request.
   */
  private Observable<Pair<RequestParams, Contact>> validation;

  @Inject
  public ApiValidator(RegisterAppDelegate appDelegate, FileBackedAuthenticator authenticator,
      FeatureFlagFeatures features, Resources resources, boolean isReaderSdk,
      ClientSettingsValidator clientSettingsValidator, AccountStatusSettings accountStatusSettings) {
    this.appDelegate = appDelegate;
    this.authenticator = authenticator;
    this.features = features;
    this.resources = resources;
    this.isReaderSdk = isReaderSdk;
    this.clientSettingsValidator = clientSettingsValidator;
    this.accountStatusSettings = accountStatusSettings;
  }

  public boolean hasValidation() {
    return validation != null;
  }

  /**
   * Checks the request (API version, signed-in user, charge amount and currency), then the
   * caller's client settings; the result is cached for later subscribers.
   */
  public void createValidation(RequestParams params) {
    // Nothing runs until the first subscription. cache() then makes that subscriber run the
    // checks, and every later subscriber gets the same value or error without running them again.
    validation = Observable.just(params.clientInfo)
        .doOnNext(clientInfo -> validateRequest(params))
        .compose(clientSettingsValidator.validateClientSettings())
        .map(clientAndSettings -> new Pair<RequestParams, Contact>(params, null))
        .cache();
  }

  public Disposable subscribe(Consumer<Pair<RequestParams, Contact>> onValid,
      Consumer<Throwable> onError) {
    return validation.subscribe(onValid, onError);
  }

  /**
   * The checks run in order and the first failure is thrown, which doOnNext turns into the
   * stream's error. For example, a charge without an amount fails with MISSING_CHARGE_AMOUNT
   * before its currency is looked at.
   */
  private void validateRequest(RequestParams params) {
    if (params.apiVersion == null) {
      throw new ApiValidationException(ApiErrorResult.MISSING_API_VERSION);
    }
    if (!authenticator.isLoggedIn()) {
      throw new ApiValidationException(ApiErrorResult.USER_NOT_LOGGED_IN);
    }
    // Requests that are not charges skip the amount and currency checks.
    if (params.isChargeRequest()) {
      TransactionParams transactionParams = params.transactionParams;
      if (transactionParams.amount == null) {
        throw new ApiValidationException(ApiErrorResult.MISSING_CHARGE_AMOUNT);
      }
      if (transactionParams.currencyCode == null) {
        throw new ApiValidationException(ApiErrorResult.MISSING_CURRENCY);
      }
      // The request's currency code must equal the name of the account's currency enum, for
      // example USD with USD. The comparison is case-sensitive, so usd is rejected with
      // INVALID_CURRENCY.
      if (!transactionParams.currencyCode.equals(
          accountStatusSettings.getUserSettings().getCurrency().name())) {
        throw new ApiValidationException(ApiErrorResult.INVALID_CURRENCY);
      }
    }
  }
}
