package com.squareup.sdk.mobilepayments;

import android.app.Application;
import com.squareup.analytics.EventStreamAnalytics;
import com.squareup.analytics.StoreAndForwardAnalytics;
import com.squareup.btscan.BtPermissionHolder;
import com.squareup.consent.status.AlwaysGrantedConsentStatus_StatefulConsentStatus_AppScope_BindingModule_997bbd76_ProvideStatefulConsentStatusFactory;
import com.squareup.consent.status.StatefulConsentStatus;
import com.squareup.crash.CrashMetadata;
import com.squareup.emoney.miryo.RealDanglingMiryo;
import com.squareup.enabledflags.BugsnagFlagsObserver;
import com.squareup.enabledflags.NoopBugsnagFlagsObserver_BugsnagFlagsObserver_AppScope_BindingModule_2e853425_ProvideBugsnagFlagsObserverFactory;
import com.squareup.featureflags.bootstrap.RealLoggedInFeatureFlagsLoader;
import com.squareup.giftcard.GiftCards;
import com.squareup.log.CrashReportingLogger;
import com.squareup.log.EngineSwitchCountLogger;
import com.squareup.log.FeaturesMetadataCrashLogger;
import com.squareup.log.FrozenMainStackFramesLogger;
import com.squareup.log.LastScreenLogger;
import com.squareup.logging.WarningRemoteLogger;
import com.squareup.mortar.AppServiceProvider;
import com.squareup.mortar.MortarCoroutineGlue;
import com.squareup.payment.QueueBertCardConverter;
import com.squareup.payment.offline.RealQueueBertPublicKeyManager;
import com.squareup.payment.offline.RealQueuebertPaymentEncrypter;
import com.squareup.persistent.AtomicSyncedValue;
import com.squareup.playintegritywrapper.PlayIntegrityRunner;
import com.squareup.qrpushpayments.PushPaymentTypePropertiesFactory;
import com.squareup.qrpushpayments.buyerlink.RealQrCodeHelper;
import com.squareup.qrpushpayments.qrcode.PushPaymentServiceRequestFactory;
import com.squareup.qrpushpayments.service.RealPushPaymentServiceHelper;
import com.squareup.qrpushpayments.state.FetchPushPaymentStatusRequester;
import com.squareup.qrpushpayments.state.PushPaymentStatusSettingsManager;
import com.squareup.qrpushpayments.state.RealPushPaymentBuyerLinkHelper;
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics;
import com.squareup.sdk.mobilepayments.authorization.FeaturesCrashLogger;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkStoreAndForwardKeyProvider;
import com.squareup.sdk.mobilepayments.authorization.RealMerchantAuthCodeManager;
import com.squareup.sdk.mobilepayments.cardreader.RealReadCardWorkflow;
import com.squareup.sdk.mobilepayments.environment.Environment;
import com.squareup.sdk.mobilepayments.logging.MobilePaymentsSdkAdditionalCrashLogger;
import com.squareup.sdk.mobilepayments.marketui.RealSdkViewEnvironmentBuilder;
import com.squareup.sdk.mobilepayments.payment.emoney.RealEmoneyWorkflow;
import com.squareup.sdk.mobilepayments.payment.emoney.checkbalance.RealEmoneyCheckBalanceWorkflow;
import com.squareup.sdk.mobilepayments.payment.emoney.miryo.RealEmoneyMiryoWorkflow;
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.RealEmoneyPaymentProcessingWorkflow;
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineActionFactory;
import com.squareup.sdk.mobilepayments.payment.engine.RealPaymentEngine;
import com.squareup.sdk.mobilepayments.payment.manager.RealPaymentWorkflowRunner;
import com.squareup.sdk.mobilepayments.payment.offline.OfflineUiHelper;
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflinePaymentCreator;
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflinePaymentEligibilityChecker;
import com.squareup.sdk.mobilepayments.payment.offline.RealPayloadEncrypter;
import com.squareup.sdk.mobilepayments.payment.offline.RealPaymentPayloadToRequestConverter;
import com.squareup.sdk.mobilepayments.payment.offline.RealStorePaymentOfflineWorkflow;
import com.squareup.sdk.mobilepayments.payment.orchestrator.RealPaymentOrchestratorWorkflow;
import com.squareup.sdk.mobilepayments.payment.ui.RealPaymentUiWorkflow;
import com.squareup.sdk.mobilepayments.refund.engine.CreateRefundCallWorkflow;
import com.squareup.sdk.mobilepayments.refund.engine.RealRefundEngine;
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineActionFactory;
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundActionFactory;
import com.squareup.sdk.mobilepayments.refund.engine.ebt.RealEbtRefundWorkflow;
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundActionFactory;
import com.squareup.sdk.mobilepayments.refund.engine.emv.RealEmvRefundWorkflow;
import com.squareup.sdk.mobilepayments.refund.thirdpartyapi.RealRefundWorkflowRunner;
import com.squareup.sdk.mobilepayments.refund.thirdpartyapi.RefundActivityController;
import com.squareup.sdk.mobilepayments.refund.ui.RealRefundUiWorkflow;
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory;
import com.squareup.sdk.mobilepayments.services.payment.WireJsonSerializer;
import com.squareup.sdk.mobilepayments.settings.MobilePaymentsSdkSettingsActivity;
import com.squareup.sdk.mobilepayments.settings.MobilePaymentsSdkSettingsActivity_MembersInjector;
import com.squareup.sdk.mobilepayments.settings.RealSettingsViewRegistry;
import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflowRunner;
import com.squareup.sdk.mobilepayments.settings.SettingsActivityController;
import com.squareup.sdk.mobilepayments.shared.android.MobilePaymentsSdkBaseActivity_MembersInjector;
import com.squareup.sdk.mobilepayments.shared.android.camera.CameraAvailabilityCallback;
import com.squareup.thread.CoroutineContextModule_ProvideMainContextFactory;
import com.squareup.thread.CoroutineContextModule_ProvideSerialComputationContextFactory;
import com.squareup.thread.MainThreadModule_ProvideMainThreadEnforcerFactory;
import dagger.internal.Provider;
import dagger.internal.SetBuilder;

