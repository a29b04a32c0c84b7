/*
 * Dagger factory for StoreAndForwardPaymentService built from nine providers. Each get call
 * resolves eight of them and passes the session-token provider itself, because the service takes a
 * Provider<String> and reads the token only when it builds a payment. newInstance calls the public
 * injectable constructor, which opens the bill-in-flight preference from the resolved preferences
 * and Gson, so every instance reads the same stored key. The static create builds the factory from
 * the same nine providers.
 */
package com.squareup.payment.offline;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.squareup.badbus.BadEventSink;
import com.squareup.http.SquareHeaders;
import com.squareup.payment.ledger.TransactionLedgerManager;
import com.squareup.settings.server.AccountStatusSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

import shadow.com.google.gson.Gson;

@SuppressWarnings("unchecked")
public final class StoreAndForwardPaymentService_Factory implements Factory<StoreAndForwardPaymentService> {
  private final Provider<BadEventSink> busProvider;

  private final Provider<AccountStatusSettings> settingsProvider;

  private final Provider<RxSharedPreferences> preferencesProvider;

  private final Provider<QueueBertPublicKeyManager> queueBertPublicKeyManagerProvider;

  private final Provider<MerchantKeyManager> merchantKeyManagerProvider;

  /**
   * Kept as a Provider and handed on unresolved, unlike the other eight.
   */
  private final Provider<String> sessionTokenProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<TransactionLedgerManager> transactionLedgerManagerProvider;

  private final Provider<SquareHeaders> squareHeadersProvider;

  public StoreAndForwardPaymentService_Factory(Provider<BadEventSink> busProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<RxSharedPreferences> preferencesProvider,
      Provider<QueueBertPublicKeyManager> queueBertPublicKeyManagerProvider,
      Provider<MerchantKeyManager> merchantKeyManagerProvider,
      Provider<String> sessionTokenProvider, Provider<Gson> gsonProvider,
      Provider<TransactionLedgerManager> transactionLedgerManagerProvider,
      Provider<SquareHeaders> squareHeadersProvider) {
    this.busProvider = busProvider;
    this.settingsProvider = settingsProvider;
    this.preferencesProvider = preferencesProvider;
    this.queueBertPublicKeyManagerProvider = queueBertPublicKeyManagerProvider;
    this.merchantKeyManagerProvider = merchantKeyManagerProvider;
    this.sessionTokenProvider = sessionTokenProvider;
    this.gsonProvider = gsonProvider;
    this.transactionLedgerManagerProvider = transactionLedgerManagerProvider;
    this.squareHeadersProvider = squareHeadersProvider;
  }

  @Override
  public StoreAndForwardPaymentService get() {
    // Each call builds a new service; the argument order must match the constructor's parameters.
    return newInstance(
        busProvider.get(),
        settingsProvider.get(),
        preferencesProvider.get(),
        queueBertPublicKeyManagerProvider.get(),
        merchantKeyManagerProvider.get(),
        sessionTokenProvider,
        gsonProvider.get(),
        transactionLedgerManagerProvider.get(),
        squareHeadersProvider.get());
  }

  public static StoreAndForwardPaymentService_Factory create(
      Provider<BadEventSink> busProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<RxSharedPreferences> preferencesProvider,
      Provider<QueueBertPublicKeyManager> queueBertPublicKeyManagerProvider,
      Provider<MerchantKeyManager> merchantKeyManagerProvider,
      Provider<String> sessionTokenProvider, Provider<Gson> gsonProvider,
      Provider<TransactionLedgerManager> transactionLedgerManagerProvider,
      Provider<SquareHeaders> squareHeadersProvider) {
    return new StoreAndForwardPaymentService_Factory(busProvider, settingsProvider, preferencesProvider,
        queueBertPublicKeyManagerProvider, merchantKeyManagerProvider, sessionTokenProvider,
        gsonProvider, transactionLedgerManagerProvider, squareHeadersProvider);
  }

  /** Proxies {@link StoreAndForwardPaymentService#StoreAndForwardPaymentService}. */
  public static StoreAndForwardPaymentService newInstance(BadEventSink bus,
      AccountStatusSettings settings, RxSharedPreferences preferences,
      QueueBertPublicKeyManager queueBertPublicKeyManager, Object merchantKeyManager,
      Provider<String> sessionToken, Gson gson,
      TransactionLedgerManager transactionLedgerManager, SquareHeaders squareHeaders) {
    // merchantKeyManager is typed Object in the signature and cast back here; an argument of any
    // other type throws ClassCastException.
    return new StoreAndForwardPaymentService(
        bus,
        settings,
        preferences,
        queueBertPublicKeyManager,
        (MerchantKeyManager) merchantKeyManager,
        sessionToken,
        gson,
        transactionLedgerManager,
        squareHeaders);
  }
}
