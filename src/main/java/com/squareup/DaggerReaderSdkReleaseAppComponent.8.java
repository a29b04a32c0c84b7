package com.squareup;
import android.content.SharedPreferences;
import android.text.method.DigitsKeyListener;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.squareup.account.LoggedInAccountModule_ProvideUserIdFactory;
import com.squareup.account.ServerClock;
import com.squareup.analytics.EventStreamAnalytics;
import com.squareup.analytics.StoreAndForwardAnalytics;
import com.squareup.api.ServiceCreator;
import com.squareup.billhistory.model.TenderHistoryTippingCalculator;
import com.squareup.buyer.language.RealBuyerLocaleOverride;
import com.squareup.checkoutflow.analytics.RealCheckoutInformationEventLogger;
import com.squareup.connectedperipherals.ConnectedPeripheralsLogger;
import com.squareup.connectivity.RealConnectivityMonitor;
import com.squareup.crm.RealRolodexServiceHelper;
import com.squareup.gson.GsonModule_ProvideGsonFactory;
import com.squareup.jailkeeper.JailKeeper;
import com.squareup.locale.LocaleOverrideFactory;
import com.squareup.log.terminal.ReaderEventBusBoy;
import com.squareup.loyalty.LoyaltyAnalytics;
import com.squareup.loyalty.LoyaltyServiceHelper;
import com.squareup.merchantimages.RealCuratedImage;
import com.squareup.merchantimages.RealMerchantImageWorkflow;
import com.squareup.merchantimages.SingleImagePicassoFactory;
import com.squareup.payment.Order;
import com.squareup.payment.OrderTaxRule;
import com.squareup.payment.QueueBertCardConverter;
import com.squareup.payment.ReaderEarlyPowerupOpportunist;
import com.squareup.payment.RealDanglingAuth;
import com.squareup.payment.TenderInEdit;
import com.squareup.payment.Transaction;
import com.squareup.payment.VoidMonitor;
import com.squareup.payment.ledger.TransactionLedgerManager;
import com.squareup.payment.offline.QueueBertPublicKeyManager;
import com.squareup.payment.offline.StoreAndForwardKeys;
import com.squareup.payment.offline.StoreAndForwardPaymentService;
import com.squareup.payment.offline.StoredPayment;
import com.squareup.payment.pending.RealPendingTransactionsStore;
import com.squareup.payment.tender.DefaultTenderProtoFactory;
import com.squareup.permissions.RealEmployeeManagement;
import com.squareup.permissions.RealEmployeeManagementModeDecider;
import com.squareup.permissions.RealPasscodeEmployeeManagement;
import com.squareup.permissions.RealPasscodesSettings;
import com.squareup.permissions.RealTimeTrackingSettings;
import com.squareup.permissions.SqliteEmployeesStore;
import com.squareup.print.PrintJobQueue;
import com.squareup.print.PrintSpooler;
import com.squareup.print.RealPrintSettings;
import com.squareup.print.RealPrinterStationFactory;
import com.squareup.print.RealPrinterStations;
import com.squareup.print.RealTicketAutoIdentifiers;
import com.squareup.print.ReceiptFormatter;
import com.squareup.print.RegisterPayloadRenderer;
import com.squareup.print.RegisterPrintStatusLogger;
import com.squareup.print.RegisterPrintTargetRouter;
import com.squareup.print.papersig.TipSectionFactory;
import com.squareup.print.payload.StubPayload;
import com.squareup.print.payload.TicketBillPayloadFactory;
import com.squareup.queue.AfterCapture;
import com.squareup.queue.AfterCapture_Factory;
import com.squareup.queue.QueueModule;
import com.squareup.queue.QueueModule_ProvideLocalPaymentsQueueFactory;
import com.squareup.queue.QueueModule_ProvideLoggedInTaskWatcherFactory;
import com.squareup.queue.QueueModule_ProvideMaybeSqliteTasksQueueFactory;
import com.squareup.queue.QueueModule_ProvidePendingCapturesQueueFactory;
import com.squareup.queue.QueueModule_ProvideRedundantTasksQueueFactory;
import com.squareup.queue.QueueModule_ProvideSqliteQueueFactory;
import com.squareup.queue.StoredPaymentsQueue;
import com.squareup.queue.redundant.QueueConformer;
import com.squareup.queue.redundant.RedundantRetrofitQueue;
import com.squareup.queue.redundant.RedundantRetrofitQueueFactory;
import com.squareup.queue.redundant.RedundantStoredPaymentsQueue;
import com.squareup.queue.redundant.StoredPaymentsQueueConformer;
import com.squareup.queue.redundant.TasksQueueConformer;
import com.squareup.queue.retrofit.QueueCache;
import com.squareup.queue.retrofit.RetrofitQueue;
import com.squareup.queue.retrofit.RetrofitTask;
import com.squareup.queue.sqlite.LocalPaymentsMonitor;
import com.squareup.queue.sqlite.MonitorSqliteQueue;
import com.squareup.queue.sqlite.PendingCapturesMonitor;
import com.squareup.queue.sqlite.SqliteRetrofitQueueFactory;
import com.squareup.queue.sqlite.StoredPaymentsMonitor;
import com.squareup.receipt.RealReceiptSender;
import com.squareup.receipt.ReceiptAnalytics;
import com.squareup.receipt.ReceiptValidator;
import com.squareup.safetynet.RealSafetyNetRunner;
import com.squareup.safetynet.SafetyNetWrapper;
import com.squareup.securetouch.RealCurrentSecureTouchMode;
import com.squareup.server.loyalty.LoyaltyService;
import com.squareup.server.tenders.CaptureTenderService;
import com.squareup.server.tenders.CaptureTenderServiceModule_ProvideCaptureTendersServiceFactory;
import com.squareup.settings.AddTendersRequestServerIds;
import com.squareup.settings.LoggedInSettingsModule_ProvideAddTendersRequestServerIsForLocalBillTaskFactory;
import com.squareup.settings.LoggedInSettingsModule_ProvideLastCaptureIdFactory;
import com.squareup.settings.LoggedInSettingsModule_ProvideLastLocalPaymentServerIdFactory;
import com.squareup.settings.LoggedInSettingsModule_ProvideLastTaskRequiresRetryFactory;
import com.squareup.settings.StringSetPreferenceAdapter;
import com.squareup.settings.UserDirectoryModule_ProvideUserDataDirectoryFactory;
import com.squareup.settings.server.FeatureFlagFeatures;
import com.squareup.settings.server.RealEmployeeManagementSettings;
import com.squareup.settings.server.TipSettings;
import com.squareup.tenders.RemoveTenderService;
import com.squareup.tenders.RemoveTenderServiceModule_ProvideRemoveTendersServiceFactory;
import com.squareup.text.SelectableTextScrubber;
import com.squareup.thread.Rx2SchedulerModule_ProvideMainSchedulerFactory;
import com.squareup.thread.executor.StoppableSerialExecutor;
import com.squareup.tickets.service.TicketIdentifierService;
import com.squareup.tickets.voidcomp.VoidCompSettings;
import com.squareup.tickets.voidcomp.VoidReasonsCache;
import com.squareup.ui.RealUserInteraction;
import com.squareup.ui.cart.CartEntryViewModelFactory;
import com.squareup.ui.cart.RealCartEntryViewModelFactory;
import com.squareup.ui.main.TransactionMetrics;
import com.squareup.ui.settings.tiles.TileAppearanceSettings;

