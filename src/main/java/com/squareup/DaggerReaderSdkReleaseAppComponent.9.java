package com.squareup;
import android.app.Application;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.squareup.account.LoggedInAccountModule_ProvideUserIdFactory;
import com.squareup.account.LoggedInAccountModule_ProvideUserTokenFactory;
import com.squareup.accountstatus.LegacyAccountStatusProvider;
import com.squareup.accountstatus.PersistentAccountStatusService;
import com.squareup.analytics.Analytics;
import com.squareup.analytics.EventStreamAnalytics;
import com.squareup.analytics.StoreAndForwardAnalytics;
import com.squareup.analytics.StoreAndForwardAnalytics_Factory;
import com.squareup.android.util.ClockModule_ProvideClockFactory;
import com.squareup.autocapture.AutoCaptureControl;
import com.squareup.autocapture.AutoCaptureControl_Factory;
import com.squareup.autocapture.AutoCaptureTimerStarter;
import com.squareup.autocapture.AutoCaptureTimerStarter_Factory;
import com.squareup.backgroundjob.RealBackgroundJobManager;
import com.squareup.badbus.BadBus;
import com.squareup.barcodescanners.BarcodeScannerTracker;
import com.squareup.cardreader.CardReaderListeners;
import com.squareup.cardreader.CardReaderPowerMonitor;
import com.squareup.cardreader.CardReaderPowerMonitor_Factory;
import com.squareup.cardreader.DippedCardTracker;
import com.squareup.cardreader.RealCardReaderHub;
import com.squareup.cardreader.SecureSessionService;
import com.squareup.cardreader.dipper.ActiveCardReader;
import com.squareup.cardreader.dipper.ActiveCardReader_Factory;
import com.squareup.cardreader.dipper.DipperEventHandler_Factory;
import com.squareup.cardreader.dipper.FirmwareUpdateDispatcher;
import com.squareup.cashdrawer.NoOpCashDrawerTracker_Factory;
import com.squareup.cashmanagement.CashDrawerShiftManagerForPayments_NoOp_Factory;
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingLayoutRunner;
import com.squareup.cogs.NoCogs_Factory;
import com.squareup.connectedperipherals.ConnectedBarcodeScannersLoggingProvider;
import com.squareup.connectedperipherals.ConnectedBarcodeScannersLoggingProvider_Factory;
import com.squareup.connectedperipherals.ConnectedCardReadersLoggingProvider;
import com.squareup.connectedperipherals.ConnectedCardReadersLoggingProvider_Factory;
import com.squareup.connectedperipherals.ConnectedCashDrawersLoggingProvider;
import com.squareup.connectedperipherals.ConnectedCashDrawersLoggingProvider_Factory;
import com.squareup.connectedperipherals.ConnectedPeripheralsLogger_Factory;
import com.squareup.connectedperipherals.ConnectedPeripheralsModule_Companion_ProvideConnectedPeripheralsLoggingProvidersFactory;
import com.squareup.connectedperipherals.ConnectedPrintersLoggingProvider_Factory;
import com.squareup.connectivity.RealConnectivityMonitor;
import com.squareup.connectivity.check.ConnectivityCheck;
import com.squareup.crm.RealRolodexServiceHelper_Factory;
import com.squareup.crm.settings.customersignup.persistence.CustomerSignupSettingsPreferenceModule_ProvideCustomerSignupSettingsPreferenceFactory;
import com.squareup.experiments.config.NoopExperimentsConfigModule_ProvideExperimentsClientFactory;
import com.squareup.giftcard.GiftCards;
import com.squareup.giftcard.GiftCards_Factory;
import com.squareup.gson.GsonModule_ProvideGsonFactory;
import com.squareup.http.interceptor.RealSquareHeaders;
import com.squareup.jvm.util.UniqueModule_ProvideUniqueFactory;
import com.squareup.location.ValidatedLocationCacheProvider;
import com.squareup.log.ReaderEventLogger;
import com.squareup.log.WarningRemoteLogger;
import com.squareup.log.advancedmodifiers.AdvancedModifierLogger;
import com.squareup.log.advancedmodifiers.AdvancedModifierLogger_Factory;
import com.squareup.log.tickets.OpenTicketsLogger_Factory;
import com.squareup.money.CurrencyMoneyModule_ProvideMoneyDigitsKeyListenerFactoryFactory;
import com.squareup.money.MoneyDigitsKeyListenerFactory;
import com.squareup.money.MoneyFormatter;
import com.squareup.payment.AlwaysTenderInEdit;
import com.squareup.payment.AlwaysTenderInEdit_Factory;
import com.squareup.payment.AvailableDiscountsStore;
import com.squareup.payment.AvailableDiscountsStore_Factory;
import com.squareup.payment.BackgroundCaptor_Factory;
import com.squareup.payment.BillPaymentEvents;
import com.squareup.payment.BillPaymentEvents_Factory;
import com.squareup.payment.BillPaymentLocalStrategy_Factory_Factory;
import com.squareup.payment.BillPaymentOfflineStrategy_Factory_Factory;
import com.squareup.payment.BillPaymentOnlineStrategy_Factory_Factory;
import com.squareup.payment.BillPayment_Factory_Factory;
import com.squareup.payment.InvoicePayment_Factory_Factory;
import com.squareup.payment.LegacyTenderInEdit;
import com.squareup.payment.LegacyTenderInEdit_Factory;
import com.squareup.payment.PaymentAccuracyLogger_Factory;
import com.squareup.payment.PaymentFlowTaskProvider_Factory_Factory;
import com.squareup.payment.PaymentModule_ProvideCatalogDiscountBundleKeyFactory;
import com.squareup.payment.PaymentModule_ProvideFeeListBundleKeyFactory;
import com.squareup.payment.PaymentModule_ProvideOrderBundleKeyFactory;
import com.squareup.payment.PaymentModule_ProvideTaxRuleListBundleKeyFactory;
import com.squareup.payment.PaymentModule_ProvideTipSettingsBundleKeyFactory;
import com.squareup.payment.PaymentReceipt_RealFactory_Factory;
import com.squareup.payment.ReaderEarlyPowerupOpportunist_Factory;
import com.squareup.payment.RealDanglingAuth_Factory;
import com.squareup.payment.RealOfflineModeMonitor_Factory;
import com.squareup.payment.TenderInEdit;
import com.squareup.payment.Transaction_Factory;
import com.squareup.payment.VoidMonitor_Factory;
import com.squareup.payment.ledger.TransactionLedgerManager;
import com.squareup.payment.ledger.TransactionLedgerModule_LoggedIn_ProvideTransactionLedgerManagerFactory;
import com.squareup.payment.offline.ForwardedPaymentManager_Factory;
import com.squareup.payment.offline.ForwardedPaymentsProvider;
import com.squareup.payment.offline.MerchantKeyManager_Factory;
import com.squareup.payment.offline.QueueBertPublicKeyManager;
import com.squareup.payment.offline.QueueBertPublicKeyManager_Factory;
import com.squareup.payment.offline.StoreAndForwardKeys;
import com.squareup.payment.offline.StoreAndForwardKeys_Factory;
import com.squareup.payment.offline.StoreAndForwardPaymentService_Factory;
import com.squareup.permissions.EmployeeCacheUpdater_Factory;
import com.squareup.permissions.EmployeeManagementModule_Companion_ProvidePasscodeEmployeeManagementEnabledPreferenceFactory;
import com.squareup.permissions.EmployeeManagementModule_Companion_ProvideTimecardEnabledPreferenceFactory;
import com.squareup.permissions.EmployeeManagementModule_Companion_ProvideTransactionLockModeEnabledSettingFactory;
import com.squareup.permissions.Employees_Factory;
import com.squareup.permissions.PasscodesSettingsModule_Companion_ProvideAfterLogOutSettingFactory;
import com.squareup.permissions.PasscodesSettingsModule_Companion_ProvideBackingOutOfSaleSettingFactory;
import com.squareup.permissions.RealEmployeeManagementModeDecider_Factory;
import com.squareup.permissions.RealEmployeeManagement_Factory;
import com.squareup.permissions.RealPasscodeEmployeeManagement_Factory;
import com.squareup.permissions.RealPasscodesSettings_Factory;
import com.squareup.permissions.SqliteEmployeesStore_Factory;
import com.squareup.print.LocalTenderCache_Factory;
import com.squareup.print.PrintModule_ProvideHardwarePrintersFactory;
import com.squareup.quantity.PerUnitFormatter;
import com.squareup.quantity.PerUnitFormatter_Factory;
import com.squareup.queue.CorruptQueueHelper;
import com.squareup.queue.QueueModule_ProvideLocalPaymentsQueueCacheFactory;
import com.squareup.queue.QueueModule_ProvideLocalPaymentsQueueFactory;
import com.squareup.queue.QueueModule_ProvideLocalPaymentsSqliteQueueFactoryFactory;
import com.squareup.queue.QueueModule_ProvideLoggedInPendingCapturesQueueFactoryFactory;
import com.squareup.queue.QueueModule_ProvideLoggedInSqliteQueueFactoryFactory;
import com.squareup.queue.QueueModule_ProvideLoggedInTasksQueueFactoryFactory;
import com.squareup.queue.QueueModule_ProvideMaybeSqliteTasksQueueFactory;
import com.squareup.queue.QueueModule_ProvidePendingCapturesQueueCacheFactory;
import com.squareup.queue.QueueModule_ProvidePendingCapturesQueueFactory;
import com.squareup.queue.QueueModule_ProvideRedundantStoredPaymentsQueueFactory;
import com.squareup.queue.QueueModule_ProvideRedundantTasksQueueFactory;
import com.squareup.queue.QueueModule_ProvideSqliteQueueCacheFactory;
import com.squareup.queue.QueueModule_ProvideSqliteQueueFactory;
import com.squareup.queue.QueueModule_ProvideStoredPaymentsQueueFactory;
import com.squareup.queue.QueueModule_ProvideTasksQueueCacheFactory;
import com.squareup.queue.QueueService;
import com.squareup.queue.StoredPaymentsQueue;
import com.squareup.queue.retrofit.QueueCache;
import com.squareup.queue.retrofit.RetrofitTask;
import com.squareup.sdk.reader.ReaderSdkAppComponent_Module_ProvideOpenTicketsAsSavedCartsFactory;
import com.squareup.sdk.reader.ReaderSdkAppComponent_Module_ProvideProductVersionCodeFactory;
import com.squareup.sdk.reader.ReaderSdkAppComponent_Module_ProvideProductVersionNameFactory;
import com.squareup.sdk.reader.ReaderSdkAppComponent_Module_ProvideisReaderSdkFactory;
import com.squareup.server.account.status.AccountStatusResponse;
import com.squareup.server.bills.BillCreationService;
import com.squareup.server.bills.StoreAndForwardBillService;
import com.squareup.server.crm.RolodexService;
import com.squareup.server.employees.EmployeesService;
import com.squareup.settings.LoggedInSettingsModule_ProvideAtomicLastAuthFactory;
import com.squareup.settings.LoggedInSettingsModule_ProvideCurrencyFactory;
import com.squareup.settings.LoggedInSettingsModule_ProvideOpenTicketsEnabledFactory;
import com.squareup.settings.LoggedInSettingsPreferenceModule_ProvideRx2UserPreferencesFactory;
import com.squareup.settings.LoggedInSettingsPreferenceModule_ProvideUserPreferencesFactory;
import com.squareup.settings.UserDirectoryModule_ProvideUserDataDirectoryFactory;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.FeatureFlagFeatures;
import com.squareup.settings.server.Features;
import com.squareup.settings.server.RealEmployeeManagementSettings_Factory;
import com.squareup.settings.server.passcode.GuestModeDefault_GuestMode_Factory;
import com.squareup.settings.server.passcode.PasscodeEmployeeManagementDefault_PasscodeEmployeeManagementEnabled_Factory;
import com.squareup.settings.server.passcode.TransactionLockModeDefault_DoNotLockAfterEachSale_Factory;
import com.squareup.skipreceiptscreen.NoOpSkipReceiptScreenModule_ProvideSkipReceiptScreenSettingsFactory;
import com.squareup.text.Formatter;
import com.squareup.thread.MainThreadModule_ProvideMainThreadEnforcerFactory;
import com.squareup.thread.Rx2SchedulerModule_ProvideComputationSchedulerFactory;
import com.squareup.thread.Rx2SchedulerModule_ProvideLegacyMainSchedulerFactory;
import com.squareup.thread.Rx2SchedulerModule_ProvideMainSchedulerFactory;
import com.squareup.thread.Rx2SchedulerModule_ProvideRpcSchedulerFactory;
import com.squareup.thread.executor.MainThread;
import com.squareup.tickets.NoTickets_Factory;
import com.squareup.tickets.OpenTicketEnabledSetting_Factory;
import com.squareup.tickets.voidcomp.CompDiscountsCache;
import com.squareup.tickets.voidcomp.CompDiscountsCache_Factory;
import com.squareup.tickets.voidcomp.VoidCompSettings_Factory;
import com.squareup.tickets.voidcomp.VoidReasonsCache_Factory;
import com.squareup.ui.RealUserInteraction_Factory;
import com.squareup.ui.main.DiningOptionCache;
import com.squareup.ui.main.DiningOptionCache_Factory;
import com.squareup.ui.main.Es1TransactionMetrics_Factory;
import com.squareup.ui.photo.ItemPhoto_Factory_Factory;
import com.squareup.ui.settings.paymentdevices.CardReaderOracle;
import com.squareup.user.MerchantAccountStatusCountryCodeProvider;
import com.squareup.util.Res;
import com.squareup.x2.NoX2AppModule_ProvideMaybeSquareDeviceFactory;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;

