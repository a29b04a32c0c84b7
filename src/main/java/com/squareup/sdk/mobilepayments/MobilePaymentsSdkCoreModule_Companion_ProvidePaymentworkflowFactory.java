/*
 * Builds the InteractionWorkflow for payments by forwarding twenty-one dependencies to the
 * companion module's providePaymentworkflow. The constructor and create() only store one provider
 * per dependency. get() resolves nineteen of them and passes the emoney and cardreader analytics
 * logger providers through unresolved, so the module controls whether and when those loggers are
 * obtained. The constructor, create(), get() and the static method all use the same positional
 * order, so an added dependency has to go in at the matching position in all four. A null result
 * from the module is rejected with NullPointerException.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.cardreader.felica.FelicaLongTimeoutService;
import com.squareup.cardreader.felica.FelicaMediumTimeoutService;
import com.squareup.cardreader.felica.FelicaShortTimeoutService;
import com.squareup.cardreaders.Cardreaders;
import com.squareup.cardreaders.StateLoggerFactory;
import com.squareup.cdx.analytics.CardreaderAnalyticsLogger;
import com.squareup.cdx.analytics.EmoneyAnalyticsLogger;
import com.squareup.cdx.interactions.InteractionWorkflow;
import com.squareup.cdx.payment.V2InPaymentState;
import com.squareup.cdx.sts.StsCapabilityWorkflowFactory;
import com.squareup.cdx.tmn.TmnAudioPlayer;
import com.squareup.cdx.tmn.TmnTransactionIdGenerator;
import com.squareup.featureflags.FeatureFlagsClient;
import com.squareup.latency.card.dip.EmvCardAuthEventSink;
import com.squareup.sdk.mobilepayments.environment.Environment;
import com.squareup.securetouch.CurrentSecureTouchMode;
import com.squareup.securetouch.SecureTouchRequestManager;
import com.squareup.securetouch.SecureTouchResultRelay;
import com.squareup.settings.server.Features;
import com.squareup.tmn.TmnTimings;
import com.squareup.tmn.miryo.MiryoWorkerDelayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobilePaymentsSdkCoreModule_Companion_ProvidePaymentworkflowFactory implements Factory<InteractionWorkflow> {
  /**
   * Supplies an InteractionWorkflow, the same type this factory produces. It goes in as the module
   * method's first argument, and the module decides what is returned.
   */
  private final Provider<InteractionWorkflow> cdxInteractionWorkflowProvider;

  private final Provider<Cardreaders> cardreadersProvider;

  /**
   * Resolved on every get() and passed as the third argument.
   */
  private final Provider<Environment> environmentProvider;

  private final Provider<StateLoggerFactory> loggerFactoryProvider;

  private final Provider<V2InPaymentState> v2InPaymentStateProvider;

  private final Provider<TmnAudioPlayer> tmnAudioPlayerProvider;

  /**
   * The short, medium and long timeout services are three distinct types, so the compiler rejects
   * swapping them between positions. Each is resolved on every get().
   */
  private final Provider<FelicaShortTimeoutService> felicaShortTimeoutServiceProvider;

  private final Provider<FelicaMediumTimeoutService> felicaMediumTimeoutServiceProvider;

  private final Provider<FelicaLongTimeoutService> felicaLongTimeoutServiceProvider;

  private final Provider<TmnTimings> timingsProvider;

  /**
   * Features and FeatureFlagsClient are separate inputs. Both are resolved on each get() and
   * passed side by side at positions eleven and twelve.
   */
  private final Provider<Features> featuresProvider;

  private final Provider<FeatureFlagsClient> featureFlagsClientProvider;

  private final Provider<MiryoWorkerDelayer> miryoWorkerDelayerProvider;

  private final Provider<TmnTransactionIdGenerator> tmnTransactionIdGeneratorProvider;

  /**
   * Kept as a Provider and forwarded without calling get(), so this factory never resolves an
   * EmoneyAnalyticsLogger itself; the module method receives the provider.
   */
  private final Provider<EmoneyAnalyticsLogger> emoneyAnalyticsLoggerProvider;

  /**
   * Forwarded unresolved like the emoney logger provider. The module method receives the provider
   * and chooses when, if ever, to call get() on it.
   */
  private final Provider<CardreaderAnalyticsLogger> cardreaderAnalyticsLoggerProvider;

  /**
   * The secure touch request manager, result relay and current mode are resolved in that order and
   * passed as positions seventeen to nineteen.
   */
  private final Provider<SecureTouchRequestManager> secureTouchRequestManagerProvider;

  private final Provider<SecureTouchResultRelay> secureTouchResultRelayProvider;

  private final Provider<CurrentSecureTouchMode> currentSecureTouchModeProvider;

  private final Provider<EmvCardAuthEventSink> cardAuthEventSinkProvider;

  private final Provider<StsCapabilityWorkflowFactory> stsCapabilityWorkflowFactoryProvider;

  /**
   * Stores the twenty-one providers without resolving any, so building the factory has no effect
   * on the graph until get() runs.
   */
  public MobilePaymentsSdkCoreModule_Companion_ProvidePaymentworkflowFactory(
      Provider<InteractionWorkflow> cdxInteractionWorkflowProvider,
      Provider<Cardreaders> cardreadersProvider, Provider<Environment> environmentProvider,
      Provider<StateLoggerFactory> loggerFactoryProvider,
      Provider<V2InPaymentState> v2InPaymentStateProvider,
      Provider<TmnAudioPlayer> tmnAudioPlayerProvider,
      Provider<FelicaShortTimeoutService> felicaShortTimeoutServiceProvider,
      Provider<FelicaMediumTimeoutService> felicaMediumTimeoutServiceProvider,
      Provider<FelicaLongTimeoutService> felicaLongTimeoutServiceProvider,
      Provider<TmnTimings> timingsProvider, Provider<Features> featuresProvider,
      Provider<FeatureFlagsClient> featureFlagsClientProvider,
      Provider<MiryoWorkerDelayer> miryoWorkerDelayerProvider,
      Provider<TmnTransactionIdGenerator> tmnTransactionIdGeneratorProvider,
      Provider<EmoneyAnalyticsLogger> emoneyAnalyticsLoggerProvider,
      Provider<CardreaderAnalyticsLogger> cardreaderAnalyticsLoggerProvider,
      Provider<SecureTouchRequestManager> secureTouchRequestManagerProvider,
      Provider<SecureTouchResultRelay> secureTouchResultRelayProvider,
      Provider<CurrentSecureTouchMode> currentSecureTouchModeProvider,
      Provider<EmvCardAuthEventSink> cardAuthEventSinkProvider,
      Provider<StsCapabilityWorkflowFactory> stsCapabilityWorkflowFactoryProvider) {
    this.cdxInteractionWorkflowProvider = cdxInteractionWorkflowProvider;
    this.cardreadersProvider = cardreadersProvider;
    this.environmentProvider = environmentProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.v2InPaymentStateProvider = v2InPaymentStateProvider;
    this.tmnAudioPlayerProvider = tmnAudioPlayerProvider;
    this.felicaShortTimeoutServiceProvider = felicaShortTimeoutServiceProvider;
    this.felicaMediumTimeoutServiceProvider = felicaMediumTimeoutServiceProvider;
    this.felicaLongTimeoutServiceProvider = felicaLongTimeoutServiceProvider;
    this.timingsProvider = timingsProvider;
    this.featuresProvider = featuresProvider;
    this.featureFlagsClientProvider = featureFlagsClientProvider;
    this.miryoWorkerDelayerProvider = miryoWorkerDelayerProvider;
    this.tmnTransactionIdGeneratorProvider = tmnTransactionIdGeneratorProvider;
    this.emoneyAnalyticsLoggerProvider = emoneyAnalyticsLoggerProvider;
    this.cardreaderAnalyticsLoggerProvider = cardreaderAnalyticsLoggerProvider;
    this.secureTouchRequestManagerProvider = secureTouchRequestManagerProvider;
    this.secureTouchResultRelayProvider = secureTouchResultRelayProvider;
    this.currentSecureTouchModeProvider = currentSecureTouchModeProvider;
    this.cardAuthEventSinkProvider = cardAuthEventSinkProvider;
    this.stsCapabilityWorkflowFactoryProvider = stsCapabilityWorkflowFactoryProvider;
  }

  @Override
  public InteractionWorkflow get() {
    // Arguments are evaluated left to right, so the providers are queried in declaration order.
    // Positions fifteen and sixteen pass the analytics logger providers themselves rather than
    // their values.
    return providePaymentworkflow(cdxInteractionWorkflowProvider.get(), cardreadersProvider.get(), environmentProvider.get(), loggerFactoryProvider.get(), v2InPaymentStateProvider.get(), tmnAudioPlayerProvider.get(), felicaShortTimeoutServiceProvider.get(), felicaMediumTimeoutServiceProvider.get(), felicaLongTimeoutServiceProvider.get(), timingsProvider.get(), featuresProvider.get(), featureFlagsClientProvider.get(), miryoWorkerDelayerProvider.get(), tmnTransactionIdGeneratorProvider.get(), emoneyAnalyticsLoggerProvider, cardreaderAnalyticsLoggerProvider, secureTouchRequestManagerProvider.get(), secureTouchResultRelayProvider.get(), currentSecureTouchModeProvider.get(), cardAuthEventSinkProvider.get(), stsCapabilityWorkflowFactoryProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the argument-free factories that share one
   * instance. The parameter order matches the constructor's.
   */
  public static MobilePaymentsSdkCoreModule_Companion_ProvidePaymentworkflowFactory create(
      Provider<InteractionWorkflow> cdxInteractionWorkflowProvider,
      Provider<Cardreaders> cardreadersProvider, Provider<Environment> environmentProvider,
      Provider<StateLoggerFactory> loggerFactoryProvider,
      Provider<V2InPaymentState> v2InPaymentStateProvider,
      Provider<TmnAudioPlayer> tmnAudioPlayerProvider,
      Provider<FelicaShortTimeoutService> felicaShortTimeoutServiceProvider,
      Provider<FelicaMediumTimeoutService> felicaMediumTimeoutServiceProvider,
      Provider<FelicaLongTimeoutService> felicaLongTimeoutServiceProvider,
      Provider<TmnTimings> timingsProvider, Provider<Features> featuresProvider,
      Provider<FeatureFlagsClient> featureFlagsClientProvider,
      Provider<MiryoWorkerDelayer> miryoWorkerDelayerProvider,
      Provider<TmnTransactionIdGenerator> tmnTransactionIdGeneratorProvider,
      Provider<EmoneyAnalyticsLogger> emoneyAnalyticsLoggerProvider,
      Provider<CardreaderAnalyticsLogger> cardreaderAnalyticsLoggerProvider,
      Provider<SecureTouchRequestManager> secureTouchRequestManagerProvider,
      Provider<SecureTouchResultRelay> secureTouchResultRelayProvider,
      Provider<CurrentSecureTouchMode> currentSecureTouchModeProvider,
      Provider<EmvCardAuthEventSink> cardAuthEventSinkProvider,
      Provider<StsCapabilityWorkflowFactory> stsCapabilityWorkflowFactoryProvider) {
    return new MobilePaymentsSdkCoreModule_Companion_ProvidePaymentworkflowFactory(cdxInteractionWorkflowProvider, cardreadersProvider, environmentProvider, loggerFactoryProvider, v2InPaymentStateProvider, tmnAudioPlayerProvider, felicaShortTimeoutServiceProvider, felicaMediumTimeoutServiceProvider, felicaLongTimeoutServiceProvider, timingsProvider, featuresProvider, featureFlagsClientProvider, miryoWorkerDelayerProvider, tmnTransactionIdGeneratorProvider, emoneyAnalyticsLoggerProvider, cardreaderAnalyticsLoggerProvider, secureTouchRequestManagerProvider, secureTouchResultRelayProvider, currentSecureTouchModeProvider, cardAuthEventSinkProvider, stsCapabilityWorkflowFactoryProvider);
  }

  /**
   * Takes resolved values for everything except the two analytics logger providers, so code
   * outside the factory can build the workflow from instances it already holds.
   */
  public static InteractionWorkflow providePaymentworkflow(
      InteractionWorkflow cdxInteractionWorkflow, Cardreaders cardreaders,
      Environment environment, StateLoggerFactory loggerFactory,
      V2InPaymentState v2InPaymentState, TmnAudioPlayer tmnAudioPlayer,
      FelicaShortTimeoutService felicaShortTimeoutService,
      FelicaMediumTimeoutService felicaMediumTimeoutService,
      FelicaLongTimeoutService felicaLongTimeoutService, TmnTimings timings, Features features,
      FeatureFlagsClient featureFlagsClient, MiryoWorkerDelayer miryoWorkerDelayer,
      TmnTransactionIdGenerator tmnTransactionIdGenerator,
      Provider<EmoneyAnalyticsLogger> emoneyAnalyticsLoggerProvider,
      Provider<CardreaderAnalyticsLogger> cardreaderAnalyticsLoggerProvider,
      SecureTouchRequestManager secureTouchRequestManager,
      SecureTouchResultRelay secureTouchResultRelay, CurrentSecureTouchMode currentSecureTouchMode,
      EmvCardAuthEventSink cardAuthEventSink,
      StsCapabilityWorkflowFactory stsCapabilityWorkflowFactory) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkCoreModule.Companion.providePaymentworkflow(cdxInteractionWorkflow, cardreaders, environment, loggerFactory, v2InPaymentState, tmnAudioPlayer, felicaShortTimeoutService, felicaMediumTimeoutService, felicaLongTimeoutService, timings, features, featureFlagsClient, miryoWorkerDelayer, tmnTransactionIdGenerator, emoneyAnalyticsLoggerProvider, cardreaderAnalyticsLoggerProvider, secureTouchRequestManager, secureTouchResultRelay, currentSecureTouchMode, cardAuthEventSink, stsCapabilityWorkflowFactory));
  }
}