import java.io.File;
import java.util.Set;

import kotlin.coroutines.CoroutineContext;

/**
 * Holds the app-wide object graph (MobilePaymentsSdkComponentImpl) and the child graph created for
 * a logged-in session (MobilePaymentsSdkLoggedInComponentImpl).
 */
public final class DaggerMobilePaymentsSdkComponent {
  /**
   * App-wide graph. Providers stored in fields are shared across every call on this instance,
   * while bindings built with "new" in a method body are rebuilt on every call.
   */
  private static final class MobilePaymentsSdkComponentImpl implements MobilePaymentsSdkComponent {
    /**
     * Handed to each logged-in child so the child can resolve bindings that live in this app-wide
     * graph.
     */
    private final MobilePaymentsSdkComponentImpl mobilePaymentsSdkComponentImpl = this;

    private final AppServiceProvider appServiceProvider;

    private final Application application;

    private final String applicationId;

    private Provider<EventStreamAnalytics> eventStreamAnalyticsProvider;

    private Provider<Environment> provideEnvironmentProvider;

    private Provider<RealSdkViewEnvironmentBuilder> realSdkViewEnvironmentBuilderProvider;

    private Provider<RealSettingsWorkflowRunner> realSettingsWorkflowRunnerProvider;

    private Provider<SettingsActivityController> settingsActivityControllerProvider;

    private Provider<FeaturesCrashLogger> featuresCrashLoggerProvider;

    private Provider<MobilePaymentsSdkAdditionalCrashLogger> mobilePaymentsSdkAdditionalCrashLoggerProvider;

    private Provider<CrashReportingLogger> crashReportingLoggerProvider;

    private Provider<LastScreenLogger> lastScreenLoggerProvider;

    private Provider<EngineSwitchCountLogger> engineSwitchCountLoggerProvider;

    private Provider<FeaturesMetadataCrashLogger> featuresMetadataCrashLoggerProvider;

    private Provider<FrozenMainStackFramesLogger> frozenMainStackFramesLoggerProvider;

    private Provider<PlayIntegrityRunner> playIntegrityRunnerProvider;