import io.reactivex.Scheduler;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;
import shadow.com.squareup.picasso.Picasso;
import shadow.com.squareup.tape.FileObjectQueue;

/**
 * Component that holds the app-level providers. The logged-in component below reads them through
 * DaggerReaderSdkReleaseAppComponent.this, so every logged-in instance shares these outer
 * providers and whatever single instances they keep.
 */
public final class DaggerReaderSdkReleaseAppComponent implements ReaderSdkReleaseAppComponent {
    private Provider<AccountStatusSettings> accountStatusSettingsProvider;
    private Provider<BarcodeScannerTracker> barcodeScannerTrackerProvider;
    private Provider<CardReaderOracle> cardReaderOracleProvider;
    private Provider<CorruptQueueHelper> corruptQueueHelperProvider;
    private Provider<DippedCardTracker> dippedCardTrackerProvider;
    private Provider<EventStreamAnalytics> eventStreamAnalyticsProvider;
    private Provider<EmoneyPaymentProcessingLayoutRunner.Factory> factoryProvider;
    private Provider<FeatureFlagFeatures> featureFlagFeaturesProvider;
    private Provider<FirmwareUpdateDispatcher> firmwareUpdateDispatcherProvider;
    private Provider<ForwardedPaymentsProvider> forwardedPaymentsProvider;
    private Provider<LegacyAccountStatusProvider> legacyAccountStatusProvider;
    private Provider<MerchantAccountStatusCountryCodeProvider> merchantAccountStatusCountryCodeProvider;
    private Provider<MoneyFormatter> moneyFormatterProvider;
    private Provider<PersistentAccountStatusService> persistentAccountStatusServiceProvider;
    private Provider<MainThread> provideAndroidMainThreadProvider;
    private Provider<Application> provideApplicationProvider;
    private Provider<BillCreationService> provideBillCreationServiceProvider;
    private Provider<BadBus> provideBusProvider;
    private Provider<CardReaderListeners> provideCardReaderListenersProvider;
    private Provider<ConnectivityCheck> provideConnectivityCheckProvider;
    private Provider<EmployeesService> provideEmployeesServiceProvider;
    private Provider<ExecutorService> provideExecutorServiceProvider;
    private Provider<TransactionLedgerManager.Factory> provideFactoryProvider;
    private Provider<Scheduler> provideFileThreadSchedulerProvider;
    private Provider<File> provideFilesDirectoryProvider;
    private Provider<Preference<Boolean>> provideHasConnectedToR6Provider;
    private Provider<String> provideInstallationIdProvider;
    private Provider<Locale> provideLocaleProvider;
    private Provider<Preference<Boolean>> provideNfcReaderHasConnectedProvider;
    private Provider<Picasso> providePicassoProvider;
    private Provider<FileObjectQueue.Converter<RetrofitTask>> provideQueueConverterProvider;
    private Provider<Preference<Boolean>> provideR12HasConnectedProvider;
    private Provider<RegisterAppDelegate> provideRegisterAppDelegateProvider;
    private Provider<Res> provideResProvider;
    private Provider<RolodexService> provideRolodexServiceProvider;
    private Provider<RxSharedPreferences> provideRxDevicePreferences2Provider;
    private Provider<SecureSessionService> provideSecureSessionServiceProvider;
    private Provider<String> provideSessionIdProvider;
    private Provider<AccountStatusResponse> provideStatusProvider;
    private Provider<StoreAndForwardBillService> provideStoreAndForwardBillServiceProvider;
    private Provider<QueueCache<StoredPaymentsQueue>> provideStoredPaymentsQueueCacheProvider;
    private Provider<String> provideUserIdProvider;
    private Provider<String> provideUserTokenProvider;
    private Provider<ReaderEventLogger> readerEventLoggerProvider;
    private Provider<RealBackgroundJobManager> realBackgroundJobManagerProvider;
    private Provider<RealCardReaderHub> realCardReaderHubProvider;
    private Provider<RealConnectivityMonitor> realConnectivityMonitorProvider;
    private Provider<RealSquareHeaders> realSquareHeadersProvider;
    private Provider<QueueService.Starter> starterProvider;
    private Provider<ValidatedLocationCacheProvider> validatedLocationCacheProvider;
    private Provider<WarningRemoteLogger> warningRemoteLoggerProvider;

