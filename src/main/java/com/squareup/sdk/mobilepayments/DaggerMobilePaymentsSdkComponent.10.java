package com.squareup.sdk.mobilepayments;

import com.squareup.analytics.StoreAndForwardAnalytics;
import com.squareup.analytics.StoreAndForwardAnalytics_Factory;
import com.squareup.android.util.ClockModule_ProvideClockFactory;
import com.squareup.cdx.cardreaders.RealHardwareCardreadersModule_Companion_CardreaderNativeFactory;
import com.squareup.cdx.cardreaders.RealHardwareCardreadersModule_Companion_EcrFeatureNativeFactory;
import com.squareup.emoney.miryo.EmoneyMiryoModule_ProvideAtomicBooleanFactory;
import com.squareup.emoney.miryo.EmoneyMiryoModule_ProvideMiryoConnectionIdFactory;
import com.squareup.emoney.miryo.EmoneyMiryoModule_ProvideMiryoTransactionIdFactory;
import com.squareup.emoney.miryo.RealDanglingMiryo;
import com.squareup.emoney.miryo.RealDanglingMiryo_Factory;
import com.squareup.featureflags.bootstrap.RealLoggedInFeatureFlagsLoader;
import com.squareup.featureflags.bootstrap.RealLoggedInFeatureFlagsLoader_Factory;
import com.squareup.giftcard.GiftCards;
import com.squareup.giftcard.GiftCards_Factory;
import com.squareup.gson.GsonModule_ProvideGsonFactory;
import com.squareup.gson.GsonModule_ProvideWireGsonFactory;
import com.squareup.jvm.util.DefaultUnique_Unique_AppScope_BindingModule_4f5b3ea5_ProvideUniqueFactory;
import com.squareup.payment.QueueBertCardConverter;
import com.squareup.payment.QueueBertCardConverter_Factory;
import com.squareup.payment.offline.RealQueueBertPublicKeyManager;
import com.squareup.payment.offline.RealQueueBertPublicKeyManager_Factory;
import com.squareup.payment.offline.RealQueuebertPaymentEncrypter;
import com.squareup.payment.offline.RealQueuebertPaymentEncrypter_Factory;
import com.squareup.persistent.AtomicSyncedValue;
import com.squareup.qrpushpayments.PushPaymentTypePropertiesFactory;
import com.squareup.qrpushpayments.PushPaymentTypePropertiesFactory_Factory;
import com.squareup.qrpushpayments.buyerlink.RealQrCodeHelper;
import com.squareup.qrpushpayments.buyerlink.RealQrCodeHelper_Factory;
import com.squareup.qrpushpayments.qrcode.PushPaymentServiceRequestFactory;
import com.squareup.qrpushpayments.qrcode.PushPaymentServiceRequestFactory_Factory;
import com.squareup.qrpushpayments.service.RealPushPaymentServiceHelper;
import com.squareup.qrpushpayments.service.RealPushPaymentServiceHelper_Factory;
import com.squareup.qrpushpayments.state.FetchPushPaymentStatusRequester;
import com.squareup.qrpushpayments.state.FetchPushPaymentStatusRequester_Factory;
import com.squareup.qrpushpayments.state.PushPaymentStatusSettingsManager;
import com.squareup.qrpushpayments.state.PushPaymentStatusSettingsManager_Factory;
import com.squareup.qrpushpayments.state.RealPushPaymentBuyerLinkHelper;
import com.squareup.qrpushpayments.state.RealPushPaymentBuyerLinkHelper_Factory;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkStoreAndForwardKeyProvider;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkStoreAndForwardKeyProvider_Factory;
import com.squareup.sdk.mobilepayments.authorization.OfflineModeUnsupported_Factory;
import com.squareup.sdk.mobilepayments.authorization.RealMerchantAuthCodeManager;
import com.squareup.sdk.mobilepayments.authorization.RealMerchantAuthCodeManager_Factory;
import com.squareup.sdk.mobilepayments.cardreader.RealReadCardWorkflow;
import com.squareup.sdk.mobilepayments.cardreader.RealReadCardWorkflow_Factory;
import com.squareup.sdk.mobilepayments.payment.emoney.RealEmoneyWorkflow;
import com.squareup.sdk.mobilepayments.payment.emoney.RealEmoneyWorkflow_Factory;
import com.squareup.sdk.mobilepayments.payment.emoney.checkbalance.RealEmoneyCheckBalanceWorkflow;
import com.squareup.sdk.mobilepayments.payment.emoney.checkbalance.RealEmoneyCheckBalanceWorkflow_Factory;
import com.squareup.sdk.mobilepayments.payment.emoney.miryo.RealEmoneyMiryoWorkflow;
import com.squareup.sdk.mobilepayments.payment.emoney.miryo.RealEmoneyMiryoWorkflow_Factory;
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.RealEmoneyPaymentProcessingWorkflow;
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.RealEmoneyPaymentProcessingWorkflow_Factory;
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineActionFactory;
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineActionFactory_Factory;
import com.squareup.sdk.mobilepayments.payment.engine.RealPaymentEngine;
import com.squareup.sdk.mobilepayments.payment.engine.RealPaymentEngine_Factory;
import com.squareup.sdk.mobilepayments.payment.manager.RealPaymentWorkflowRunner;
import com.squareup.sdk.mobilepayments.payment.manager.RealPaymentWorkflowRunner_Factory;
import com.squareup.sdk.mobilepayments.payment.offline.OfflineUiHelper;
import com.squareup.sdk.mobilepayments.payment.offline.OfflineUiHelper_Factory;
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflinePaymentCreator;
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflinePaymentCreator_Factory;
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflinePaymentEligibilityChecker;
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflinePaymentEligibilityChecker_Factory;
import com.squareup.sdk.mobilepayments.payment.offline.RealPayloadEncrypter;
import com.squareup.sdk.mobilepayments.payment.offline.RealPayloadEncrypter_Factory;
import com.squareup.sdk.mobilepayments.payment.offline.RealPaymentPayloadToRequestConverter;
import com.squareup.sdk.mobilepayments.payment.offline.RealPaymentPayloadToRequestConverter_Factory;
import com.squareup.sdk.mobilepayments.payment.offline.RealStorePaymentOfflineWorkflow;
import com.squareup.sdk.mobilepayments.payment.offline.RealStorePaymentOfflineWorkflow_Factory;
import com.squareup.sdk.mobilepayments.payment.orchestrator.RealPaymentOrchestratorWorkflow;
import com.squareup.sdk.mobilepayments.payment.orchestrator.RealPaymentOrchestratorWorkflow_Factory;
import com.squareup.sdk.mobilepayments.payment.ui.RealPaymentUiWorkflow;
import com.squareup.sdk.mobilepayments.payment.ui.RealPaymentUiWorkflow_Factory;
import com.squareup.sdk.mobilepayments.refund.engine.CreateRefundCallWorkflow;
import com.squareup.sdk.mobilepayments.refund.engine.CreateRefundCallWorkflow_Factory;
import com.squareup.sdk.mobilepayments.refund.engine.RealRefundEngine;
import com.squareup.sdk.mobilepayments.refund.engine.RealRefundEngine_Factory;
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineActionFactory;
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineActionFactory_Factory;
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundActionFactory;
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundActionFactory_Factory;
import com.squareup.sdk.mobilepayments.refund.engine.ebt.RealEbtRefundWorkflow;
import com.squareup.sdk.mobilepayments.refund.engine.ebt.RealEbtRefundWorkflow_Factory;
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundActionFactory;
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundActionFactory_Factory;
import com.squareup.sdk.mobilepayments.refund.engine.emv.RealEmvRefundWorkflow;
import com.squareup.sdk.mobilepayments.refund.engine.emv.RealEmvRefundWorkflow_Factory;
import com.squareup.sdk.mobilepayments.refund.thirdpartyapi.RealRefundWorkflowRunner;
import com.squareup.sdk.mobilepayments.refund.thirdpartyapi.RealRefundWorkflowRunner_Factory;
import com.squareup.sdk.mobilepayments.refund.thirdpartyapi.RefundActivityController;
import com.squareup.sdk.mobilepayments.refund.thirdpartyapi.RefundActivityController_Factory;
import com.squareup.sdk.mobilepayments.refund.ui.RealRefundUiWorkflow;
import com.squareup.sdk.mobilepayments.refund.ui.RealRefundUiWorkflow_Factory;
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory;
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory_Factory;
import com.squareup.sdk.mobilepayments.services.payment.RealBase64Encoder_Factory;
import com.squareup.sdk.mobilepayments.services.payment.WireJsonSerializer;
import com.squareup.sdk.mobilepayments.services.payment.WireJsonSerializer_Factory;
import com.squareup.thread.CoroutineContextModule_ProvideMainContextFactory;
import com.squareup.thread.Rx2SchedulerModule_ProvideComputationSchedulerFactory;
import com.squareup.thread.Rx2SchedulerModule_ProvideMainSchedulerFactory;
import com.squareup.util.bitmap.RealBitmapConverter_BitmapConverter_AppScope_BindingModule_1902bb3a_ProvideBitmapConverterFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.io.File;

