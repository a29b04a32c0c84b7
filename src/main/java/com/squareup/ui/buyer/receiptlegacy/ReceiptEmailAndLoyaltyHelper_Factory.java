package com.squareup.ui.buyer.receiptlegacy;

import com.squareup.crm.EmailCollectionSettings;
import com.squareup.crm.RolodexServiceHelper;
import com.squareup.loyalty.LoyaltyEventPublisher;
import com.squareup.loyalty.LoyaltySettings;
import com.squareup.loyalty.MissedLoyaltyEnqueuer;
import com.squareup.payment.OfflineModeMonitor;
import com.squareup.payment.Transaction;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.ui.settings.signatureAndReceipt.SkipReceiptScreenSettings;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Dagger factory for ReceiptEmailAndLoyaltyHelper. It takes a Scheduler and a ThreadEnforcer by
 * type alone. Which ones are injected depends on the qualifiers the component binds, and nothing
 * in this file tells them apart.
 */
public final class ReceiptEmailAndLoyaltyHelper_Factory
    implements Factory<ReceiptEmailAndLoyaltyHelper> {
  private final Provider<Transaction> transactionProvider;

  private final Provider<SkipReceiptScreenSettings> skipReceiptScreenSettingsProvider;

  private final Provider<EmailCollectionSettings> emailCollectionSettingsProvider;

  private final Provider<RolodexServiceHelper> rolodexServiceHelperProvider;

  private final Provider<OfflineModeMonitor> offlineModeMonitorProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<ThreadEnforcer> mainThreadEnforcerProvider;

  private final Provider<MissedLoyaltyEnqueuer> missedLoyaltyEnqueuerProvider;

  private final Provider<LoyaltyEventPublisher> loyaltyEventPublisherProvider;

  private final Provider<LoyaltySettings> loyaltySettingsProvider;

  /**
   * Ten providers are stored in the same order newInstance forwards them. Keep the three
   * loyalty-related and the two main-thread parameters in step with the helper constructor when
   * adding or removing any.
   */
  public ReceiptEmailAndLoyaltyHelper_Factory(
      Provider<Transaction> transactionProvider,
      Provider<SkipReceiptScreenSettings> skipReceiptScreenSettingsProvider,
      Provider<EmailCollectionSettings> emailCollectionSettingsProvider,
      Provider<RolodexServiceHelper> rolodexServiceHelperProvider,
      Provider<OfflineModeMonitor> offlineModeMonitorProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<ThreadEnforcer> mainThreadEnforcerProvider,
      Provider<MissedLoyaltyEnqueuer> missedLoyaltyEnqueuerProvider,
      Provider<LoyaltyEventPublisher> loyaltyEventPublisherProvider,
      Provider<LoyaltySettings> loyaltySettingsProvider) {
    this.transactionProvider = transactionProvider;
    this.skipReceiptScreenSettingsProvider = skipReceiptScreenSettingsProvider;
    this.emailCollectionSettingsProvider = emailCollectionSettingsProvider;
    this.rolodexServiceHelperProvider = rolodexServiceHelperProvider;
    this.offlineModeMonitorProvider = offlineModeMonitorProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.mainThreadEnforcerProvider = mainThreadEnforcerProvider;
    this.missedLoyaltyEnqueuerProvider = missedLoyaltyEnqueuerProvider;
    this.loyaltyEventPublisherProvider = loyaltyEventPublisherProvider;
    this.loyaltySettingsProvider = loyaltySettingsProvider;
  }

  @Override
  public ReceiptEmailAndLoyaltyHelper get() {
    // All ten dependencies are resolved per call, in declaration order. A provider that throws
    // stops construction before any later provider is asked.
    return newInstance(
        transactionProvider.get(),
        skipReceiptScreenSettingsProvider.get(),
        emailCollectionSettingsProvider.get(),
        rolodexServiceHelperProvider.get(),
        offlineModeMonitorProvider.get(),
        mainSchedulerProvider.get(),
        mainThreadEnforcerProvider.get(),
        missedLoyaltyEnqueuerProvider.get(),
        loyaltyEventPublisherProvider.get(),
        loyaltySettingsProvider.get());
  }

  /**
   * Only wraps the given providers. No scheduler or enforcer is obtained until get().
   */
  public static ReceiptEmailAndLoyaltyHelper_Factory create(
      Provider<Transaction> transactionProvider,
      Provider<SkipReceiptScreenSettings> skipReceiptScreenSettingsProvider,
      Provider<EmailCollectionSettings> emailCollectionSettingsProvider,
      Provider<RolodexServiceHelper> rolodexServiceHelperProvider,
      Provider<OfflineModeMonitor> offlineModeMonitorProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<ThreadEnforcer> mainThreadEnforcerProvider,
      Provider<MissedLoyaltyEnqueuer> missedLoyaltyEnqueuerProvider,
      Provider<LoyaltyEventPublisher> loyaltyEventPublisherProvider,
      Provider<LoyaltySettings> loyaltySettingsProvider) {
    return new ReceiptEmailAndLoyaltyHelper_Factory(
        transactionProvider,
        skipReceiptScreenSettingsProvider,
        emailCollectionSettingsProvider,
        rolodexServiceHelperProvider,
        offlineModeMonitorProvider,
        mainSchedulerProvider,
        mainThreadEnforcerProvider,
        missedLoyaltyEnqueuerProvider,
        loyaltyEventPublisherProvider,
        loyaltySettingsProvider);
  }

  /**
   * Creates the helper directly from resolved instances. The caller must supply the main-thread
   * scheduler and enforcer itself.
   */
  public static ReceiptEmailAndLoyaltyHelper newInstance(
      Transaction transaction,
      SkipReceiptScreenSettings skipReceiptScreenSettings,
      EmailCollectionSettings emailCollectionSettings,
      RolodexServiceHelper rolodexServiceHelper,
      OfflineModeMonitor offlineModeMonitor,
      Scheduler mainScheduler,
      ThreadEnforcer mainThreadEnforcer,
      MissedLoyaltyEnqueuer missedLoyaltyEnqueuer,
      LoyaltyEventPublisher loyaltyEventPublisher,
      LoyaltySettings loyaltySettings) {
    return new ReceiptEmailAndLoyaltyHelper(
        transaction,
        skipReceiptScreenSettings,
        emailCollectionSettings,
        rolodexServiceHelper,
        offlineModeMonitor,
        mainScheduler,
        mainThreadEnforcer,
        missedLoyaltyEnqueuer,
        loyaltyEventPublisher,
        loyaltySettings);
  }
}