    /**
     * Non-static inner class, so each instance is bound to one outer app component. Every
     * DoubleCheck provider built in initialize() keeps one instance per object of this class. A
     * new logged-in component gets fresh scoped objects, while app-level objects carry over.
     */
    private final class ReaderSdkReleaseLoggedInComponentImpl implements ReaderSdkReleaseLoggedInComponent {
        private Provider<ActiveCardReader> activeCardReaderProvider;
        private Provider<AdvancedModifierLogger> advancedModifierLoggerProvider;
        private Provider<AlwaysTenderInEdit> alwaysTenderInEditProvider;
        private Provider<AutoCaptureControl> autoCaptureControlProvider;
        private Provider<AutoCaptureTimerStarter> autoCaptureTimerStarterProvider;
        private Provider<AvailableDiscountsStore> availableDiscountsStoreProvider;
        /**
         * Raw Provider type. Callers get an Object back from get() and must cast it themselves.
         */
        private Provider backgroundCaptorProvider;
        private Provider<BillPaymentEvents> billPaymentEventsProvider;
        private Provider<CardReaderPowerMonitor> cardReaderPowerMonitorProvider;
        private Provider<CompDiscountsCache> compDiscountsCacheProvider;
        private Provider<ConnectedBarcodeScannersLoggingProvider> connectedBarcodeScannersLoggingProvider;
        private Provider<ConnectedCardReadersLoggingProvider> connectedCardReadersLoggingProvider;
        private Provider<ConnectedCashDrawersLoggingProvider> connectedCashDrawersLoggingProvider;
        private Provider<DiningOptionCache> diningOptionCacheProvider;
        private Provider<LegacyTenderInEdit> legacyTenderInEditProvider;
        /**
         * Raw Provider type, like backgroundCaptorProvider. initialize() assigns the same
         * DoubleCheck object to this field and to a local.
         */
        private Provider merchantKeyManagerProvider;
        private Provider<QueueBertPublicKeyManager> queueBertPublicKeyManagerProvider;

        /**
         * Builds a new GiftCards on every call from the current account status settings and
         * feature flags. Nothing is cached here.
         */
        private GiftCards getGiftCards() {
            return new GiftCards(DaggerReaderSdkReleaseAppComponent.this.getAccountStatusSettings(),
                    (Features) DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider.get());
        }

        /**
         * Calls get() on the two tender-in-edit providers at call time. It only works after
         * initialize() has assigned them; before that the fields are null. Each call runs the
         * selection again, while the two underlying tender objects are single scoped instances.
         */
        private TenderInEdit getTenderInEdit() {
            return CommonLoggedInModule_ProvideTenderInEditFactory.provideTenderInEdit((Features) DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider.get(),
                    alwaysTenderInEditProvider.get(), legacyTenderInEditProvider.get());
        }

        /**
         * The locale is read once, when this method is called. A later locale change is not seen
         * by the returned factory; build a new factory to pick it up.
         */
        private MoneyDigitsKeyListenerFactory getForMoneyMoneyDigitsKeyListenerFactory() {
            return CurrencyMoneyModule_ProvideMoneyDigitsKeyListenerFactoryFactory.provideMoneyDigitsKeyListenerFactory(currencyCode(),
                    DaggerReaderSdkReleaseAppComponent.this.getLocale());
        }

        /**
         * Receives the locale provider itself, not a Locale value. The formatter can read the
         * locale whenever it formats, unlike getForMoneyMoneyDigitsKeyListenerFactory(), which
         * fixes the locale at call time.
         */
        private PerUnitFormatter getPerUnitFormatter() {
            return new PerUnitFormatter((Formatter) DaggerReaderSdkReleaseAppComponent.this.moneyFormatterProvider.get(),
                    DaggerReaderSdkReleaseAppComponent.this.provideLocaleProvider);
        }

        /**
         * A new StoreAndForwardAnalytics per call, wrapping the one app-level event stream
         * analytics instance.
         */
        private StoreAndForwardAnalytics getStoreAndForwardAnalytics() {
            return new StoreAndForwardAnalytics((Analytics) DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider.get());
        }

        /**
         * Both key managers are DoubleCheck providers. Repeated calls return new
         * StoreAndForwardKeys objects that share the same two managers. Valid only after
         * initialize().
         */
        private StoreAndForwardKeys getStoreAndForwardKeys() {
            return StoreAndForwardKeys_Factory.newInstance(queueBertPublicKeyManagerProvider.get(),
                    merchantKeyManagerProvider.get());
        }