/**
 * Generated Dagger component. The logged-in component implementation's initialize()
 * wires the payment, offline, emoney, push payment and refund providers together.
 */
public final class DaggerMobilePaymentsSdkComponent {

  /**
   * Logged-in subcomponent. It holds one provider per binding and reads every parent binding
   * through mobilePaymentsSdkComponentImpl, so it cannot outlive the parent component that built
   * it.
   */
  private static final class MobilePaymentsSdkLoggedInComponentImpl implements MobilePaymentsSdkLoggedInComponent {
    /**
     * Must be assigned before initialize() runs. Nearly every line there reads a provider from
     * this parent, and a null parent would throw NullPointerException there.
     */
    private final MobilePaymentsSdkComponentImpl mobilePaymentsSdkComponentImpl;

    /**
     * The provider fields are not final because initialize() assigns them after construction. Each
     * one is set exactly once and never reassigned.
     */
    private Provider<WireJsonSerializer> wireJsonSerializerProvider;

    private Provider<CreatePaymentRequestFactory> createPaymentRequestFactoryProvider;

    private Provider<MobilePaymentsSdkStoreAndForwardKeyProvider> mobilePaymentsSdkStoreAndForwardKeyProvider;

    private Provider<StoreAndForwardAnalytics> storeAndForwardAnalyticsProvider;