    private Provider<MobilePaymentsSdkAuthenticationHolder> mobilePaymentsSdkAuthenticationHolderProvider;

    private Provider<WarningRemoteLogger> warningRemoteLoggerProvider;

    private Provider<BtPermissionHolder> btPermissionHolderProvider;

    private Provider<CameraAvailabilityCallback> cameraAvailabilityCallbackProvider;

    @Override
    public Set<CrashMetadata.Client> getCrashMetadataClients() {
      // The 8 is the expected size and matches the eight contributions below. Keep it in step when
      // a client is added or removed. Each call builds a new set, and since it is a Set, a client
      // that is equal to another appears only once.
      return SetBuilder.<CrashMetadata.Client>newSetBuilder(8)
          .add(featuresCrashLoggerProvider.get())
          .add(mobilePaymentsSdkAdditionalCrashLoggerProvider.get())
          .add(crashReportingLoggerProvider.get())
          .add(lastScreenLoggerProvider.get())
          .add(engineSwitchCountLoggerProvider.get())
          .add(appStartCrashLogger())
          .add(featuresMetadataCrashLoggerProvider.get())
          .add(frozenMainStackFramesLoggerProvider.get())
          .build();
    }

    @Override
    public BugsnagFlagsObserver getFlagsObserver() {
      // Comes from a static, argument-free factory, so it depends on nothing else in this graph.
      return NoopBugsnagFlagsObserver_BugsnagFlagsObserver_AppScope_BindingModule_2e853425_ProvideBugsnagFlagsObserverFactory.provideBugsnagFlagsObserver();
    }

    @Override
    public StatefulConsentStatus getConsentStatus() {
      // Also built by a static, argument-free factory, so consent status never depends on other
      // bindings here.
      return AlwaysGrantedConsentStatus_StatefulConsentStatus_AppScope_BindingModule_997bbd76_ProvideStatefulConsentStatusFactory.provideStatefulConsentStatus();
    }

    @Override
    public CoroutineContext getSerialComputationContext() {
      // Serial computation context, taken straight from its module factory rather than from a
      // stored provider.
      return CoroutineContextModule_ProvideSerialComputationContextFactory.provideSerialComputationContext();
    }

    @Override
    public MortarCoroutineGlue mortarCoroutineGlue() {
      // Builds a new glue on every call, pairing the main coroutine context with a main-thread
      // enforcer. injectBootstrapHelper calls this too, so the helper gets its own instance, not
      // one shared with other callers.
      return new MortarCoroutineGlue(CoroutineContextModule_ProvideMainContextFactory.provideMainContext(),
          MainThreadModule_ProvideMainThreadEnforcerFactory.provideMainThreadEnforcer());
    }

    @Override
    public MobilePaymentsSdkAnalytics analytics() {
      // A new analytics wrapper on every call. Only the event stream comes from a shared provider;
      // application and applicationId are the values held by this graph.
      return new MobilePaymentsSdkAnalytics(eventStreamAnalyticsProvider.get(), application, applicationId);
    }

    @Override
    public Environment environment() {
      return provideEnvironmentProvider.get();
    }

    @Override
    public MobilePaymentsSdkLoggedInComponent loggedInComponent() {
      // Each call creates a fresh child graph with its own providers. Two calls give two
      // independent graphs that share only what they reach through this parent.
      return new MobilePaymentsSdkLoggedInComponentImpl(mobilePaymentsSdkComponentImpl);
    }

    /**
     * Base-class members are injected first (appServiceProvider), then the settings activity's
     * own. The view registry is created new for each activity instance, while the other three come
     * from this graph's providers.
     */
    private MobilePaymentsSdkSettingsActivity injectMobilePaymentsSdkSettingsActivity(
        MobilePaymentsSdkSettingsActivity instance) {
      MobilePaymentsSdkBaseActivity_MembersInjector.injectAppServiceProvider(instance, appServiceProvider);
      // Not shared: every injected activity receives its own RealSettingsViewRegistry.
      MobilePaymentsSdkSettingsActivity_MembersInjector.injectViewRegistry(instance, new RealSettingsViewRegistry());
      MobilePaymentsSdkSettingsActivity_MembersInjector.injectSdkViewEnvironmentBuilder(instance, realSdkViewEnvironmentBuilderProvider.get());
      MobilePaymentsSdkSettingsActivity_MembersInjector.injectSettingsRunner(instance, realSettingsWorkflowRunnerProvider.get());
      MobilePaymentsSdkSettingsActivity_MembersInjector.injectActivityController(instance, settingsActivityControllerProvider.get());
      return instance;
    }