import java.io.File;
import java.util.List;
import java.util.Set;

import javax.inject.Provider;
import shadow.com.squareup.tape.TaskInjector;

/**
 * This component builds the objects of the release Reader SDK. It keeps app-wide providers as
 * fields, and the logged-in component below draws on them.
 */
public final class DaggerReaderSdkReleaseAppComponent implements ReaderSdkReleaseAppComponent {
  private Provider<String> provideUserTokenProvider;
  private Provider<ServiceCreator> provideAuthenticatedServiceCreatorProvider;
  private Provider<String> provideUserIdProvider;
  private Provider<EventStreamAnalytics> eventStreamAnalyticsProvider;
  private Provider<FeatureFlagFeatures> featureFlagFeaturesProvider;
  private Provider<LoyaltyService> provideLoyaltyServiceProvider;
  private Provider<RealConnectivityMonitor> realConnectivityMonitorProvider;

  /**
   * This is a non-static inner class, so its getters read outer fields directly:
   * featureFlagFeaturesProvider, realConnectivityMonitorProvider,
   * provideAuthenticatedServiceCreatorProvider and the others. Each instance is tied to one
   * enclosing component.
   */
  private final class ReaderSdkReleaseLoggedInComponentImpl implements ReaderSdkReleaseLoggedInComponent {
    private Provider<RealEmployeeManagement> realEmployeeManagementProvider;
    private Provider<Transaction> transactionProvider;
    private Provider<RealPendingTransactionsStore> realPendingTransactionsStoreProvider;
    private Provider<File> provideUserDataDirectoryProvider;
    private Provider<TransactionLedgerManager> provideTransactionLedgerManagerProvider;
    private Provider<TicketBillPayloadFactory> ticketBillPayloadFactoryProvider;
    private Provider<StubPayload.Factory> provideStubPayloadFactoryProvider;
    private Provider<RegisterPayloadRenderer> registerPayloadRendererProvider;
    private Provider<ReceiptFormatter> receiptFormatterProvider;
    private Provider<PrintSpooler> providePrintSpoolerProvider;
    private Provider<RegisterPrintTargetRouter> registerPrintTargetRouterProvider;
    private Provider<RegisterPrintStatusLogger> registerPrintStatusLoggerProvider;
    private Provider<PrintJobQueue> provideSqlitePrintJobQueueProvider;
    private Provider<Set<PrintSpooler.PrintJobStatusListener>> setOfPrintJobStatusListenerProvider;
    private Provider<JailKeeper> provideJailKeeperProvider;
    private Provider<RealReceiptSender> realReceiptSenderProvider;
    private Provider<StoreAndForwardPaymentService> storeAndForwardPaymentServiceProvider;
    private Provider<StoreAndForwardKeys> storeAndForwardKeysProvider;
    private Provider<StoreAndForwardAnalytics> storeAndForwardAnalyticsProvider;
    private Provider<VoidMonitor> voidMonitorProvider;
    private Provider<SafetyNetWrapper> safetyNetWrapperProvider;
    private Provider<RealDanglingAuth> realDanglingAuthProvider;
    private Provider<ReaderEventBusBoy> readerEventBusBoyProvider;
    private Provider<QueueBertPublicKeyManager> queueBertPublicKeyManagerProvider;
    private Provider<ReaderEarlyPowerupOpportunist> readerEarlyPowerupOpportunistProvider;
    private Provider<QueueBertCardConverter> queueBertCardConverterProvider;
    private Provider<TicketIdentifierService> provideTicketIdentifierServiceProvider;
    private Provider<RealPasscodeEmployeeManagement> realPasscodeEmployeeManagementProvider;
    private Provider<RealEmployeeManagementModeDecider> realEmployeeManagementModeDeciderProvider;
    private Provider<StringSetPreferenceAdapter> stringSetPreferenceAdapterProvider;
    private Provider<SqliteEmployeesStore> sqliteEmployeesStoreProvider;
    private Provider<RealPrintSettings> realPrintSettingsProvider;
    private Provider<RealTicketAutoIdentifiers> realTicketAutoIdentifiersProvider;
    private Provider<TipSectionFactory> tipSectionFactoryProvider;
    private Provider<VoidCompSettings> voidCompSettingsProvider;
    private Provider<VoidReasonsCache> voidReasonsCacheProvider;
    private Provider<RealPasscodesSettings> realPasscodesSettingsProvider;
    private Provider<RealTimeTrackingSettings> realTimeTrackingSettingsProvider;
    private Provider<StoppableSerialExecutor> providesLoggedInExecutorProvider;
    private Provider<TenderHistoryTippingCalculator> tenderHistoryTippingCalculatorProvider;
    private Provider<TransactionMetrics> provideTransactionMetricsProvider;
    private Provider<TileAppearanceSettings> tileAppearanceSettingsProvider;
    private Provider<RealUserInteraction> realUserInteractionProvider;
    private Provider<RealCurrentSecureTouchMode> realCurrentSecureTouchModeProvider;
    private Provider<RealCuratedImage> realCuratedImageProvider;
    private Provider<RealMerchantImageWorkflow> realMerchantImageWorkflowProvider;
    private Provider<SingleImagePicassoFactory> singleImagePicassoFactoryProvider;
    private Provider<RealSafetyNetRunner> realSafetyNetRunnerProvider;
    /**
     * These two fields have the same names as fields of the enclosing class. Unqualified uses
     * inside this class reach these copies, not the outer ones, so code that wants the outer
     * values must qualify them.
     */
    private Provider<String> provideUserTokenProvider;
    private Provider<String> provideUserIdProvider;
    private Provider<RealRolodexServiceHelper> realRolodexServiceHelperProvider;
    private Provider<LocaleOverrideFactory> provideLocaleOverrideFactoryProvider;
    private Provider<RealPrinterStationFactory> realPrinterStationFactoryProvider;
    private Provider<RealPrinterStations> realPrinterStationsProvider;
    private Provider<ConnectedPeripheralsLogger> connectedPeripheralsLoggerProvider;
    /**
     * Several RetrofitQueue fields share one type and are told apart only by name, so a swap
     * between them would still compile.
     */
    private Provider<RetrofitQueue> provideRedundantTasksQueueProvider;
    private Provider<SqliteRetrofitQueueFactory> provideLocalPaymentsSqliteQueueFactoryProvider;
    private Provider<QueueCache<RetrofitQueue>> provideLocalPaymentsQueueCacheProvider;
    private Provider<RetrofitQueue> provideLocalPaymentsQueueProvider;
    private Provider<LocalPaymentsMonitor> provideLocalPaymentsMonitorProvider;
    private Provider<MonitorSqliteQueue> provideLocalMonitorSqliteQueueProvider;
    private Provider<TaskInjector<RetrofitTask>> provideLoggedInTaskInjectorProvider;
    private Provider<SqliteRetrofitQueueFactory> provideLoggedInSqliteQueueFactoryProvider;
    private Provider<RetrofitQueue> provideSqliteQueueProvider;
    private Provider<QueueCache<RetrofitQueue>> provideSqliteQueueCacheProvider;
    private Provider<RedundantRetrofitQueueFactory> provideLoggedInTasksQueueFactoryProvider;
    private Provider<RetrofitQueue> provideMaybeSqliteTasksQueueProvider;
    private Provider<QueueCache<RetrofitQueue>> provideTasksQueueCacheProvider;
    private Provider<StoredPaymentsQueueConformer> storedPaymentsQueueConformerProvider;
    private Provider<QueueConformer.TapeQueueListener<StoredPayment>> provideStoredPaymentsQueueListenerProvider;
    private Provider<TasksQueueConformer> tasksQueueConformerProvider;
    private Provider<QueueConformer.TapeQueueListener<RetrofitTask>> provideTasksQueueListenerProvider;
    private Provider<RedundantRetrofitQueueFactory> provideLoggedInPendingCapturesQueueFactoryProvider;
    private Provider<RetrofitQueue> providePendingCapturesQueueProvider;
    private Provider<QueueCache<RetrofitQueue>> providePendingCapturesQueueCacheProvider;
    private Provider<RedundantRetrofitQueue> provideRedundantPendingCapturesQueueProvider;
    private Provider<PendingCapturesMonitor> providePendingCapturesMonitorProvider;
    private Provider<QueueConformer.TapeQueueListener<RetrofitTask>> providePendingCapturesQueueListenerProvider;
    private Provider<StoredPaymentsQueue> provideStoredPaymentsQueueProvider;
    private Provider<RedundantStoredPaymentsQueue> provideRedundantStoredPaymentsQueueProvider;
    private Provider<StoredPaymentsMonitor> provideStoredPaymentsMonitorProvider;
    private Provider<RedundantRetrofitQueue> provideRedundantRetrofitTasksQueueProvider;
    private Provider<RealBuyerLocaleOverride> realBuyerLocaleOverrideProvider;
    private Provider<DigitsKeyListener> provideMoneyDigitsKeyListenerProvider;
    private Provider<SelectableTextScrubber> provideMoneyScrubberProvider;
    private Provider<CartEntryViewModelFactory> provideTwoToneCartEntryViewModelFactoryProvider;
    private Provider<RealCartEntryViewModelFactory.Config> provideTwoToneConfigProvider;
    private Provider<TenderInEdit> provideTenderInEditProvider;
    private Provider<Preference<Boolean>> provideTimecardEnabledPreferenceProvider;
    private Provider<RealEmployeeManagementSettings> realEmployeeManagementSettingsProvider;
    private Provider<Preference<Boolean>> provideTransactionLockModeEnabledSettingProvider;
    private Provider<Preference<Set<String>>> provideStationUuidsProvider;
    private Provider<ReceiptAnalytics> receiptAnalyticsProvider;
    private Provider<ReceiptValidator> receiptValidatorProvider;
    private Provider<Preference<Boolean>> providePasscodeEmployeeManagementEnabledPreferenceProvider;
    private Provider<Preference<Boolean>> provideOpenTicketsEnabledProvider;
    /**
     * These bundle keys identify Order, TipSettings and the tax rule list when they are saved to
     * and restored from a Bundle.
     */
    private Provider<BundleKey<Order>> provideOrderBundleKeyProvider;
    private Provider<BundleKey<TipSettings>> provideTipSettingsBundleKeyProvider;
    private Provider<BundleKey<List<OrderTaxRule>>> provideTaxRuleListBundleKeyProvider;
    private Provider<RealCheckoutInformationEventLogger> realCheckoutInformationEventLoggerProvider;
    private Provider<Preference<Boolean>> provideTicketAutoNumberingEnabledProvider;
    private Provider<SharedPreferences> provideUserPreferencesProvider;
    private Provider<RxSharedPreferences> provideRx2UserPreferencesProvider;
    private Provider<ServerClock> provideServerClockProvider;
    /**
     * These two providers use the raw Provider type, so values read from them carry no
     * compile-time type.
     */
    private Provider realFactoryProvider;
    private Provider realOfflineModeMonitorProvider;
    /**
     * This module instance is created once per logged-in component and shared by every queue
     * provider that needs it.
     */
    private final QueueModule queueModule = new QueueModule();