    private Provider<RealQueueBertPublicKeyManager> realQueueBertPublicKeyManagerProvider;

    private Provider<GiftCards> giftCardsProvider;

    private Provider<RealDanglingMiryo> realDanglingMiryoProvider;

    /**
     * Scoped in initialize(). The directory is computed once per logged-in component from the
     * files directory and the merchant token, and the three synced values below all persist into
     * this same directory.
     */
    private Provider<File> provideUserDataDirectoryProvider;

    private Provider<AtomicSyncedValue<Boolean>> provideAtomicBooleanProvider;

    private Provider<AtomicSyncedValue<String>> provideMiryoConnectionIdProvider;

    private Provider<AtomicSyncedValue<String>> provideMiryoTransactionIdProvider;

    private Provider<String> provideMerchantTokenProvider;

    private Provider<RealEmoneyMiryoWorkflow> realEmoneyMiryoWorkflowProvider;

    private Provider<PaymentEngineActionFactory> paymentEngineActionFactoryProvider;

    private Provider<RealEmoneyWorkflow> realEmoneyWorkflowProvider;

    private Provider<RealEmoneyCheckBalanceWorkflow> realEmoneyCheckBalanceWorkflowProvider;

    private Provider<RealEmoneyPaymentProcessingWorkflow> realEmoneyPaymentProcessingWorkflowProvider;

    private Provider<PushPaymentServiceRequestFactory> pushPaymentServiceRequestFactoryProvider;

    private Provider<PushPaymentTypePropertiesFactory> pushPaymentTypePropertiesFactoryProvider;

    private Provider<RealPushPaymentServiceHelper> realPushPaymentServiceHelperProvider;

    private Provider<RealQrCodeHelper> realQrCodeHelperProvider;

    private Provider<FetchPushPaymentStatusRequester> fetchPushPaymentStatusRequesterProvider;

    private Provider<PushPaymentStatusSettingsManager> pushPaymentStatusSettingsManagerProvider;

    private Provider<RealPushPaymentBuyerLinkHelper> realPushPaymentBuyerLinkHelperProvider;

    private Provider<QueueBertCardConverter> queueBertCardConverterProvider;

    private Provider<RealPaymentEngine> realPaymentEngineProvider;

    private Provider<RealPaymentUiWorkflow> realPaymentUiWorkflowProvider;

    private Provider<OfflineUiHelper> offlineUiHelperProvider;

    private Provider<RealPayloadEncrypter> realPayloadEncrypterProvider;

    private Provider<RealPaymentPayloadToRequestConverter> realPaymentPayloadToRequestConverterProvider;

    private Provider<RealMerchantAuthCodeManager> realMerchantAuthCodeManagerProvider;

    private Provider<RealQueuebertPaymentEncrypter> realQueuebertPaymentEncrypterProvider;

    private Provider<RealOfflinePaymentCreator> realOfflinePaymentCreatorProvider;

    private Provider<String> provideLocationIdProvider;

    private Provider<RealStorePaymentOfflineWorkflow> realStorePaymentOfflineWorkflowProvider;

    private Provider<RealOfflinePaymentEligibilityChecker> realOfflinePaymentEligibilityCheckerProvider;

    private Provider<RealPaymentOrchestratorWorkflow> realPaymentOrchestratorWorkflowProvider;

    private Provider<RealPaymentWorkflowRunner> realPaymentWorkflowRunnerProvider;

