/*
 * Builds RealPaymentEngine from 22 providers. They cover card reader payments and readers,
 * application state observation, analytics, server settings features, feature flags, engine
 * actions, the emoney workflow, Hieroglyph key handling, a reactive scheduler, push payment and QR
 * helpers, bitmap and card conversion, the ECR native interface, Base64 encoding, the payment
 * service and camera availability. The constructor and create only record the providers. Each get
 * call resolves every provider in field order and passes the values to newInstance, which calls
 * the RealPaymentEngine constructor. ApplicationStateObserver and PaymentEngineActionFactory are
 * types that other factories in this package construct.
 */
package com.squareup.sdk.mobilepayments.payment.engine;

import com.squareup.cardreader.lcr.EcrFeatureNativeInterface;
import com.squareup.cardreaders.Cardreaders;
import com.squareup.cdx.payment.CardreaderPayments;
import com.squareup.featureflags.FeatureFlagsClient;
import com.squareup.payment.CardConverter;
import com.squareup.posencryption.HieroglyphKeyEncryptor;
import com.squareup.posencryption.HieroglyphKeyProviderRequirementChecker;
import com.squareup.posencryption.HieroglyphKeyWorkflow;
import com.squareup.qrpushpayments.buyerlink.QrCodeHelper;
import com.squareup.qrpushpayments.service.PushPaymentServiceHelper;
import com.squareup.qrpushpayments.state.PushPaymentBuyerLinkHelper;
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics;
import com.squareup.sdk.mobilepayments.payment.emoney.EmoneyWorkflow;
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder;
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory;
import com.squareup.sdk.mobilepayments.shared.android.camera.CameraAvailabilityProvider;
import com.squareup.services.payment.PaymentService;
import com.squareup.settings.server.Features;
import com.squareup.util.bitmap.BitmapConverter;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * The class holds only final provider references, so one factory instance can serve concurrent get
 * calls as far as the providers themselves allow.
 */
public final class RealPaymentEngine_Factory implements Factory<RealPaymentEngine> {
  private final Provider<CardreaderPayments> cardreaderPaymentsProvider;

  /**
   * The field is named backgroundObserverProvider but is typed as ApplicationStateObserver. Its
   * value becomes the backgroundObserver argument.
   */
  private final Provider<ApplicationStateObserver> backgroundObserverProvider;

  private final Provider<MobilePaymentsSdkAnalytics> analyticsProvider;

  private final Provider<Features> featuresProvider;

  /**
   * Supplies the PaymentEngineActionFactory passed to the engine.
   * PaymentEngineActionFactory_Factory is one source of that type; it resolves its own six
   * providers on each get.
   */
  private final Provider<PaymentEngineActionFactory> actionFactoryProvider;

  /**
   * The field is typed by EmoneyWorkflow rather than a concrete class, so whichever implementation
   * the provider returns is what the engine receives.
   */
  private final Provider<EmoneyWorkflow> emoneyWorkflowProvider;

  private final Provider<HieroglyphKeyWorkflow> hieroglyphKeyWorkflowProvider;

  private final Provider<HieroglyphKeyProviderRequirementChecker> hieroglyphRequirementCheckerProvider;

  /**
   * This is an io.reactivex Scheduler provider. The type alone does not fix which thread it
   * schedules on; the binding that supplies it decides.
   */
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<Cardreaders> cardreadersProvider;

  private final Provider<CreatePaymentRequestFactory> requestFactoryProvider;

  private final Provider<PushPaymentServiceHelper> pushPaymentServiceHelperProvider;

  private final Provider<QrCodeHelper> qrCodeHelperProvider;

  private final Provider<BitmapConverter> bitmapConverterProvider;

  private final Provider<PushPaymentBuyerLinkHelper> pushPaymentBuyerLinkHelperProvider;

  private final Provider<CardConverter> cardConverterProvider;

  private final Provider<EcrFeatureNativeInterface> ecrFeatureNativeInterfaceProvider;

  /**
   * This is a second HieroglyphKeyEncryptor provider, alongside the encryptorProvider that
   * PaymentEngineActionFactory_Factory holds. The engine and its action factory get the same
   * encryptor only if both providers return it.
   */
  private final Provider<HieroglyphKeyEncryptor> hieroglyphKeyEncryptorProvider;

  private final Provider<Base64Encoder> base64EncoderProvider;

  private final Provider<PaymentService> paymentServiceProvider;

  /**
   * The field type is Provider<CameraAvailabilityProvider>, so calling get on it yields a
   * CameraAvailabilityProvider. In newInstance the same name refers to that resolved object, not
   * to a Provider.
   */
  private final Provider<CameraAvailabilityProvider> cameraAvailabilityProvider;

  private final Provider<FeatureFlagsClient> featureFlagsClientProvider;