    /**
     * Fills every injectable field of the helper. The two sets of scoped dependencies and the
     * coroutine glue are built at injection time, and the rest come from this graph's providers.
     */
    private BootstrapHelper injectBootstrapHelper(BootstrapHelper instance) {
      BootstrapHelper_MembersInjector.injectScopedDependencies(instance, scopedManagerSetOfScoped());
      BootstrapHelper_MembersInjector.injectAppScopedDebugDependencies(instance, forScopeSetOfScoped());
      BootstrapHelper_MembersInjector.injectMortarCoroutineGlue(instance, mortarCoroutineGlue());
      BootstrapHelper_MembersInjector.injectPlayIntegrityRunner(instance, playIntegrityRunnerProvider.get());
      BootstrapHelper_MembersInjector.injectMobilePaymentsSdkAuthenticationHolder(instance, mobilePaymentsSdkAuthenticationHolderProvider.get());
      BootstrapHelper_MembersInjector.injectRemoteLogger(instance, warningRemoteLoggerProvider.get());
      BootstrapHelper_MembersInjector.injectBtPermissionHolder(instance, btPermissionHolderProvider.get());
      BootstrapHelper_MembersInjector.injectPermissionChecker(instance, androidPermissionChecker());
      BootstrapHelper_MembersInjector.injectCameraAvailabilityCallback(instance, cameraAvailabilityCallbackProvider.get());
      return instance;
    }
  }

  /**
   * Graph for one logged-in session. It reaches app-wide bindings through the parent reference set
   * in the constructor.
   */
  private static final class MobilePaymentsSdkLoggedInComponentImpl implements MobilePaymentsSdkLoggedInComponent {
    private final MobilePaymentsSdkLoggedInComponentImpl mobilePaymentsSdkLoggedInComponentImpl = this;

    /**
     * These provider fields are not final. They are assigned by initialize() during construction
     * and must not be read before the constructor returns.
     */
    private Provider<RealPayloadEncrypter> realPayloadEncrypterProvider;

    /**
     * Shared Boolean value. Other AtomicSyncedValue providers below hold Strings and are told
     * apart only by field.
     */
    private Provider<AtomicSyncedValue<Boolean>> provideAtomicBooleanProvider;

    private Provider<RealOfflinePaymentEligibilityChecker> realOfflinePaymentEligibilityCheckerProvider;

    private Provider<RealPaymentPayloadToRequestConverter> realPaymentPayloadToRequestConverterProvider;

    private Provider<CreatePaymentRequestFactory> createPaymentRequestFactoryProvider;

    private Provider<MobilePaymentsSdkStoreAndForwardKeyProvider> mobilePaymentsSdkStoreAndForwardKeyProvider;

    private Provider<StoreAndForwardAnalytics> storeAndForwardAnalyticsProvider;

    private Provider<RealStorePaymentOfflineWorkflow> realStorePaymentOfflineWorkflowProvider;

    private Provider<OfflineUiHelper> offlineUiHelperProvider;

    private Provider<WireJsonSerializer> wireJsonSerializerProvider;

    private Provider<RealPushPaymentServiceHelper> realPushPaymentServiceHelperProvider;

    private Provider<PushPaymentTypePropertiesFactory> pushPaymentTypePropertiesFactoryProvider;

    private Provider<PushPaymentServiceRequestFactory> pushPaymentServiceRequestFactoryProvider;

    private Provider<PushPaymentStatusSettingsManager> pushPaymentStatusSettingsManagerProvider;

    private Provider<RealQrCodeHelper> realQrCodeHelperProvider;

    private Provider<FetchPushPaymentStatusRequester> fetchPushPaymentStatusRequesterProvider;