    private Provider<CreateRefundCallWorkflow> createRefundCallWorkflowProvider;

    private Provider<EbtRefundActionFactory> ebtRefundActionFactoryProvider;

    private Provider<RealReadCardWorkflow> realReadCardWorkflowProvider;

    private Provider<RealEbtRefundWorkflow> realEbtRefundWorkflowProvider;

    private Provider<EmvRefundActionFactory> emvRefundActionFactoryProvider;

    private Provider<RealEmvRefundWorkflow> realEmvRefundWorkflowProvider;

    private Provider<RefundEngineActionFactory> refundEngineActionFactoryProvider;

    private Provider<RealRefundEngine> realRefundEngineProvider;

    private Provider<RealRefundUiWorkflow> realRefundUiWorkflowProvider;

    private Provider<RefundActivityController> refundActivityControllerProvider;

    private Provider<RealRefundWorkflowRunner> realRefundWorkflowRunnerProvider;

    private Provider<RealLoggedInFeatureFlagsLoader> realLoggedInFeatureFlagsLoaderProvider;

    /**
     * Callers only obtain this component through the parent, which passes itself here.
     */
    private MobilePaymentsSdkLoggedInComponentImpl(MobilePaymentsSdkComponentImpl mobilePaymentsSdkComponentImpl) {
      this.mobilePaymentsSdkComponentImpl = mobilePaymentsSdkComponentImpl;

      // Must stay after the parent assignment above, for the reason given on that field.
      initialize();
    }