  /**
   * All twenty-two providers are stored without being read or null-checked, so a null provider
   * only fails at the first get call. Parameter order here, in create, in get and in newInstance
   * must stay aligned, because create and get pass every slot by position.
   */
  public RealPaymentEngine_Factory(Provider<CardreaderPayments> cardreaderPaymentsProvider,
      Provider<ApplicationStateObserver> backgroundObserverProvider,
      Provider<MobilePaymentsSdkAnalytics> analyticsProvider, Provider<Features> featuresProvider,
      Provider<PaymentEngineActionFactory> actionFactoryProvider,
      Provider<EmoneyWorkflow> emoneyWorkflowProvider,
      Provider<HieroglyphKeyWorkflow> hieroglyphKeyWorkflowProvider,
      Provider<HieroglyphKeyProviderRequirementChecker> hieroglyphRequirementCheckerProvider,
      Provider<Scheduler> mainSchedulerProvider, Provider<Cardreaders> cardreadersProvider,
      Provider<CreatePaymentRequestFactory> requestFactoryProvider,
      Provider<PushPaymentServiceHelper> pushPaymentServiceHelperProvider,
      Provider<QrCodeHelper> qrCodeHelperProvider,
      Provider<BitmapConverter> bitmapConverterProvider,
      Provider<PushPaymentBuyerLinkHelper> pushPaymentBuyerLinkHelperProvider,
      Provider<CardConverter> cardConverterProvider,
      Provider<EcrFeatureNativeInterface> ecrFeatureNativeInterfaceProvider,
      Provider<HieroglyphKeyEncryptor> hieroglyphKeyEncryptorProvider,
      Provider<Base64Encoder> base64EncoderProvider,
      Provider<PaymentService> paymentServiceProvider,
      Provider<CameraAvailabilityProvider> cameraAvailabilityProvider,
      Provider<FeatureFlagsClient> featureFlagsClientProvider) {
    this.cardreaderPaymentsProvider = cardreaderPaymentsProvider;
    this.backgroundObserverProvider = backgroundObserverProvider;
    this.analyticsProvider = analyticsProvider;
    this.featuresProvider = featuresProvider;
    this.actionFactoryProvider = actionFactoryProvider;
    this.emoneyWorkflowProvider = emoneyWorkflowProvider;
    this.hieroglyphKeyWorkflowProvider = hieroglyphKeyWorkflowProvider;
    this.hieroglyphRequirementCheckerProvider = hieroglyphRequirementCheckerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.cardreadersProvider = cardreadersProvider;
    this.requestFactoryProvider = requestFactoryProvider;
    this.pushPaymentServiceHelperProvider = pushPaymentServiceHelperProvider;
    this.qrCodeHelperProvider = qrCodeHelperProvider;
    this.bitmapConverterProvider = bitmapConverterProvider;
    this.pushPaymentBuyerLinkHelperProvider = pushPaymentBuyerLinkHelperProvider;
    this.cardConverterProvider = cardConverterProvider;
    this.ecrFeatureNativeInterfaceProvider = ecrFeatureNativeInterfaceProvider;
    this.hieroglyphKeyEncryptorProvider = hieroglyphKeyEncryptorProvider;
    this.base64EncoderProvider = base64EncoderProvider;
    this.paymentServiceProvider = paymentServiceProvider;
    this.cameraAvailabilityProvider = cameraAvailabilityProvider;
    this.featureFlagsClientProvider = featureFlagsClientProvider;
  }

  @Override
  public RealPaymentEngine get() {
    // Each call builds a new RealPaymentEngine. Java evaluates these twenty-two arguments left to
    // right, so cardreaderPaymentsProvider is resolved first and featureFlagsClientProvider last.
    // If the eleventh, requestFactoryProvider, throws, the first ten have already been resolved
    // and no engine is created. PaymentService, Base64Encoder and CreatePaymentRequestFactory also
    // feed the emoney factories, and whether the engine and those workflows share objects rests
    // entirely on the providers.
    return newInstance(
        cardreaderPaymentsProvider.get(),
        backgroundObserverProvider.get(),
        analyticsProvider.get(),
        featuresProvider.get(),
        actionFactoryProvider.get(),
        emoneyWorkflowProvider.get(),
        hieroglyphKeyWorkflowProvider.get(),
        hieroglyphRequirementCheckerProvider.get(),
        mainSchedulerProvider.get(),
        cardreadersProvider.get(),
        requestFactoryProvider.get(),
        pushPaymentServiceHelperProvider.get(),
        qrCodeHelperProvider.get(),
        bitmapConverterProvider.get(),
        pushPaymentBuyerLinkHelperProvider.get(),
        cardConverterProvider.get(),
        ecrFeatureNativeInterfaceProvider.get(),
        hieroglyphKeyEncryptorProvider.get(),
        base64EncoderProvider.get(),
        paymentServiceProvider.get(),
        cameraAvailabilityProvider.get(),
        featureFlagsClientProvider.get());
  }