    /**
     * The getters below call get() on provider fields, and a field that is still null throws
     * NullPointerException. The constructor therefore runs initialize() and then initialize2()
     * before anything else, and no getter may be called before both have returned.
     */
    private ReaderSdkReleaseLoggedInComponentImpl() {
      initialize();
      initialize2();
    }

    /**
     * This does not store the id. Each call asks getMaybeUserIdString() again and passes the
     * result through the account module's provideUserId.
     */
    private String getUserIdString() {
      return LoggedInAccountModule_ProvideUserIdFactory.provideUserId(getMaybeUserIdString());
    }

    /**
     * The directory is derived again from the data file and the user id on every call; nothing
     * here caches it. All the queue getters below pass in this value, so for a given user id they
     * all resolve against the same directory.
     */
    private File getUserDirectoryFile() {
      return UserDirectoryModule_ProvideUserDataDirectoryFactory.provideUserDataDirectory(getDataFile(), getUserIdString());
    }

    /**
     * Each call goes back to the module factory; nothing in this method keeps the queue between
     * calls. Any state shared between calls has to come from the QueueCache taken from
     * providePendingCapturesQueueCacheProvider.
     */
    private RetrofitQueue getPendingCapturesRetrofitQueue() {
      return QueueModule_ProvidePendingCapturesQueueFactory.providePendingCapturesQueue(getUserDirectoryFile(), providePendingCapturesQueueCacheProvider.get());
    }