        // Builds the logged-in provider graph. transactionProvider and realOfflineModeMonitorProvider
        // are cyclic, so they start as DelegateFactory instances and get their delegate later on.
        private void initialize() {
            // Each factory's create() stores the Provider reference it is given at that moment. A
            // field that is still null when passed stays null inside that factory, even if it is
            // assigned later. Every provider must therefore be assigned before the line that
            // passes it on. The only exceptions are the two DelegateFactory placeholders, which
            // exist so a cycle can be wired before its target is built.
            provideLoggedInTaskInjectorProvider = CommonLoggedInModule_ProvideLoggedInTaskInjectorFactory.create(DaggerReaderSdkReleaseAppComponent.this.provideRegisterAppDelegateProvider);
            // The field is assigned inside the expression and also kept as a typed local, so the
            // cache factory on the next line takes the concrete factory type. This queue factory
            // and the tasks one get the corrupt-queue helper. The sqlite and local-payments queue
            // factories get the queue service starter instead.
            QueueModule_ProvideLoggedInPendingCapturesQueueFactoryFactory pendingCapturesQueueFactoryFactory = (QueueModule_ProvideLoggedInPendingCapturesQueueFactoryFactory) (provideLoggedInPendingCapturesQueueFactoryProvider = QueueModule_ProvideLoggedInPendingCapturesQueueFactoryFactory.create(DaggerReaderSdkReleaseAppComponent.this.provideApplicationProvider,
                    ClockModule_ProvideClockFactory.create(), provideLoggedInTaskInjectorProvider,
                    DaggerReaderSdkReleaseAppComponent.this.provideQueueConverterProvider,
                    Rx2SchedulerModule_ProvideLegacyMainSchedulerFactory.create(),
                    MainThreadModule_ProvideMainThreadEnforcerFactory.create(),
                    DaggerReaderSdkReleaseAppComponent.this.corruptQueueHelperProvider));
            // Scoped, so one pending-captures cache serves this logged-in component.
            // providePendingCapturesQueueProvider further down builds queues against this same
            // cache.
            providePendingCapturesQueueCacheProvider = DoubleCheck.provider(QueueModule_ProvidePendingCapturesQueueCacheFactory.create(queueModule,
                    pendingCapturesQueueFactoryFactory));
            QueueModule_ProvideLoggedInTasksQueueFactoryFactory tasksQueueFactoryFactory = (QueueModule_ProvideLoggedInTasksQueueFactoryFactory) (provideLoggedInTasksQueueFactoryProvider = QueueModule_ProvideLoggedInTasksQueueFactoryFactory.create(DaggerReaderSdkReleaseAppComponent.this.provideApplicationProvider,
                    ClockModule_ProvideClockFactory.create(), provideLoggedInTaskInjectorProvider,
                    DaggerReaderSdkReleaseAppComponent.this.provideQueueConverterProvider,
                    Rx2SchedulerModule_ProvideLegacyMainSchedulerFactory.create(),
                    MainThreadModule_ProvideMainThreadEnforcerFactory.create(),
                    DaggerReaderSdkReleaseAppComponent.this.corruptQueueHelperProvider));
            // One tasks queue cache per logged-in component. The redundant tasks queue reads it.
            provideTasksQueueCacheProvider = DoubleCheck.provider(QueueModule_ProvideTasksQueueCacheFactory.create(queueModule,
                    tasksQueueFactoryFactory));
            QueueModule_ProvideLoggedInSqliteQueueFactoryFactory sqliteQueueFactoryFactory = (QueueModule_ProvideLoggedInSqliteQueueFactoryFactory) (provideLoggedInSqliteQueueFactoryProvider = QueueModule_ProvideLoggedInSqliteQueueFactoryFactory.create(DaggerReaderSdkReleaseAppComponent.this.provideApplicationProvider,
                    ClockModule_ProvideClockFactory.create(), provideLoggedInTaskInjectorProvider,
                    DaggerReaderSdkReleaseAppComponent.this.provideQueueConverterProvider,
                    Rx2SchedulerModule_ProvideLegacyMainSchedulerFactory.create(),
                    MainThreadModule_ProvideMainThreadEnforcerFactory.create(),
                    DaggerReaderSdkReleaseAppComponent.this.starterProvider));
            // One sqlite queue cache per logged-in component. The sqlite tasks queue reads it.
            provideSqliteQueueCacheProvider = DoubleCheck.provider(QueueModule_ProvideSqliteQueueCacheFactory.create(queueModule,
                    sqliteQueueFactoryFactory));
            QueueModule_ProvideLocalPaymentsSqliteQueueFactoryFactory localPaymentsSqliteQueueFactoryFactory = (QueueModule_ProvideLocalPaymentsSqliteQueueFactoryFactory) (provideLocalPaymentsSqliteQueueFactoryProvider = QueueModule_ProvideLocalPaymentsSqliteQueueFactoryFactory.create(DaggerReaderSdkReleaseAppComponent.this.provideApplicationProvider,
                    ClockModule_ProvideClockFactory.create(), provideLoggedInTaskInjectorProvider,
                    DaggerReaderSdkReleaseAppComponent.this.provideQueueConverterProvider,
                    Rx2SchedulerModule_ProvideLegacyMainSchedulerFactory.create(),
                    MainThreadModule_ProvideMainThreadEnforcerFactory.create(),
                    DaggerReaderSdkReleaseAppComponent.this.starterProvider));
            // One local-payments cache per logged-in component. provideLocalPaymentsQueueProvider
            // reads it.
            provideLocalPaymentsQueueCacheProvider = DoubleCheck.provider(QueueModule_ProvideLocalPaymentsQueueCacheFactory.create(queueModule,
                    localPaymentsSqliteQueueFactoryFactory));
            // The right-hand side names the app-level provider through
            // DaggerReaderSdkReleaseAppComponent.this. The two same-named providers stay distinct,
            // and unqualified uses later in this method refer to the logged-in one. It is
            // unscoped, so each get() asks the app-level provider again.
            provideUserIdProvider = LoggedInAccountModule_ProvideUserIdFactory.create(DaggerReaderSdkReleaseAppComponent.this.provideUserIdProvider);
            // The user preferences provider is built from the application and the logged-in user
            // id provider, and is itself unscoped. Only the Rx2 wrapper around it is scoped, so
            // all settings below share one RxSharedPreferences per logged-in component.
            provideRx2UserPreferencesProvider = DoubleCheck.provider(LoggedInSettingsPreferenceModule_ProvideRx2UserPreferencesFactory.create(provideUserPreferencesProvider = LoggedInSettingsPreferenceModule_ProvideUserPreferencesFactory.create(DaggerReaderSdkReleaseAppComponent.this.provideApplicationProvider,
                    provideUserIdProvider)));
            noTicketsProvider = DoubleCheck.provider(NoTickets_Factory.create());
            // Scoped ledger manager, built from the app-level ledger factory and the user id. The
            // queues, payment strategies, captor and transaction below all share this one
            // instance.
            provideTransactionLedgerManagerProvider = DoubleCheck.provider(TransactionLedgerModule_LoggedIn_ProvideTransactionLedgerManagerFactory.create(DaggerReaderSdkReleaseAppComponent.this.provideFactoryProvider,
                    provideUserIdProvider));
            // Scoped server clock built from the persistent account status service and the device
            // clock. Dangling auth, bill payments and payment-flow tasks read this one clock.
            provideServerClockProvider = DoubleCheck.provider(CommonLoggedInModule_ProvideServerClockFactory.create(DaggerReaderSdkReleaseAppComponent.this.persistentAccountStatusServiceProvider,
                    ClockModule_ProvideClockFactory.create(),
                    DaggerReaderSdkReleaseAppComponent.this.warningRemoteLoggerProvider));
            // Unscoped: the directory is derived again from the files directory and user id on
            // each get(). The atomic last auth, the task and payment queues and the employee store
            // all take this provider.
            provideUserDataDirectoryProvider = UserDirectoryModule_ProvideUserDataDirectoryFactory.create(DaggerReaderSdkReleaseAppComponent.this.provideFilesDirectoryProvider,
                    provideUserIdProvider);
            // Scoped, so the last-auth value is loaded from the user data directory at most once
            // per logged-in component.
            provideAtomicLastAuthProvider = DoubleCheck.provider(LoggedInSettingsModule_ProvideAtomicLastAuthFactory.create(GsonModule_ProvideGsonFactory.create(),
                    provideUserDataDirectoryProvider));
            // Unscoped. The currency is read from the account status settings on every get(), so
            // it follows the current settings.
            provideCurrencyProvider = LoggedInSettingsModule_ProvideCurrencyFactory.create(DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider);
            provideRedundantTasksQueueProvider = QueueModule_ProvideRedundantTasksQueueFactory.create(provideUserDataDirectoryProvider,
                    provideTasksQueueCacheProvider);
            QueueModule_ProvideSqliteQueueFactory sqliteQueueFactory = (QueueModule_ProvideSqliteQueueFactory) (provideSqliteQueueProvider = QueueModule_ProvideSqliteQueueFactory.create(provideUserDataDirectoryProvider,
                    provideSqliteQueueCacheProvider));
            // Receives both the redundant tasks queue provider and the sqlite queue factory, plus
            // the feature flags. Both candidates must be assigned before this line.
            provideMaybeSqliteTasksQueueProvider = QueueModule_ProvideMaybeSqliteTasksQueueFactory.create(provideRedundantTasksQueueProvider,
                    sqliteQueueFactory, DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider);
            // giftCardsProvider is assigned inline and used only here. Both it and the logger are
            // unscoped, so each logger get() builds a new GiftCards.
            paymentAccuracyLoggerProvider = PaymentAccuracyLogger_Factory.create(giftCardsProvider = GiftCards_Factory.create(DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider,
                    DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider),
                    DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider);
            voidMonitorProvider = DoubleCheck.provider(VoidMonitor_Factory.create());
            // Dangling auth needs the server clock, last auth, currency, tasks queue, ledger,
            // accuracy logger and void monitor. All of them must already be assigned, which is why
            // this comes after them.
            realDanglingAuthProvider = DoubleCheck.provider(RealDanglingAuth_Factory.create(provideServerClockProvider,
                    provideAtomicLastAuthProvider, provideCurrencyProvider,
                    DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider,
                    provideMaybeSqliteTasksQueueProvider, provideTransactionLedgerManagerProvider,
                    paymentAccuracyLoggerProvider, voidMonitorProvider));
            localTenderCacheProvider = DoubleCheck.provider(LocalTenderCache_Factory.create());
            billPaymentEventsProvider = DoubleCheck.provider(BillPaymentEvents_Factory.create());
            connectedCardReadersLoggingProvider = ConnectedCardReadersLoggingProvider_Factory.create(DaggerReaderSdkReleaseAppComponent.this.realCardReaderHubProvider);
            // The raw (Provider) cast lets a provider of a differently declared generic type be
            // passed in. The compiler does not check the element type here.
            connectedCashDrawersLoggingProvider = ConnectedCashDrawersLoggingProvider_Factory.create((Provider) NoOpCashDrawerTracker_Factory.create());
            // The hardware printers provider is assigned inline and scoped, and it reads the
            // per-user Rx2 preferences. That is why it follows provideRx2UserPreferencesProvider.
            connectedPrintersLoggingProvider = ConnectedPrintersLoggingProvider_Factory.create(provideHardwarePrintersProvider = DoubleCheck.provider(PrintModule_ProvideHardwarePrintersFactory.create(GsonModule_ProvideGsonFactory.create(),
                    provideRx2UserPreferencesProvider,
                    DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider)));
            // Kept as a typed local so the concrete factory type can be passed to the
            // peripherals-providers factory on the next line.
            ConnectedBarcodeScannersLoggingProvider_Factory barcodeScannersLoggingProviderFactory = (ConnectedBarcodeScannersLoggingProvider_Factory) (connectedBarcodeScannersLoggingProvider = ConnectedBarcodeScannersLoggingProvider_Factory.create(DaggerReaderSdkReleaseAppComponent.this.barcodeScannerTrackerProvider));
            // The peripherals logger is scoped and combines four logging providers: card readers,
            // cash drawers, printers and barcode scanners. It also records the product version
            // name and code and the installation id.
            connectedPeripheralsLoggerProvider = DoubleCheck.provider(ConnectedPeripheralsLogger_Factory.create(provideConnectedPeripheralsLoggingProvidersProvider = ConnectedPeripheralsModule_Companion_ProvideConnectedPeripheralsLoggingProvidersFactory.create(connectedCardReadersLoggingProvider,
                    connectedCashDrawersLoggingProvider, connectedPrintersLoggingProvider, barcodeScannersLoggingProviderFactory),
                    Rx2SchedulerModule_ProvideMainSchedulerFactory.create(),
                    MainThreadModule_ProvideMainThreadEnforcerFactory.create(),
                    ReaderSdkAppComponent_Module_ProvideProductVersionNameFactory.create(),
                    ReaderSdkAppComponent_Module_ProvideProductVersionCodeFactory.create(),
                    DaggerReaderSdkReleaseAppComponent.this.provideInstallationIdProvider));
            // These three preferences come from the per-user Rx2 preferences, so their values are
            // stored per logged-in user.
            providePasscodeEmployeeManagementEnabledPreferenceProvider = EmployeeManagementModule_Companion_ProvidePasscodeEmployeeManagementEnabledPreferenceFactory.create(provideRx2UserPreferencesProvider);
            provideTimecardEnabledPreferenceProvider = EmployeeManagementModule_Companion_ProvideTimecardEnabledPreferenceFactory.create(provideRx2UserPreferencesProvider);
            provideTransactionLockModeEnabledSettingProvider = EmployeeManagementModule_Companion_ProvideTransactionLockModeEnabledSettingFactory.create(provideRx2UserPreferencesProvider);
            // The last three arguments are fixed default factories for transaction lock mode,
            // passcode employee management and guest mode. Scoped, so passcode settings,
            // employees, the mode decider and employee management below all share one settings
            // object.
            realEmployeeManagementSettingsProvider = DoubleCheck.provider(RealEmployeeManagementSettings_Factory.create(DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider,
                    DaggerReaderSdkReleaseAppComponent.this.legacyAccountStatusProvider,
                    DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider,
                    providePasscodeEmployeeManagementEnabledPreferenceProvider,
                    provideTimecardEnabledPreferenceProvider, provideTransactionLockModeEnabledSettingProvider,
                    DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider,
                    (Provider) TransactionLockModeDefault_DoNotLockAfterEachSale_Factory.create(),
                    (Provider) PasscodeEmployeeManagementDefault_PasscodeEmployeeManagementEnabled_Factory.create(),
                    (Provider) GuestModeDefault_GuestMode_Factory.create()));
            provideBackingOutOfSaleSettingProvider = PasscodesSettingsModule_Companion_ProvideBackingOutOfSaleSettingFactory.create(provideRx2UserPreferencesProvider);
            provideAfterLogOutSettingProvider = PasscodesSettingsModule_Companion_ProvideAfterLogOutSettingFactory.create(provideRx2UserPreferencesProvider);
            // Needs realEmployeeManagementSettingsProvider and both passcode preferences assigned
            // first. The raw cast passes the scoped settings provider where a different generic
            // type is declared.
            realPasscodesSettingsProvider = DoubleCheck.provider(RealPasscodesSettings_Factory.create((Provider) realEmployeeManagementSettingsProvider,
                    DaggerReaderSdkReleaseAppComponent.this.provideEmployeesServiceProvider,
                    DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider,
                    provideBackingOutOfSaleSettingProvider, provideAfterLogOutSettingProvider,
                    MainThreadModule_ProvideMainThreadEnforcerFactory.create()));
            // The sqlite employee store is assigned inline and scoped. It lives under the user
            // data directory and reads the passcode settings, so it must follow
            // realPasscodesSettingsProvider.
            employeesProvider = DoubleCheck.provider(Employees_Factory.create(sqliteEmployeesStoreProvider = DoubleCheck.provider(SqliteEmployeesStore_Factory.create(DaggerReaderSdkReleaseAppComponent.this.provideApplicationProvider,
                    provideUserDataDirectoryProvider, CommonAppModule_ProvideSqlBriteFactory.create(),
                    Rx2SchedulerModule_ProvideMainSchedulerFactory.create(),
                    DaggerReaderSdkReleaseAppComponent.this.provideFileThreadSchedulerProvider,
                    (Provider) realPasscodesSettingsProvider))));
            // The mode decider is assigned inline here and reused for passcode and employee
            // management below. Moving those lines above this one would hand them a null provider.
            employeeCacheUpdaterProvider = DoubleCheck.provider(EmployeeCacheUpdater_Factory.create(realEmployeeManagementModeDeciderProvider = DoubleCheck.provider(RealEmployeeManagementModeDecider_Factory.create(DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider,
                    DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider,
                    (Provider) realEmployeeManagementSettingsProvider,
                    ReaderSdkAppComponent_Module_ProvideisReaderSdkFactory.create())), employeesProvider,
                    DaggerReaderSdkReleaseAppComponent.this.provideEmployeesServiceProvider,
                    Rx2SchedulerModule_ProvideMainSchedulerFactory.create(),
                    Rx2SchedulerModule_ProvideComputationSchedulerFactory.create()));
            realUserInteractionProvider = DoubleCheck.provider(RealUserInteraction_Factory.create());
            // Needs employees, settings, passcode settings, the mode decider and the cache
            // updater. All are assigned above, so this ordering must hold.
            realPasscodeEmployeeManagementProvider = DoubleCheck.provider(RealPasscodeEmployeeManagement_Factory.create(employeesProvider,
                    (Provider) realEmployeeManagementSettingsProvider,
                    DaggerReaderSdkReleaseAppComponent.this.provideAndroidMainThreadProvider,
                    DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider,
                    realPasscodesSettingsProvider, (Provider) realEmployeeManagementModeDeciderProvider,
                    employeeCacheUpdaterProvider, Rx2SchedulerModule_ProvideMainSchedulerFactory.create(),
                    Rx2SchedulerModule_ProvideComputationSchedulerFactory.create(),
                    DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider,
                    DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider,
                    (Provider) realUserInteractionProvider));
            // Built from the scoped passcode management, mode decider and settings. The Rolodex
            // helper and the transaction below take this one instance.
            realEmployeeManagementProvider = DoubleCheck.provider(RealEmployeeManagement_Factory.create(DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider,
                    (Provider) realPasscodeEmployeeManagementProvider,
                    (Provider) realEmployeeManagementModeDeciderProvider,
                    (Provider) realEmployeeManagementSettingsProvider,
                    DaggerReaderSdkReleaseAppComponent.this.provideResProvider,
                    DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider));
            factoryProvider = DoubleCheck.provider(ItemPhoto_Factory_Factory.create(DaggerReaderSdkReleaseAppComponent.this.providePicassoProvider,
                    ThumborProdModule_ProvideThumborFactory.create()));
            provideCustomerSignupSettingsPreferenceProvider = CustomerSignupSettingsPreferenceModule_ProvideCustomerSignupSettingsPreferenceFactory.create(GsonModule_ProvideGsonFactory.create(),
                    DaggerReaderSdkReleaseAppComponent.this.provideRxDevicePreferences2Provider,
                    DaggerReaderSdkReleaseAppComponent.this.provideResProvider);
            realRolodexServiceHelperProvider = DoubleCheck.provider(RealRolodexServiceHelper_Factory.create(DaggerReaderSdkReleaseAppComponent.this.provideRolodexServiceProvider,
                    DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider,
                    Rx2SchedulerModule_ProvideMainSchedulerFactory.create(),
                    Rx2SchedulerModule_ProvideRpcSchedulerFactory.create(), (Provider) realEmployeeManagementProvider,
                    DaggerReaderSdkReleaseAppComponent.this.provideResProvider,
                    DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider,
                    UniqueModule_ProvideUniqueFactory.create(), provideCustomerSignupSettingsPreferenceProvider));
            provideOrderBundleKeyProvider = PaymentModule_ProvideOrderBundleKeyFactory.create(GsonModule_ProvideGsonFactory.create());
            provideFeeListBundleKeyProvider = PaymentModule_ProvideFeeListBundleKeyFactory.create(GsonModule_ProvideGsonFactory.create());
            provideTaxRuleListBundleKeyProvider = PaymentModule_ProvideTaxRuleListBundleKeyFactory.create(GsonModule_ProvideGsonFactory.create());
            provideCatalogDiscountBundleKeyProvider = PaymentModule_ProvideCatalogDiscountBundleKeyFactory.create(GsonModule_ProvideGsonFactory.create());
            // The timer starter is scoped and AutoCaptureControl is not. Each get() of
            // autoCaptureControlProvider makes a new control that shares the one timer starter.
            autoCaptureControlProvider = AutoCaptureControl_Factory.create(autoCaptureTimerStarterProvider = DoubleCheck.provider(AutoCaptureTimerStarter_Factory.create(DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider,
                    CommonAppModule_Real_ProvideAutoCaptureControlTimerFactory.create(),
                    DaggerReaderSdkReleaseAppComponent.this.realBackgroundJobManagerProvider,
                    CommonLoggedInModule_ProvideAutoCaptureExecutorFactory.create(),
                    CommonLoggedInModule_ProvideAutoCaptureControlAlarmFactory.create())));
            // Pending-captures queues are built against the scoped cache from the top of this
            // method and the user data directory.
            QueueModule_ProvidePendingCapturesQueueFactory pendingCapturesQueueFactory = (QueueModule_ProvidePendingCapturesQueueFactory) (providePendingCapturesQueueProvider = QueueModule_ProvidePendingCapturesQueueFactory.create(provideUserDataDirectoryProvider,
                    providePendingCapturesQueueCacheProvider));
            // Unscoped. Each get() builds a new BackgroundCaptor; the online, offline and bill
            // payment factories below each get their own from this provider. Its scoped inputs,
            // such as dangling auth, ledger and void monitor, are still shared.
            backgroundCaptorProvider = BackgroundCaptor_Factory.create(autoCaptureControlProvider, pendingCapturesQueueFactory,
                    (Provider) realDanglingAuthProvider, provideMaybeSqliteTasksQueueProvider,
                    provideTransactionLedgerManagerProvider, voidMonitorProvider);
            // transactionProvider starts as an empty DelegateFactory and is handed to the receipt
            // factory right away. Its delegate is set only at the end of this method. Calling
            // get() on it before then fails because it has no delegate.
            realFactoryProvider = DoubleCheck.provider(PaymentReceipt_RealFactory_Factory.create(transactionProvider = new DelegateFactory<>()));
            storeAndForwardAnalyticsProvider = StoreAndForwardAnalytics_Factory.create(DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider);
            // Placeholder that breaks a cycle: the offline mode monitor needs the
            // store-and-forward keys, and those need the public key manager, which needs the
            // offline mode monitor.
            realOfflineModeMonitorProvider = new DelegateFactory<>();
            // Receives the placeholder, not a built monitor. The monitor is only resolved on a
            // later get(), after setDelegate below.
            queueBertPublicKeyManagerProvider = DoubleCheck.provider(QueueBertPublicKeyManager_Factory.create(DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider,
                    storeAndForwardAnalyticsProvider,
                    DaggerReaderSdkReleaseAppComponent.this.provideAndroidMainThreadProvider,
                    realOfflineModeMonitorProvider, ClockModule_ProvideClockFactory.create()));
            // The local and the field hold the same scoped provider, so store-and-forward keys and
            // the payment service share one merchant key manager.
            Provider merchantKeyManager = merchantKeyManagerProvider = DoubleCheck.provider(MerchantKeyManager_Factory.create(DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider));
            storeAndForwardKeysProvider = StoreAndForwardKeys_Factory.create(queueBertPublicKeyManagerProvider,
                    merchantKeyManager);
            // Fills the placeholder. It must come after storeAndForwardKeysProvider is assigned. A
            // DelegateFactory accepts a delegate only once, so this line must not be repeated. The
            // monitor also takes transactionProvider, which is still empty here. That is allowed
            // because nothing calls get() on it during wiring.
            DelegateFactory.setDelegate(realOfflineModeMonitorProvider,
                    DoubleCheck.provider(RealOfflineModeMonitor_Factory.create(DaggerReaderSdkReleaseAppComponent.this.provideBusProvider,
                    DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider,
                    DaggerReaderSdkReleaseAppComponent.this.realConnectivityMonitorProvider,
                    DaggerReaderSdkReleaseAppComponent.this.provideExecutorServiceProvider,
                    DaggerReaderSdkReleaseAppComponent.this.provideAndroidMainThreadProvider,
                    storeAndForwardKeysProvider, transactionProvider,
                    DaggerReaderSdkReleaseAppComponent.this.starterProvider,
                    DaggerReaderSdkReleaseAppComponent.this.provideConnectivityCheckProvider)));
            advancedModifierLoggerProvider = AdvancedModifierLogger_Factory.create(DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider,
                    (Provider) NoCogs_Factory.create(),
                    DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider);
            // Online bill payment strategy, using the bill creation service and the background
            // captor.
            factoryProvider2 = BillPaymentOnlineStrategy_Factory_Factory.create(DaggerReaderSdkReleaseAppComponent.this.provideBillCreationServiceProvider,
                    backgroundCaptorProvider);
            // Scoped store-and-forward payment service. It shares the key managers above, the
            // per-user preferences, the session id and the ledger.
            storeAndForwardPaymentServiceProvider = DoubleCheck.provider(StoreAndForwardPaymentService_Factory.create(DaggerReaderSdkReleaseAppComponent.this.provideBusProvider,
                    DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider,
                    provideRx2UserPreferencesProvider, queueBertPublicKeyManagerProvider, merchantKeyManagerProvider,
                    DaggerReaderSdkReleaseAppComponent.this.provideSessionIdProvider,
                    CommonAppModule_ProvideRegisterGsonFactory.create(), provideTransactionLedgerManagerProvider,
                    DaggerReaderSdkReleaseAppComponent.this.realSquareHeadersProvider));
            // Offline strategy. It takes transactionProvider while that is still the unfilled
            // placeholder, and the store-and-forward service and captor.
            factoryProvider3 = BillPaymentOfflineStrategy_Factory_Factory.create(DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider,
                    DaggerReaderSdkReleaseAppComponent.this.provideResProvider, transactionProvider,
                    DaggerReaderSdkReleaseAppComponent.this.validatedLocationCacheProvider,
                    storeAndForwardAnalyticsProvider, paymentAccuracyLoggerProvider,
                    storeAndForwardPaymentServiceProvider, backgroundCaptorProvider,
                    NoOpSkipReceiptScreenModule_ProvideSkipReceiptScreenSettingsFactory.create());
            // Receives the feature flags, the local-payments cache and the sqlite tasks queue. All
            // must be assigned before this line.
            provideLocalPaymentsQueueProvider = QueueModule_ProvideLocalPaymentsQueueFactory.create(DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider,
                    provideUserDataDirectoryProvider, provideLocalPaymentsQueueCacheProvider,
                    provideMaybeSqliteTasksQueueProvider);
            // Same pattern as the user id. The app-level token provider is reached explicitly, and
            // the logged-in one wraps it. The typed local feeds the local strategy on the next
            // line.
            LoggedInAccountModule_ProvideUserTokenFactory userTokenFactory = (LoggedInAccountModule_ProvideUserTokenFactory) (provideUserTokenProvider = LoggedInAccountModule_ProvideUserTokenFactory.create(DaggerReaderSdkReleaseAppComponent.this.provideUserTokenProvider));
            // Local strategy. Online, offline and local strategy factories must all exist before
            // the bill payment factory below.
            factoryProvider4 = BillPaymentLocalStrategy_Factory_Factory.create(provideMaybeSqliteTasksQueueProvider,
                    provideLocalPaymentsQueueProvider, userTokenFactory,
                    DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider);
            // Both tender-in-edit variants are scoped. The unscoped provideTenderInEditProvider
            // picks between them using the feature flags on each get().
            alwaysTenderInEditProvider = DoubleCheck.provider(AlwaysTenderInEdit_Factory.create());
            legacyTenderInEditProvider = DoubleCheck.provider(LegacyTenderInEdit_Factory.create(MainThreadModule_ProvideMainThreadEnforcerFactory.create()));
            provideTenderInEditProvider = CommonLoggedInModule_ProvideTenderInEditFactory.create(DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider,
                    alwaysTenderInEditProvider, legacyTenderInEditProvider);
            // Bill payment factory built from the three strategy factories, the offline mode
            // monitor placeholder, the receipt factory and the tender-in-edit selector. It must
            // follow all of them.
            factoryProvider5 = BillPayment_Factory_Factory.create(provideTransactionLedgerManagerProvider,
                    backgroundCaptorProvider, provideCurrencyProvider,
                    Rx2SchedulerModule_ProvideMainSchedulerFactory.create(), realFactoryProvider,
                    Rx2SchedulerModule_ProvideRpcSchedulerFactory.create(),
                    DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider, provideServerClockProvider,
                    GsonModule_ProvideGsonFactory.create(), realOfflineModeMonitorProvider,
                    (Provider) CashDrawerShiftManagerForPayments_NoOp_Factory.create(), paymentAccuracyLoggerProvider,
                    advancedModifierLoggerProvider, factoryProvider2, factoryProvider3, factoryProvider4,
                    provideTenderInEditProvider, DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider,
                    NoOpSkipReceiptScreenModule_ProvideSkipReceiptScreenSettingsFactory.create(),
                    billPaymentEventsProvider, voidMonitorProvider,
                    DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider,
                    NoopExperimentsConfigModule_ProvideExperimentsClientFactory.create());
            // Invoice payments share the receipt factory, so they are tied to the same
            // transactionProvider placeholder.
            factoryProvider6 = InvoicePayment_Factory_Factory.create(realFactoryProvider,
                    DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider);
            // es1TransactionMetricsProvider is assigned inline and unscoped. Only the DoubleCheck
            // wrapper guarantees a single metrics object.
            provideTransactionMetricsProvider = DoubleCheck.provider(es1TransactionMetricsProvider = Es1TransactionMetrics_Factory.create(DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider,
                    ClockModule_ProvideClockFactory.create()));
            openTicketsLoggerProvider = DoubleCheck.provider(OpenTicketsLogger_Factory.create(DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider,
                    ClockModule_ProvideClockFactory.create(),
                    DaggerReaderSdkReleaseAppComponent.this.moneyFormatterProvider, provideCurrencyProvider));
            diningOptionCacheProvider = DoubleCheck.provider(DiningOptionCache_Factory.create((Provider) NoCogs_Factory.create(),
                    DaggerReaderSdkReleaseAppComponent.this.provideBusProvider));
            provideOpenTicketsEnabledProvider = LoggedInSettingsModule_ProvideOpenTicketsEnabledFactory.create(provideRx2UserPreferencesProvider,
                    DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider,
                    DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider,
                    DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider);
            // Scoped open-tickets setting. It reads the account status response, the open-tickets
            // preference and the open-tickets-as-saved-carts value.
            openTicketEnabledSettingProvider = DoubleCheck.provider(OpenTicketEnabledSetting_Factory.create(DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider,
                    DaggerReaderSdkReleaseAppComponent.this.provideStatusProvider, provideOpenTicketsEnabledProvider,
                    ReaderSdkAppComponent_Module_ProvideOpenTicketsAsSavedCartsFactory.create()));
            // The comp discounts and void reasons caches are backed by the no-op catalog factory
            // through raw casts.
            compDiscountsCacheProvider = DoubleCheck.provider(CompDiscountsCache_Factory.create((Provider) NoCogs_Factory.create()));
            voidReasonsCacheProvider = DoubleCheck.provider(VoidReasonsCache_Factory.create((Provider) NoCogs_Factory.create()));
            // Needs openTicketEnabledSettingProvider and both caches assigned first.
            voidCompSettingsProvider = DoubleCheck.provider(VoidCompSettings_Factory.create(DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider,
                    openTicketEnabledSettingProvider,
                    ReaderSdkAppComponent_Module_ProvideOpenTicketsAsSavedCartsFactory.create(),
                    compDiscountsCacheProvider, voidReasonsCacheProvider));
            provideTipSettingsBundleKeyProvider = PaymentModule_ProvideTipSettingsBundleKeyFactory.create(GsonModule_ProvideGsonFactory.create());
            availableDiscountsStoreProvider = DoubleCheck.provider(AvailableDiscountsStore_Factory.create(DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider));
            factoryProvider7 = PaymentFlowTaskProvider_Factory_Factory.create(DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider,
                    provideServerClockProvider, provideCurrencyProvider,
                    DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider,
                    DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider);
            // Last step of the transaction cycle. This factory needs factories 5 to 7, employee
            // management, void/comp settings and more, all wired above. Several of those already
            // hold transactionProvider. From here on, get() on transactionProvider returns one
            // scoped Transaction per logged-in component.
            DelegateFactory.setDelegate(transactionProvider,
                    DoubleCheck.provider(Transaction_Factory.create(provideOrderBundleKeyProvider,
                    provideFeeListBundleKeyProvider, provideTaxRuleListBundleKeyProvider,
                    provideCatalogDiscountBundleKeyProvider, DaggerReaderSdkReleaseAppComponent.this.provideBusProvider,
                    provideCurrencyProvider, provideUserIdProvider,
                    DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider, factoryProvider5,
                    factoryProvider6, provideTransactionMetricsProvider, (Provider) noTicketsProvider,
                    DaggerReaderSdkReleaseAppComponent.this.provideResProvider, openTicketsLoggerProvider,
                    diningOptionCacheProvider, DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider,
                    provideTenderInEditProvider, (Provider) realEmployeeManagementProvider, voidCompSettingsProvider,
                    ReaderSdkAppComponent_Module_ProvideisReaderSdkFactory.create(),
                    provideTipSettingsBundleKeyProvider, provideMaybeSqliteTasksQueueProvider,
                    availableDiscountsStoreProvider, MainThreadModule_ProvideMainThreadEnforcerFactory.create(),
                    factoryProvider7, DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider)));
            activeCardReaderProvider = DoubleCheck.provider(ActiveCardReader_Factory.create(DaggerReaderSdkReleaseAppComponent.this.realCardReaderHubProvider));
            // Placed after the transaction delegate is set. It takes the card-reader hub,
            // tender-in-edit, active card reader, three reader-has-connected preferences and the
            // secure session service.
            dipperEventHandlerProvider = DoubleCheck.provider(DipperEventHandler_Factory.create(DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider,
                    DaggerReaderSdkReleaseAppComponent.this.cardReaderOracleProvider, provideCurrencyProvider,
                    DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider,
                    DaggerReaderSdkReleaseAppComponent.this.firmwareUpdateDispatcherProvider,
                    provideTenderInEditProvider, activeCardReaderProvider,
                    DaggerReaderSdkReleaseAppComponent.this.dippedCardTrackerProvider,
                    DaggerReaderSdkReleaseAppComponent.this.realConnectivityMonitorProvider,
                    DaggerReaderSdkReleaseAppComponent.this.provideCardReaderListenersProvider,
                    DaggerReaderSdkReleaseAppComponent.this.provideNfcReaderHasConnectedProvider,
                    DaggerReaderSdkReleaseAppComponent.this.provideHasConnectedToR6Provider,
                    DaggerReaderSdkReleaseAppComponent.this.provideR12HasConnectedProvider,
                    DaggerReaderSdkReleaseAppComponent.this.readerEventLoggerProvider,
                    DaggerReaderSdkReleaseAppComponent.this.provideAndroidMainThreadProvider,
                    NoX2AppModule_ProvideMaybeSquareDeviceFactory.create(),
                    DaggerReaderSdkReleaseAppComponent.this.provideSecureSessionServiceProvider, transactionProvider,
                    DaggerReaderSdkReleaseAppComponent.this.merchantAccountStatusCountryCodeProvider));
            // Scoped monitor over the shared card-reader hub and the device clock.
            cardReaderPowerMonitorProvider = DoubleCheck.provider(CardReaderPowerMonitor_Factory.create(DaggerReaderSdkReleaseAppComponent.this.provideAndroidMainThreadProvider,
                    DaggerReaderSdkReleaseAppComponent.this.realCardReaderHubProvider,
                    ClockModule_ProvideClockFactory.create()));
            readerEarlyPowerupOpportunistProvider = DoubleCheck.provider(ReaderEarlyPowerupOpportunist_Factory.create(DaggerReaderSdkReleaseAppComponent.this.realCardReaderHubProvider,
                    ClockModule_ProvideClockFactory.create(),
                    DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider));
            // Scoped. It uses the app-level store-and-forward bill service and forwarded payments
            // provider, but the logged-in user id.
            forwardedPaymentManagerProvider = DoubleCheck.provider(ForwardedPaymentManager_Factory.create(Rx2SchedulerModule_ProvideMainSchedulerFactory.create(),
                    DaggerReaderSdkReleaseAppComponent.this.provideAndroidMainThreadProvider,
                    DaggerReaderSdkReleaseAppComponent.this.provideBusProvider,
                    DaggerReaderSdkReleaseAppComponent.this.provideStoreAndForwardBillServiceProvider,
                    DaggerReaderSdkReleaseAppComponent.this.forwardedPaymentsProvider, provideUserIdProvider));
            // Unscoped, like getPerUnitFormatter(). It gets the locale provider, so the locale is
            // read at use time.
            perUnitFormatterProvider = PerUnitFormatter_Factory.create(DaggerReaderSdkReleaseAppComponent.this.moneyFormatterProvider,
                    DaggerReaderSdkReleaseAppComponent.this.provideLocaleProvider);
            // Unlike the other queues here, the stored payments queue uses the app-level cache
            // provider. That cache is shared across logged-in components, while the directory
            // comes from the current user.
            provideRedundantStoredPaymentsQueueProvider = QueueModule_ProvideRedundantStoredPaymentsQueueFactory.create(provideStoredPaymentsQueueProvider = QueueModule_ProvideStoredPaymentsQueueFactory.create(provideUserDataDirectoryProvider,
                    DaggerReaderSdkReleaseAppComponent.this.provideStoredPaymentsQueueCacheProvider));
        }
    }
}
