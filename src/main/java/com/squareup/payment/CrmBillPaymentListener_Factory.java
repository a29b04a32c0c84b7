/*
 * Supplies CrmBillPaymentListener to dagger by holding one provider per constructor dependency. On
 * each get() it asks every provider for a value and passes the three values to the constructor
 * through newInstance.
 */
package com.squareup.payment;

import com.squareup.loyalty.LoyaltyEventPublisher;
import com.squareup.settings.server.AccountStatusSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrmBillPaymentListener_Factory implements Factory<CrmBillPaymentListener> {
  private final Provider<BillPaymentEvents> billPaymentEventsProvider;

  private final Provider<LoyaltyEventPublisher> loyaltyEventPublisherProvider;

  private final Provider<AccountStatusSettings> settingsProvider;

  public CrmBillPaymentListener_Factory(
      Provider<BillPaymentEvents> billPaymentEventsProvider,
      Provider<LoyaltyEventPublisher> loyaltyEventPublisherProvider,
      Provider<AccountStatusSettings> settingsProvider) {
    this.billPaymentEventsProvider = billPaymentEventsProvider;
    this.loyaltyEventPublisherProvider = loyaltyEventPublisherProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Each call builds a new listener and resolves all three providers again; this factory caches
   * nothing.
   */
  @Override
  public CrmBillPaymentListener get() {
    return newInstance(
        billPaymentEventsProvider.get(), loyaltyEventPublisherProvider.get(), settingsProvider.get());
  }

  /**
   * Wraps the three providers without resolving them; values are fetched only when get() runs.
   */
  public static CrmBillPaymentListener_Factory create(
      Provider<BillPaymentEvents> billPaymentEventsProvider,
      Provider<LoyaltyEventPublisher> loyaltyEventPublisherProvider,
      Provider<AccountStatusSettings> settingsProvider) {
    return new CrmBillPaymentListener_Factory(
        billPaymentEventsProvider, loyaltyEventPublisherProvider, settingsProvider);
  }

  /**
   * Builds a listener directly from dependencies that are already resolved, bypassing the
   * providers.
   */
  public static CrmBillPaymentListener newInstance(
      BillPaymentEvents billPaymentEvents,
      LoyaltyEventPublisher loyaltyEventPublisher,
      AccountStatusSettings settings) {
    return new CrmBillPaymentListener(billPaymentEvents, loyaltyEventPublisher, settings);
  }
}