    /**
     * Pairs the user directory with the tasks queue cache. This is the redundant candidate that
     * getTasksRetrofitQueue() offers to the factory.
     */
    private RetrofitQueue getRedundantTasksQueueRetrofitQueue() {
      return QueueModule_ProvideRedundantTasksQueueFactory.provideRedundantTasksQueue(getUserDirectoryFile(), provideTasksQueueCacheProvider.get());
    }

    /**
     * Pairs the user directory with the sqlite queue cache. This is the sqlite candidate that
     * getTasksRetrofitQueue() offers to the factory.
     */
    private RetrofitQueue getSqliteTasksQueueRetrofitQueue() {
      return QueueModule_ProvideSqliteQueueFactory.provideSqliteQueue(getUserDirectoryFile(), provideSqliteQueueCacheProvider.get());
    }

    /**
     * Both candidate queues are built as call arguments before the factory sees the feature flags.
     * So every call touches the redundant tasks cache and the sqlite cache, and derives the user
     * directory twice, even though the factory returns a single RetrofitQueue.
     */
    private RetrofitQueue getTasksRetrofitQueue() {
      return QueueModule_ProvideMaybeSqliteTasksQueueFactory.provideMaybeSqliteTasksQueue(getRedundantTasksQueueRetrofitQueue(), getSqliteTasksQueueRetrofitQueue(), featureFlagFeaturesProvider.get());
    }