    private Provider<RealPushPaymentBuyerLinkHelper> realPushPaymentBuyerLinkHelperProvider;

    private Provider<RefundActivityController> refundActivityControllerProvider;

    private Provider<File> provideUserDataDirectoryProvider;

    private Provider<RealRefundEngine> realRefundEngineProvider;

    private Provider<RealMerchantAuthCodeManager> realMerchantAuthCodeManagerProvider;

    private Provider<RealRefundWorkflowRunner> realRefundWorkflowRunnerProvider;

    private Provider<RealRefundUiWorkflow> realRefundUiWorkflowProvider;

    private Provider<GiftCards> giftCardsProvider;

    private Provider<RealPaymentUiWorkflow> realPaymentUiWorkflowProvider;

    private Provider<RealReadCardWorkflow> realReadCardWorkflowProvider;

    private Provider<RealEmoneyPaymentProcessingWorkflow> realEmoneyPaymentProcessingWorkflowProvider;

    private Provider<RealEmoneyWorkflow> realEmoneyWorkflowProvider;

    private Provider<RealPaymentWorkflowRunner> realPaymentWorkflowRunnerProvider;

    private Provider<RealOfflinePaymentCreator> realOfflinePaymentCreatorProvider;

    private Provider<CreateRefundCallWorkflow> createRefundCallWorkflowProvider;

    private Provider<EbtRefundActionFactory> ebtRefundActionFactoryProvider;

    private Provider<EmvRefundActionFactory> emvRefundActionFactoryProvider;

    private Provider<PaymentEngineActionFactory> paymentEngineActionFactoryProvider;

    /**
     * Location id and merchant token are both plain Strings, so only the provider field separates
     * them. Swapping the two still compiles.
     */
    private Provider<String> provideLocationIdProvider;

    private Provider<String> provideMerchantTokenProvider;

    /**
     * Miryo connection id and transaction id share the type AtomicSyncedValue<String>. As with the
     * two Strings above, a swap compiles without error.
     */
    private Provider<AtomicSyncedValue<String>> provideMiryoConnectionIdProvider;

    private Provider<AtomicSyncedValue<String>> provideMiryoTransactionIdProvider;

    private Provider<QueueBertCardConverter> queueBertCardConverterProvider;

    private Provider<RealDanglingMiryo> realDanglingMiryoProvider;

    private Provider<RealEbtRefundWorkflow> realEbtRefundWorkflowProvider;

    private Provider<RealEmoneyCheckBalanceWorkflow> realEmoneyCheckBalanceWorkflowProvider;

    private Provider<RealEmoneyMiryoWorkflow> realEmoneyMiryoWorkflowProvider;

    private Provider<RealEmvRefundWorkflow> realEmvRefundWorkflowProvider;

    private Provider<RealLoggedInFeatureFlagsLoader> realLoggedInFeatureFlagsLoaderProvider;

    private Provider<RealPaymentEngine> realPaymentEngineProvider;

    private Provider<RealPaymentOrchestratorWorkflow> realPaymentOrchestratorWorkflowProvider;

    private Provider<RealQueueBertPublicKeyManager> realQueueBertPublicKeyManagerProvider;

    private Provider<RealQueuebertPaymentEncrypter> realQueuebertPaymentEncrypterProvider;

    private Provider<RefundEngineActionFactory> refundEngineActionFactoryProvider;

    private final MobilePaymentsSdkComponentImpl mobilePaymentsSdkComponentImpl;

    /**
     * Private: only the parent's loggedInComponent() creates children, passing itself.
     */
    private MobilePaymentsSdkLoggedInComponentImpl(
        MobilePaymentsSdkComponentImpl mobilePaymentsSdkComponentImpl) {
      // Assigned before initialize() runs, so anything initialize() sets up can already reach the
      // parent graph.
      this.mobilePaymentsSdkComponentImpl = mobilePaymentsSdkComponentImpl;

      initialize();

    }

    private QueueBertCardConverter queueBertCardConverter() {
      // A new converter on every call, wrapping whatever the public-key manager provider returns
      // at that moment.
      return new QueueBertCardConverter(realQueueBertPublicKeyManagerProvider.get());
    }
  }
}