    /**
     * The raw javax.inject.Provider casts and the two casts to concrete factory types in
     * initialize() are unchecked. This annotation keeps them from producing warnings.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // Must precede the public key manager line, which captures this field.
      this.mobilePaymentsSdkStoreAndForwardKeyProvider = MobilePaymentsSdkStoreAndForwardKeyProvider_Factory.create(mobilePaymentsSdkComponentImpl.mobilePaymentsSdkAuthenticationHolderProvider);
      // This field must stay a bare StoreAndForwardAnalytics_Factory and must never be wrapped in
      // DoubleCheck. The next line downcasts it to that factory type, and a DoubleCheck wrapper
      // would make that cast throw ClassCastException during construction.
      this.storeAndForwardAnalyticsProvider = StoreAndForwardAnalytics_Factory.create(mobilePaymentsSdkComponentImpl.eventStreamAnalyticsProvider);
      // Scoped, so one key manager instance is shared by the card converter and the Queuebert
      // payment encrypter below. Offline mode is bound to OfflineModeUnsupported here instead of a
      // parent binding.
      this.realQueueBertPublicKeyManagerProvider = DoubleCheck.provider(RealQueueBertPublicKeyManager_Factory.create((javax.inject.Provider) mobilePaymentsSdkStoreAndForwardKeyProvider, (StoreAndForwardAnalytics_Factory) storeAndForwardAnalyticsProvider, mobilePaymentsSdkComponentImpl.provideAndroidMainThreadProvider, (javax.inject.Provider) OfflineModeUnsupported_Factory.create(), ClockModule_ProvideClockFactory.create()));
      // Unscoped. The payment action factory and the payment UI workflow each receive a separate
      // GiftCards instance per get().
      this.giftCardsProvider = GiftCards_Factory.create(mobilePaymentsSdkComponentImpl.mobilePaymentsSdkGiftCardSettingsProvider);
      this.wireJsonSerializerProvider = WireJsonSerializer_Factory.create(GsonModule_ProvideWireGsonFactory.create());
      // Reads wireJsonSerializerProvider, so it must stay after the previous line. This request
      // factory is unscoped and feeds the payment action factory, both emoney workflows and the
      // payment engine, so each of them gets its own instance.
      this.createPaymentRequestFactoryProvider = CreatePaymentRequestFactory_Factory.create((javax.inject.Provider) RealBase64Encoder_Factory.create(), wireJsonSerializerProvider, mobilePaymentsSdkComponentImpl.provideMerchantLocationProvider, mobilePaymentsSdkComponentImpl.provideDeviceIdProvider, mobilePaymentsSdkComponentImpl.provideInstallationIdProvider, mobilePaymentsSdkComponentImpl.provideDeviceNameSettingsProvider, mobilePaymentsSdkComponentImpl.provideDateTimeFormatProvider, MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionNameFactory.create(), MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionCodeFactory.create());
      // Needs giftCardsProvider and createPaymentRequestFactoryProvider already assigned.
      this.paymentEngineActionFactoryProvider = PaymentEngineActionFactory_Factory.create(mobilePaymentsSdkComponentImpl.mobilePaymentsSdkAnalyticsProvider, giftCardsProvider, mobilePaymentsSdkComponentImpl.hieroglyphKeyEncryptorProvider, RealHardwareCardreadersModule_Companion_CardreaderNativeFactory.create(), createPaymentRequestFactoryProvider, mobilePaymentsSdkComponentImpl.provideCardreaderPaymentsProvider);
      // Both emoney sub-workflows take no dependencies and are scoped. The emoney workflows below
      // always receive the same cached instance.
      this.realEmoneyCheckBalanceWorkflowProvider = DoubleCheck.provider(RealEmoneyCheckBalanceWorkflow_Factory.create());
      this.realEmoneyMiryoWorkflowProvider = DoubleCheck.provider(RealEmoneyMiryoWorkflow_Factory.create());
      // Unscoped, so the merchant token is read from the parent's optional value on every get().
      // Only the first read by the user data directory is frozen, because that binding is scoped.
      this.provideMerchantTokenProvider = MobilePaymentsSdkLoggedInModule_Companion_ProvideMerchantTokenFactory.create(mobilePaymentsSdkComponentImpl.provideMaybeMerchantTokenProvider);
      // Caching means a later change in the merchant token does not move the directory for this
      // component. The directory is fixed by whichever token was present at the first get().
      this.provideUserDataDirectoryProvider = DoubleCheck.provider(MobilePaymentsSdkLoggedInModule_Companion_ProvideUserDataDirectoryFactory.create(mobilePaymentsSdkComponentImpl.provideFilesDirectoryProvider, provideMerchantTokenProvider));
      // The three synced values share one directory. Each is scoped, so repeated gets return the
      // same in-memory value instead of reopening its storage.
      this.provideAtomicBooleanProvider = DoubleCheck.provider(EmoneyMiryoModule_ProvideAtomicBooleanFactory.create(GsonModule_ProvideGsonFactory.create(), provideUserDataDirectoryProvider));
      this.provideMiryoConnectionIdProvider = DoubleCheck.provider(EmoneyMiryoModule_ProvideMiryoConnectionIdFactory.create(GsonModule_ProvideGsonFactory.create(), provideUserDataDirectoryProvider));
      this.provideMiryoTransactionIdProvider = DoubleCheck.provider(EmoneyMiryoModule_ProvideMiryoTransactionIdFactory.create(GsonModule_ProvideGsonFactory.create(), provideUserDataDirectoryProvider));
      // Must follow the three synced-value lines, since it captures all three fields.
      this.realDanglingMiryoProvider = DoubleCheck.provider(RealDanglingMiryo_Factory.create(provideAtomicBooleanProvider, provideMiryoConnectionIdProvider, provideMiryoTransactionIdProvider));
      // Needs the Miryo workflow and the dangling-Miryo tracker created on the lines above. The
      // tracker is scoped, so this workflow shares its state with any other consumer.
      this.realEmoneyPaymentProcessingWorkflowProvider = DoubleCheck.provider(RealEmoneyPaymentProcessingWorkflow_Factory.create((javax.inject.Provider) realEmoneyMiryoWorkflowProvider, mobilePaymentsSdkComponentImpl.mobilePaymentsSdkAnalyticsProvider, (javax.inject.Provider) realDanglingMiryoProvider, mobilePaymentsSdkComponentImpl.providePaymentServiceProvider, (javax.inject.Provider) RealBase64Encoder_Factory.create(), createPaymentRequestFactoryProvider));
      // Depends on the check-balance and processing workflows, so it must stay below both.
      this.realEmoneyWorkflowProvider = DoubleCheck.provider(RealEmoneyWorkflow_Factory.create((javax.inject.Provider) realEmoneyCheckBalanceWorkflowProvider, (Provider) realEmoneyPaymentProcessingWorkflowProvider, mobilePaymentsSdkComponentImpl.provideCardreaderPaymentsProvider, mobilePaymentsSdkComponentImpl.providePaymentServiceProvider, (javax.inject.Provider) RealBase64Encoder_Factory.create(), createPaymentRequestFactoryProvider));
      this.pushPaymentServiceRequestFactoryProvider = PushPaymentServiceRequestFactory_Factory.create(mobilePaymentsSdkComponentImpl.providePushPaymentServiceProvider);
      this.pushPaymentTypePropertiesFactoryProvider = PushPaymentTypePropertiesFactory_Factory.create(mobilePaymentsSdkComponentImpl.provideResourcesProvider);
      // Unscoped helper that reads the two request and property factories assigned just above. The
      // status settings manager, the buyer link helper and the payment engine each get a new
      // helper instance.
      this.realPushPaymentServiceHelperProvider = RealPushPaymentServiceHelper_Factory.create(mobilePaymentsSdkComponentImpl.providePushPaymentServiceProvider, pushPaymentServiceRequestFactoryProvider, pushPaymentTypePropertiesFactoryProvider);
      this.realQrCodeHelperProvider = RealQrCodeHelper_Factory.create(mobilePaymentsSdkComponentImpl.realQrCodeGeneratorProvider, pushPaymentTypePropertiesFactoryProvider);
      // No-argument scoped requester. The buyer link helper below shares this single instance.
      this.fetchPushPaymentStatusRequesterProvider = DoubleCheck.provider(FetchPushPaymentStatusRequester_Factory.create());
      this.pushPaymentStatusSettingsManagerProvider = DoubleCheck.provider(PushPaymentStatusSettingsManager_Factory.create((javax.inject.Provider) realPushPaymentServiceHelperProvider));
      // Must follow the helper, requester and settings manager lines, because it captures all
      // three.
      this.realPushPaymentBuyerLinkHelperProvider = DoubleCheck.provider(RealPushPaymentBuyerLinkHelper_Factory.create((javax.inject.Provider) realPushPaymentServiceHelperProvider, fetchPushPaymentStatusRequesterProvider, (Provider) pushPaymentStatusSettingsManagerProvider, mobilePaymentsSdkComponentImpl.provideFailureMessageFactoryProvider, Rx2SchedulerModule_ProvideComputationSchedulerFactory.create()));
      // Reads the scoped key manager from the public key manager line, so conversions use the same
      // key state as the payment encrypter.
      this.queueBertCardConverterProvider = QueueBertCardConverter_Factory.create((javax.inject.Provider) realQueueBertPublicKeyManagerProvider);
      // Depends on most fields above: the payment action factory, emoney workflow, push payment
      // helpers, QR helper and card converter. Any new dependency of the engine must be assigned
      // above this line. It is scoped, so the UI workflow below and every other consumer share one
      // engine.
      this.realPaymentEngineProvider = DoubleCheck.provider(RealPaymentEngine_Factory.create(mobilePaymentsSdkComponentImpl.provideCardreaderPaymentsProvider, mobilePaymentsSdkComponentImpl.applicationStateObserverProvider, mobilePaymentsSdkComponentImpl.mobilePaymentsSdkAnalyticsProvider, mobilePaymentsSdkComponentImpl.provideBooleanFeaturesProvider, paymentEngineActionFactoryProvider, (javax.inject.Provider) realEmoneyWorkflowProvider, mobilePaymentsSdkComponentImpl.realHieroglyphKeyWorkflowProvider, mobilePaymentsSdkComponentImpl.realHieroglyphKeyProviderRequirementCheckerProvider, Rx2SchedulerModule_ProvideMainSchedulerFactory.create(), mobilePaymentsSdkComponentImpl.provideCardReadersProvider, createPaymentRequestFactoryProvider, (javax.inject.Provider) realPushPaymentServiceHelperProvider, (javax.inject.Provider) realQrCodeHelperProvider, RealBitmapConverter_BitmapConverter_AppScope_BindingModule_1902bb3a_ProvideBitmapConverterFactory.create(), (javax.inject.Provider) realPushPaymentBuyerLinkHelperProvider, (javax.inject.Provider) queueBertCardConverterProvider, RealHardwareCardreadersModule_Companion_EcrFeatureNativeFactory.create(), mobilePaymentsSdkComponentImpl.hieroglyphKeyEncryptorProvider, (javax.inject.Provider) RealBase64Encoder_Factory.create(), mobilePaymentsSdkComponentImpl.providePaymentServiceProvider, mobilePaymentsSdkComponentImpl.cameraAvailabilityProvider, mobilePaymentsSdkComponentImpl.realFeatureFlagsClientProvider));
      // Reads realPaymentEngineProvider and giftCardsProvider, so it must stay after both.
      this.realPaymentUiWorkflowProvider = DoubleCheck.provider(RealPaymentUiWorkflow_Factory.create(realPaymentEngineProvider, mobilePaymentsSdkComponentImpl.realPinPadWorkflowProvider, giftCardsProvider, mobilePaymentsSdkComponentImpl.provideMerchantCountryProvider, mobilePaymentsSdkComponentImpl.realBuyerLanguageProvider, mobilePaymentsSdkComponentImpl.provideBuyerLocalOverrideProvider, mobilePaymentsSdkComponentImpl.mobilePaymentsSdkAnalyticsProvider));
      this.offlineUiHelperProvider = OfflineUiHelper_Factory.create(mobilePaymentsSdkComponentImpl.provideLocaleProvider, mobilePaymentsSdkComponentImpl.moneyFormatterProvider);
      this.realPaymentPayloadToRequestConverterProvider = RealPaymentPayloadToRequestConverter_Factory.create(mobilePaymentsSdkComponentImpl.oAuthTokenProvider, mobilePaymentsSdkComponentImpl.provideStoreAndForwardUserCredentialProvider, mobilePaymentsSdkComponentImpl.realSquareHeadersProvider);
      // Scoped, so the payload encrypter gets the same auth code manager on every get().
      this.realMerchantAuthCodeManagerProvider = DoubleCheck.provider(RealMerchantAuthCodeManager_Factory.create(mobilePaymentsSdkComponentImpl.mobilePaymentsSdkAnalyticsProvider, mobilePaymentsSdkComponentImpl.provideMerchantKeyProvider));
      // This field must stay a bare RealQueuebertPaymentEncrypter_Factory and must never be
      // wrapped in DoubleCheck. The payload encrypter line downcasts it to that factory type, and
      // the cast would fail on a DoubleCheck wrapper.
      this.realQueuebertPaymentEncrypterProvider = RealQueuebertPaymentEncrypter_Factory.create((javax.inject.Provider) realQueueBertPublicKeyManagerProvider);
      // Requires the request converter, auth code manager and Queuebert encrypter, all assigned on
      // the lines above.
      this.realPayloadEncrypterProvider = RealPayloadEncrypter_Factory.create((javax.inject.Provider) realPaymentPayloadToRequestConverterProvider, (javax.inject.Provider) realMerchantAuthCodeManagerProvider, (javax.inject.Provider) (RealQueuebertPaymentEncrypter_Factory) realQueuebertPaymentEncrypterProvider, mobilePaymentsSdkComponentImpl.provideManualEntryEncryptionKeyProvider);
      this.realOfflinePaymentCreatorProvider = DoubleCheck.provider(RealOfflinePaymentCreator_Factory.create(DefaultUnique_Unique_AppScope_BindingModule_4f5b3ea5_ProvideUniqueFactory.create(), ClockModule_ProvideClockFactory.create()));
      // Scoped, so the first location id read through the parent's optional value is kept for the
      // life of this component.
      this.provideLocationIdProvider = DoubleCheck.provider(MobilePaymentsSdkLoggedInModule_Companion_ProvideLocationIdFactory.create(mobilePaymentsSdkComponentImpl.provideMaybeLocationIdProvider));
      // Needs the offline UI helper, payload encrypter, payment creator, location id and merchant
      // token. All of these must be assigned above.
      this.realStorePaymentOfflineWorkflowProvider = DoubleCheck.provider(RealStorePaymentOfflineWorkflow_Factory.create(mobilePaymentsSdkComponentImpl.realOfflineStorageProvider, offlineUiHelperProvider, (javax.inject.Provider) realPayloadEncrypterProvider, (javax.inject.Provider) realOfflinePaymentCreatorProvider, provideLocationIdProvider, mobilePaymentsSdkComponentImpl.mobilePaymentsSdkAnalyticsProvider, provideMerchantTokenProvider));
      this.realOfflinePaymentEligibilityCheckerProvider = DoubleCheck.provider(RealOfflinePaymentEligibilityChecker_Factory.create(mobilePaymentsSdkComponentImpl.realOfflineStorageProvider, mobilePaymentsSdkComponentImpl.realOfflineFeaturesProvider, mobilePaymentsSdkComponentImpl.mobilePaymentsSdkAnalyticsProvider));
      // Combines the online UI workflow with the offline store workflow and the eligibility
      // checker. It must come after all three.
      this.realPaymentOrchestratorWorkflowProvider = DoubleCheck.provider(RealPaymentOrchestratorWorkflow_Factory.create((javax.inject.Provider) realPaymentUiWorkflowProvider, (javax.inject.Provider) realStorePaymentOfflineWorkflowProvider, mobilePaymentsSdkComponentImpl.realNetworkAndSystemHealthMonitorProvider, (javax.inject.Provider) realOfflinePaymentEligibilityCheckerProvider, offlineUiHelperProvider, mobilePaymentsSdkComponentImpl.realOfflineFeaturesProvider, mobilePaymentsSdkComponentImpl.realConnectivityMonitorProvider, mobilePaymentsSdkComponentImpl.mobilePaymentsSdkAnalyticsProvider, mobilePaymentsSdkComponentImpl.validatedLocationCacheProvider, mobilePaymentsSdkComponentImpl.realCardreadersProvider));
      // Entry point for payments. It sits on top of the orchestrator and runs on the main
      // coroutine context.
      this.realPaymentWorkflowRunnerProvider = DoubleCheck.provider(RealPaymentWorkflowRunner_Factory.create(realPaymentOrchestratorWorkflowProvider, mobilePaymentsSdkComponentImpl.paymentActivityControllerProvider, CoroutineContextModule_ProvideMainContextFactory.create(), mobilePaymentsSdkComponentImpl.workflowInterceptorsProvider));
      // The refund chain follows the same order rule as the payment chain. The call workflow, the
      // EBT and EMV pieces and the action factory are all assigned before the refund engine that
      // captures them.
      this.createRefundCallWorkflowProvider = CreateRefundCallWorkflow_Factory.create(mobilePaymentsSdkComponentImpl.provideRefundServiceProvider);
      this.ebtRefundActionFactoryProvider = EbtRefundActionFactory_Factory.create((javax.inject.Provider) RealBase64Encoder_Factory.create(), mobilePaymentsSdkComponentImpl.hieroglyphKeyEncryptorProvider, RealHardwareCardreadersModule_Companion_CardreaderNativeFactory.create());
      // Unscoped, so each get() by the EBT refund workflow builds a new card-read workflow.
      this.realReadCardWorkflowProvider = RealReadCardWorkflow_Factory.create(mobilePaymentsSdkComponentImpl.provideCardreaderPaymentsProvider, mobilePaymentsSdkComponentImpl.realCurrentTimeProvider);
      this.realEbtRefundWorkflowProvider = DoubleCheck.provider(RealEbtRefundWorkflow_Factory.create(ebtRefundActionFactoryProvider, mobilePaymentsSdkComponentImpl.realHieroglyphKeyWorkflowProvider, (javax.inject.Provider) realReadCardWorkflowProvider, mobilePaymentsSdkComponentImpl.mobilePaymentsSdkAnalyticsProvider));
      this.emvRefundActionFactoryProvider = EmvRefundActionFactory_Factory.create((javax.inject.Provider) RealBase64Encoder_Factory.create(), mobilePaymentsSdkComponentImpl.provideCardReadersProvider, mobilePaymentsSdkComponentImpl.provideCardreaderPaymentsProvider);
      this.realEmvRefundWorkflowProvider = DoubleCheck.provider(RealEmvRefundWorkflow_Factory.create(mobilePaymentsSdkComponentImpl.mobilePaymentsSdkAnalyticsProvider, mobilePaymentsSdkComponentImpl.provideCardreaderPaymentsProvider, emvRefundActionFactoryProvider));
      this.refundEngineActionFactoryProvider = RefundEngineActionFactory_Factory.create(mobilePaymentsSdkComponentImpl.mobilePaymentsSdkAnalyticsProvider);
      // Captures every refund provider from the lines above. Adding a refund path means assigning
      // its provider above this line.
      this.realRefundEngineProvider = DoubleCheck.provider(RealRefundEngine_Factory.create(createRefundCallWorkflowProvider, MobilePaymentsSdkCoreModule_Companion_ProvideMultiRefundServiceFactory.create(), (javax.inject.Provider) realEbtRefundWorkflowProvider, (javax.inject.Provider) realEmvRefundWorkflowProvider, mobilePaymentsSdkComponentImpl.mobilePaymentsSdkAnalyticsProvider, refundEngineActionFactoryProvider));
      this.realRefundUiWorkflowProvider = DoubleCheck.provider(RealRefundUiWorkflow_Factory.create(realRefundEngineProvider, mobilePaymentsSdkComponentImpl.realPinPadWorkflowProvider, mobilePaymentsSdkComponentImpl.mobilePaymentsSdkAnalyticsProvider));
      // Scoped, so the refund runner always talks to one controller instance per logged-in
      // component.
      this.refundActivityControllerProvider = DoubleCheck.provider(RefundActivityController_Factory.create());
      this.realRefundWorkflowRunnerProvider = DoubleCheck.provider(RealRefundWorkflowRunner_Factory.create((javax.inject.Provider) realRefundUiWorkflowProvider, CoroutineContextModule_ProvideMainContextFactory.create(), refundActivityControllerProvider, mobilePaymentsSdkComponentImpl.workflowInterceptorsProvider));
      // Reads only parent providers. It can sit anywhere in this method without breaking the order
      // rule.
      this.realLoggedInFeatureFlagsLoaderProvider = DoubleCheck.provider(RealLoggedInFeatureFlagsLoader_Factory.create(mobilePaymentsSdkComponentImpl.realFeatureFlagsOrchestratorProvider, mobilePaymentsSdkComponentImpl.mobilePaymentsSdkRootLoginStatusProvider, mobilePaymentsSdkComponentImpl.provideDeviceIdProvider));
    }

  }
}
