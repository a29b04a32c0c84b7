/*
 * Holds a fixed snapshot of store-and-forward payment settings: the enabled flag, keys, user
 * credential, per-transaction limit and expiration. The constructor normalizes the limit and
 * converts the expiration to milliseconds. The setters never change this snapshot. Each one sends
 * a preferences update through the account status provider, so new values show up only in a newly
 * built settings object.
 */
package com.squareup.settings.server;

import com.squareup.accountstatus.AccountStatusProvider;
import com.squareup.protos.common.Money;
import com.squareup.server.account.status.PreferencesRequest;
import com.squareup.server.account.status.StoreAndForwardKey;
import com.squareup.server.account.status.StoreAndForwardUserCredential;

public class StoreAndForwardSettings {

  /**
   * Equals 3,600,000 and is the divisor for converting the stored expiration to hours.
   */
  private static final long MILLIS_PER_HOUR = 1000 * 60 * 60;

  private final AccountStatusProvider accountStatusProvider;
  private final boolean storeAndForwardEnabled;
  private final StoreAndForwardKey storeAndForwardKey;
  private final StoreAndForwardKey storeAndForwardBillKey;
  private final StoreAndForwardUserCredential userCredential;
  private final Money singleTransactionLimit;
  private final long paymentExpirationMillis;

  public StoreAndForwardSettings(
      boolean storeAndForwardEnabled,
      Money transactionLimit,
      Integer offlineExpirationSeconds,
      AccountStatusProvider accountStatusProvider,
      StoreAndForwardKey storeAndForwardKey,
      StoreAndForwardKey storeAndForwardBillKey,
      StoreAndForwardUserCredential userCredential) {
    this.accountStatusProvider = accountStatusProvider;
    this.storeAndForwardEnabled = storeAndForwardEnabled;
    this.storeAndForwardKey = storeAndForwardKey;
    this.storeAndForwardBillKey = storeAndForwardBillKey;
    this.userCredential = userCredential;
    // A missing or non-positive limit means there is no limit.
    this.singleTransactionLimit =
        transactionLimit == null || transactionLimit.amount <= 0 ? null : transactionLimit;
    // Multiplying by 1000L widens to long before the multiply, so large second counts cannot
    // overflow int, and a null expiration becomes 0; for example 7200 seconds gives 7,200,000 ms.
    long expirationMillis = offlineExpirationSeconds == null ? 0 : offlineExpirationSeconds * 1000L;
    this.paymentExpirationMillis = expirationMillis;
  }

  public boolean isStoreAndForwardEnabled() {
    return storeAndForwardEnabled;
  }

  public Money getSingleTransactionLimit() {
    return singleTransactionLimit;
  }

  /**
   * The payment expiration, in milliseconds.
   */
  public long getPaymentExpirationMillis() {
    return paymentExpirationMillis;
  }

  /**
   * The payment expiration, in whole hours.
   */
  public int getPaymentExpirationHours() {
    // Integer division drops partial hours: 5400 seconds is 5,400,000 ms, which yields 1.
    return (int) (getPaymentExpirationMillis() / MILLIS_PER_HOUR);
  }

  public StoreAndForwardKey getStoreAndForwardKey() {
    return storeAndForwardKey;
  }

  public StoreAndForwardKey getStoreAndForwardBillKey() {
    return storeAndForwardBillKey;
  }

  public void setEnabled(Boolean storeAndForwardEnabled) {
    doSet(storeAndForwardEnabled, null);
  }

  public void setTransactionLimit(Money transactionLimit) {
    doSet(null, transactionLimit);
  }

  /**
   * Builds a request carrying only the two given fields; each public setter passes null for the
   * field it is not changing.
   */
  private void doSet(Boolean storeAndForwardEnabled, Money transactionLimit) {
    PreferencesRequest.Builder updatePreferences = new PreferencesRequest.Builder();
    updatePreferences.store_and_forward_enabled(storeAndForwardEnabled);
    updatePreferences.store_and_forward_single_transaction_limit(transactionLimit);
    accountStatusProvider.maybeUpdatePreferences(updatePreferences.build());
  }

  public StoreAndForwardUserCredential getUserCredential() {
    return userCredential;
  }
}