    /**
     * The tasks queue is passed in as well, so every call also builds the whole tasks-queue chain
     * through getTasksRetrofitQueue(). That is three user-directory lookups in total for one local
     * payments queue.
     */
    private RetrofitQueue getLocalPaymentsRetrofitQueue() {
      return QueueModule_ProvideLocalPaymentsQueueFactory.provideLocalPaymentsQueue(featureFlagFeaturesProvider.get(), getUserDirectoryFile(), provideLocalPaymentsQueueCacheProvider.get(), getTasksRetrofitQueue());
    }

    /**
     * The flag is read from the per-user Rx preferences, so each signed-in user keeps a separate
     * value.
     */
    private Preference<Boolean> getLastTaskRequiresRetryPreferenceOfBoolean() {
      return LoggedInSettingsModule_ProvideLastTaskRequiresRetryFactory.provideLastTaskRequiresRetry(provideRx2UserPreferencesProvider.get());
    }

    /**
     * The return type is Object, so the watcher's real type is not visible here. It is wired with
     * the main scheduler for its observers and the file-thread scheduler for disk work. It also
     * reads the last-task-requires-retry preference from the same user preferences instance it
     * receives directly.
     */
    private Object getForScopeTaskWatcher() {
      return QueueModule_ProvideLoggedInTaskWatcherFactory.provideLoggedInTaskWatcher(Rx2SchedulerModule_ProvideMainSchedulerFactory.provideMainScheduler(), provideRx2UserPreferencesProvider.get(), GsonModule_ProvideGsonFactory.provideGson(), getLastTaskRequiresRetryPreferenceOfBoolean(), realConnectivityMonitorProvider.get(), getFileThreadScheduler());
    }