  /**
   * This wraps the providers in a new factory on every call. The dependency-free factories in this
   * package instead return one shared instance, but each factory here carries its own providers.
   */
  public static RealPaymentEngine_Factory create(
      Provider<CardreaderPayments> cardreaderPaymentsProvider,
      Provider<ApplicationStateObserver> backgroundObserverProvider,
      Provider<MobilePaymentsSdkAnalytics> analyticsProvider,
      Provider<Features> featuresProvider, Provider<PaymentEngineActionFactory> actionFactoryProvider,
      Provider<EmoneyWorkflow> emoneyWorkflowProvider,
      Provider<HieroglyphKeyWorkflow> hieroglyphKeyWorkflowProvider,
      Provider<HieroglyphKeyProviderRequirementChecker> hieroglyphRequirementCheckerProvider,
      Provider<Scheduler> mainSchedulerProvider, Provider<Cardreaders> cardreadersProvider,
      Provider<CreatePaymentRequestFactory> requestFactoryProvider,
      Provider<PushPaymentServiceHelper> pushPaymentServiceHelperProvider,
      Provider<QrCodeHelper> qrCodeHelperProvider,
      Provider<BitmapConverter> bitmapConverterProvider,
      Provider<PushPaymentBuyerLinkHelper> pushPaymentBuyerLinkHelperProvider,
      Provider<CardConverter> cardConverterProvider,
      Provider<EcrFeatureNativeInterface> ecrFeatureNativeInterfaceProvider,
      Provider<HieroglyphKeyEncryptor> hieroglyphKeyEncryptorProvider,
      Provider<Base64Encoder> base64EncoderProvider,
      Provider<PaymentService> paymentServiceProvider,
      Provider<CameraAvailabilityProvider> cameraAvailabilityProvider,
      Provider<FeatureFlagsClient> featureFlagsClientProvider) {
    return new RealPaymentEngine_Factory(
        cardreaderPaymentsProvider,
        backgroundObserverProvider,
        analyticsProvider,
        featuresProvider,
        actionFactoryProvider,
        emoneyWorkflowProvider,
        hieroglyphKeyWorkflowProvider,
        hieroglyphRequirementCheckerProvider,
        mainSchedulerProvider,
        cardreadersProvider,
        requestFactoryProvider,
        pushPaymentServiceHelperProvider,
        qrCodeHelperProvider,
        bitmapConverterProvider,
        pushPaymentBuyerLinkHelperProvider,
        cardConverterProvider,
        ecrFeatureNativeInterfaceProvider,
        hieroglyphKeyEncryptorProvider,
        base64EncoderProvider,
        paymentServiceProvider,
        cameraAvailabilityProvider,
        featureFlagsClientProvider);
  }

  /**
   * Builds the engine from objects that are already resolved, bypassing the providers. All
   * twenty-two parameter types differ, so a misordered argument in the call from get fails to
   * compile rather than quietly wiring the wrong object into a slot.
   */
  public static RealPaymentEngine newInstance(CardreaderPayments cardreaderPayments,
      ApplicationStateObserver backgroundObserver, MobilePaymentsSdkAnalytics analytics,
      Features features, PaymentEngineActionFactory actionFactory, EmoneyWorkflow emoneyWorkflow,
      HieroglyphKeyWorkflow hieroglyphKeyWorkflow,
      HieroglyphKeyProviderRequirementChecker hieroglyphRequirementChecker,
      Scheduler mainScheduler, Cardreaders cardreaders,
      CreatePaymentRequestFactory requestFactory,
      PushPaymentServiceHelper pushPaymentServiceHelper, QrCodeHelper qrCodeHelper,
      BitmapConverter bitmapConverter,
      PushPaymentBuyerLinkHelper pushPaymentBuyerLinkHelper, CardConverter cardConverter,
      EcrFeatureNativeInterface ecrFeatureNativeInterface,
      HieroglyphKeyEncryptor hieroglyphKeyEncryptor, Base64Encoder base64Encoder,
      PaymentService paymentService, CameraAvailabilityProvider cameraAvailabilityProvider,
      FeatureFlagsClient featureFlagsClient) {
    // Every argument is passed straight through in the same order, and the RealPaymentEngine
    // constructor defines that order.
    return new RealPaymentEngine(cardreaderPayments, backgroundObserver, analytics, features, actionFactory, emoneyWorkflow, hieroglyphKeyWorkflow, hieroglyphRequirementChecker, mainScheduler, cardreaders, requestFactory, pushPaymentServiceHelper, qrCodeHelper, bitmapConverter, pushPaymentBuyerLinkHelper, cardConverter, ecrFeatureNativeInterface, hieroglyphKeyEncryptor, base64Encoder, paymentService, cameraAvailabilityProvider, featureFlagsClient);
  }
}
