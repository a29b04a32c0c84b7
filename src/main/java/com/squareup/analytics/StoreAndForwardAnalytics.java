/*
 * Turns store-and-forward payment and opt-in occurrences into analytics events. Each public method
 * wraps one fixed event name in ActionEvent.forLegacy and hands it to the injected Analytics
 * instance. The methods share only that Analytics reference and keep no other state, so they can
 * be called in any order and any number of times, each call producing one logEvent call. Every
 * event name starts with the "snf " prefix followed by a hyphenated phrase.
 */
package com.squareup.analytics;

import com.squareup.analytics.event.v1.ActionEvent;

import javax.inject.Inject;

public class StoreAndForwardAnalytics {
  private static final String PARAM_COUNTRY = "country";
  private static final String PARAM_LOCATION = "location";
  private static final String PARAM_STATE = "state";

  private static final String STORE_AND_FORWARD_OUT_OF_COUNTRY = "snf out-of-country";
  private static final String STORE_AND_FORWARD_PAYMENT_AUTHORIZE_FAILED =
      "snf payment-authorize-failed";
  private static final String STORE_AND_FORWARD_PAYMENT_AUTHORIZED = "snf payment-authorized";
  private static final String STORE_AND_FORWARD_PAYMENT_ENQUEUED = "snf payment-enqueued";
  private static final String STORE_AND_FORWARD_BAD_CERTIFICATE = "snf bad-certificate";
  private static final String STORE_AND_FORWARD_INVALID_KEY = "snf invalid-key";
  private static final String STORE_AND_FORWARD_INVALID_KEY_EXPIRATION =
      "snf invalid-key-expiration";
  private static final String STORE_AND_FORWARD_NO_ENCRYPTOR = "snf no-encryptor";
  private static final String STORE_AND_FORWARD_BAD_ACCOUNT_STATUS_RESPONSE =
      "snf bad-account-status-response";
  private static final String STORE_AND_FORWARD_OPT_IN_BUTTON = "snf opt-in-button";
  private static final String STORE_AND_FORWARD_SETTING = "snf setting";
  private static final String STORE_AND_FORWARD_TRANSACTION_LIMIT_EXCEEDED =
      "snf transaction-limit-exceeded";
  private static final String STORE_AND_FORWARD_OPT_IN_RETRY_PRESSED = "snf opt-in-retry-pressed";
  private static final String STORE_AND_FORWARD_QUICK_ENABLE_PROPOSED =
      "snf quick-enable-proposed";
  private static final String STORE_AND_FORWARD_QUICK_ENABLE_ACCEPTED =
      "snf quick-enable-accepted";
  private static final String STORE_AND_FORWARD_QUICK_ENABLE_REFUSED = "snf quick-enable-refused";
  private static final String STORE_AND_FORWARD_OPT_IN_GO_OFFLINE_PRESSED =
      "snf opt-in-go-offline-pressed";

  /**
   * The only collaborator, set once through the constructor and shared by every log method.
   */
  private final Analytics analytics;

  @Inject public StoreAndForwardAnalytics(Analytics analytics) {
    this.analytics = analytics;
  }

  /**
   * Nothing here reads country or location, so null arguments pass through without error.
   */
  public void logOutOfCountry(String country, String location) {
    // Only the event name is logged; the arguments are not reported.
    analytics.logEvent(ActionEvent.forLegacy(STORE_AND_FORWARD_OUT_OF_COUNTRY));
  }

  public void logAuthorizeFailed() {
    analytics.logEvent(ActionEvent.forLegacy(STORE_AND_FORWARD_PAYMENT_AUTHORIZE_FAILED));
  }

  public void logAuthorized() {
    analytics.logEvent(ActionEvent.forLegacy(STORE_AND_FORWARD_PAYMENT_AUTHORIZED));
  }

  public void logPaymentEnqueued() {
    analytics.logEvent(ActionEvent.forLegacy(STORE_AND_FORWARD_PAYMENT_ENQUEUED));
  }

  public void logBadCertificate() {
    analytics.logEvent(ActionEvent.forLegacy(STORE_AND_FORWARD_BAD_CERTIFICATE));
  }

  public void logInvalidKey() {
    analytics.logEvent(ActionEvent.forLegacy(STORE_AND_FORWARD_INVALID_KEY));
  }

  public void logInvalidKeyExpiration() {
    analytics.logEvent(ActionEvent.forLegacy(STORE_AND_FORWARD_INVALID_KEY_EXPIRATION));
  }

  public void logNoEncryptor() {
    analytics.logEvent(ActionEvent.forLegacy(STORE_AND_FORWARD_NO_ENCRYPTOR));
  }

  public void logBadAccountStatus() {
    analytics.logEvent(ActionEvent.forLegacy(STORE_AND_FORWARD_BAD_ACCOUNT_STATUS_RESPONSE));
  }

  /**
   * The opt-in button event name is the same for every State value, so ENABLED and DISABLED
   * produce identical events.
   */
  public void logOptInEnabledState(State state) {
    // Only the event name is logged; the state is not reported.
    analytics.logEvent(ActionEvent.forLegacy(STORE_AND_FORWARD_OPT_IN_BUTTON));
  }

  /**
   * The logged "snf setting" event is identical for ENABLED and DISABLED.
   */
  public void logSettingState(State state) {
    // Only the event name is logged; the state is not reported.
    analytics.logEvent(ActionEvent.forLegacy(STORE_AND_FORWARD_SETTING));
  }

  public void logTransactionLimitExceeded() {
    analytics.logEvent(ActionEvent.forLegacy(STORE_AND_FORWARD_TRANSACTION_LIMIT_EXCEEDED));
  }

  public void logOptInRetry() {
    analytics.logEvent(ActionEvent.forLegacy(STORE_AND_FORWARD_OPT_IN_RETRY_PRESSED));
  }

  /**
   * Proposed, accepted and refused are separate events, so a proposal followed by a reply takes
   * two calls and produces two events.
   */
  public void logQuickEnableProposed() {
    analytics.logEvent(ActionEvent.forLegacy(STORE_AND_FORWARD_QUICK_ENABLE_PROPOSED));
  }

  public void logQuickEnableAccepted() {
    analytics.logEvent(ActionEvent.forLegacy(STORE_AND_FORWARD_QUICK_ENABLE_ACCEPTED));
  }

  public void logQuickEnableRefused() {
    analytics.logEvent(ActionEvent.forLegacy(STORE_AND_FORWARD_QUICK_ENABLE_REFUSED));
  }

  /**
   * The event string reads "snf opt-in-go-offline-pressed" though the method name leaves out
   * opt-in. The string, not the method name, is what Analytics receives, so renaming one does not
   * change the other.
   */
  public void logGoOfflinePressed() {
    analytics.logEvent(ActionEvent.forLegacy(STORE_AND_FORWARD_OPT_IN_GO_OFFLINE_PRESSED));
  }

  /**
   * Accepted only by logOptInEnabledState and logSettingState.
   */
  public enum State {
    ENABLED,

    DISABLED
  }
}