    private Preference<String> getLastLocalPaymentServerIdPreferenceOfString() {
      return LoggedInSettingsModule_ProvideLastLocalPaymentServerIdFactory.provideLastLocalPaymentServerId(provideRx2UserPreferencesProvider.get());
    }

    /**
     * The stored value is an AddTendersRequestServerIds object, not a primitive, which is why a
     * Gson instance is passed in with the preferences.
     */
    private Preference<AddTendersRequestServerIds> getPreferenceOfAddTendersRequestServerIds() {
      return LoggedInSettingsModule_ProvideAddTendersRequestServerIsForLocalBillTaskFactory.provideAddTendersRequestServerIsForLocalBillTask(provideRx2UserPreferencesProvider.get(), GsonModule_ProvideGsonFactory.provideGson());
    }

    /**
     * Like the other preference getters, this wraps provideRx2UserPreferencesProvider.get(), so
     * the value lives in the user preferences.
     */
    private Preference<String> getLastCapturePaymentIdPreferenceOfString() {
      return LoggedInSettingsModule_ProvideLastCaptureIdFactory.provideLastCaptureId(provideRx2UserPreferencesProvider.get());
    }

    /**
     * A new AfterCapture is made on every call. It pairs the last-capture-id preference with a
     * tasks queue built afresh through getTasksRetrofitQueue(), so two calls do not share an
     * AfterCapture instance.
     */
    private AfterCapture getAfterCapture() {
      return AfterCapture_Factory.newInstance(getLastCapturePaymentIdPreferenceOfString(), getTasksRetrofitQueue());
    }

    /**
     * Each call constructs a new factory. Only the ConnectedPeripheralsLogger behind it comes from
     * a provider.
     */
    private DefaultTenderProtoFactory getDefaultTenderProtoFactory() {
      return new DefaultTenderProtoFactory(connectedPeripheralsLoggerProvider.get());
    }

    /**
     * The capture service is created through the authenticated service creator, so requests go out
     * with the credentials of the signed-in account.
     */
    private CaptureTenderService getRealServiceCaptureTenderService() {
      return CaptureTenderServiceModule_ProvideCaptureTendersServiceFactory.provideCaptureTendersService(provideAuthenticatedServiceCreatorProvider.get());
    }

    /**
     * Built the same way as the capture service and asks the module factory again on every call.
     */
    private RemoveTenderService getRealServiceRemoveTenderService() {
      return RemoveTenderServiceModule_ProvideRemoveTendersServiceFactory.provideRemoveTendersService(provideAuthenticatedServiceCreatorProvider.get());
    }

    private LoyaltyAnalytics getLoyaltyAnalytics() {
      return new LoyaltyAnalytics(eventStreamAnalyticsProvider.get());
    }

    /**
     * Each call makes a new helper and a new LoyaltyAnalytics. Callbacks are scheduled on the main
     * scheduler, and employee management comes from realEmployeeManagementProvider.
     */
    private LoyaltyServiceHelper getLoyaltyServiceHelper() {
      return new LoyaltyServiceHelper(provideLoyaltyServiceProvider.get(), Rx2SchedulerModule_ProvideMainSchedulerFactory.provideMainScheduler(), realEmployeeManagementProvider.get(), getLoyaltyAnalytics());
    }
  }
}
