/*
 * Builds RealMobilePaymentsSdkAuthenticator for Dagger from sixteen providers that cover
 * resources, identity and time helpers, the client id, four remote services, the shared
 * authentication holder, analytics, feature-flag login integration, a coroutine context, an RxJava
 * scheduler and clock-skew detection. The constructor only stores the providers. Each get()
 * resolves them in the constructor's parameter order and passes the results to newInstance, which
 * forwards them unchanged. The one exception is Minesweeper, which stays a provider all the way
 * into the authenticator.
 */
package com.squareup.sdk.mobilepayments.authorization;

import android.content.res.Resources;

import com.squareup.analytics.common.AnalyticsEnvironment;
import com.squareup.featureflags.FeatureFlagsLoginFlowIntegration;
import com.squareup.ms.Minesweeper;
import com.squareup.sdk.mobilepayments.account.status.AccountStatusInfoService;
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics;
import com.squareup.sdk.mobilepayments.services.auth.MobileAuthorizationCodeService;
import com.squareup.sdk.mobilepayments.services.auth.MobilePaymentsSdkAuthorizationService;
import com.squareup.sdk.mobilepayments.services.auth.MultipassAppService;
import com.squareup.util.Clock;
import com.squareup.util.Unique;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class RealMobilePaymentsSdkAuthenticator_Factory implements Factory<RealMobilePaymentsSdkAuthenticator> {
  private final Provider<Resources> resProvider;

  private final Provider<Unique> uniqueProvider;

  private final Provider<Clock> clockProvider;

  /**
   * This is the only String dependency; it is resolved on each get() and handed to the
   * authenticator as a plain String.
   */
  private final Provider<String> clientIdProvider;

  private final Provider<MobileAuthorizationCodeService> mobileAuthorizationCodeServiceProvider;

  private final Provider<MobilePaymentsSdkAuthorizationService> mobilePaymentsSdkAuthorizationServiceProvider;

  private final Provider<AccountStatusInfoService> accountStatusInfoServiceProvider;

  private final Provider<MultipassAppService> multipassAppServiceProvider;

  /**
   * The same holder binding also feeds the gift card, session expiry and store-and-forward
   * factories in this package, so any shared state depends on how it is scoped.
   */
  private final Provider<MobilePaymentsSdkAuthenticationHolder> authHolderProvider;

  private final Provider<MobilePaymentsSdkAnalytics> analyticsProvider;

  /**
   * The field is named analyticsUpdaterProvider but holds AnalyticsEnvironment; the authenticator
   * receives that value as analyticsUpdater.
   */
  private final Provider<AnalyticsEnvironment> analyticsUpdaterProvider;

  /**
   * Unlike the other fifteen dependencies, this provider is never called here; it is forwarded as
   * is.
   */
  private final Provider<Minesweeper> minesweeperProvider;

  private final Provider<FeatureFlagsLoginFlowIntegration> featureFlagsLoginFlowIntegrationProvider;

  /**
   * Together with computationSchedulerProvider, this gives the authenticator both a coroutine
   * context and an RxJava Scheduler to run work on.
   */
  private final Provider<CoroutineContext> mainContextProvider;

  private final Provider<Scheduler> computationSchedulerProvider;

  private final Provider<ClockSkewDetector> clockSkewDetectorProvider;

  /**
   * Only stores the providers; nothing is resolved until get(), so building the factory triggers
   * none of the dependencies.
   */
  public RealMobilePaymentsSdkAuthenticator_Factory(Provider<Resources> resProvider,
      Provider<Unique> uniqueProvider, Provider<Clock> clockProvider,
      Provider<String> clientIdProvider,
      Provider<MobileAuthorizationCodeService> mobileAuthorizationCodeServiceProvider,
      Provider<MobilePaymentsSdkAuthorizationService> mobilePaymentsSdkAuthorizationServiceProvider,
      Provider<AccountStatusInfoService> accountStatusInfoServiceProvider,
      Provider<MultipassAppService> multipassAppServiceProvider,
      Provider<MobilePaymentsSdkAuthenticationHolder> authHolderProvider,
      Provider<MobilePaymentsSdkAnalytics> analyticsProvider,
      Provider<AnalyticsEnvironment> analyticsUpdaterProvider,
      Provider<Minesweeper> minesweeperProvider,
      Provider<FeatureFlagsLoginFlowIntegration> featureFlagsLoginFlowIntegrationProvider,
      Provider<CoroutineContext> mainContextProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<ClockSkewDetector> clockSkewDetectorProvider) {
    this.resProvider = resProvider;
    this.uniqueProvider = uniqueProvider;
    this.clockProvider = clockProvider;
    this.clientIdProvider = clientIdProvider;
    this.mobileAuthorizationCodeServiceProvider = mobileAuthorizationCodeServiceProvider;
    this.mobilePaymentsSdkAuthorizationServiceProvider = mobilePaymentsSdkAuthorizationServiceProvider;
    this.accountStatusInfoServiceProvider = accountStatusInfoServiceProvider;
    this.multipassAppServiceProvider = multipassAppServiceProvider;
    this.authHolderProvider = authHolderProvider;
    this.analyticsProvider = analyticsProvider;
    this.analyticsUpdaterProvider = analyticsUpdaterProvider;
    this.minesweeperProvider = minesweeperProvider;
    this.featureFlagsLoginFlowIntegrationProvider = featureFlagsLoginFlowIntegrationProvider;
    this.mainContextProvider = mainContextProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.clockSkewDetectorProvider = clockSkewDetectorProvider;
  }

  @Override
  public RealMobilePaymentsSdkAuthenticator get() {
    // Fifteen providers are resolved in parameter order, and minesweeperProvider is passed
    // unresolved, so the authenticator decides whether and when to obtain a Minesweeper. Each call
    // builds a new authenticator with freshly resolved values.
    return newInstance(resProvider.get(), uniqueProvider.get(), clockProvider.get(), clientIdProvider.get(), mobileAuthorizationCodeServiceProvider.get(), mobilePaymentsSdkAuthorizationServiceProvider.get(), accountStatusInfoServiceProvider.get(), multipassAppServiceProvider.get(), authHolderProvider.get(), analyticsProvider.get(), analyticsUpdaterProvider.get(), minesweeperProvider, featureFlagsLoginFlowIntegrationProvider.get(), mainContextProvider.get(), computationSchedulerProvider.get(), clockSkewDetectorProvider.get());
  }

  /**
   * Takes the same sixteen providers in the same order as the constructor; every parameter type is
   * different, so a misordered argument fails to compile.
   */
  public static RealMobilePaymentsSdkAuthenticator_Factory create(Provider<Resources> resProvider,
      Provider<Unique> uniqueProvider, Provider<Clock> clockProvider,
      Provider<String> clientIdProvider,
      Provider<MobileAuthorizationCodeService> mobileAuthorizationCodeServiceProvider,
      Provider<MobilePaymentsSdkAuthorizationService> mobilePaymentsSdkAuthorizationServiceProvider,
      Provider<AccountStatusInfoService> accountStatusInfoServiceProvider,
      Provider<MultipassAppService> multipassAppServiceProvider,
      Provider<MobilePaymentsSdkAuthenticationHolder> authHolderProvider,
      Provider<MobilePaymentsSdkAnalytics> analyticsProvider,
      Provider<AnalyticsEnvironment> analyticsUpdaterProvider,
      Provider<Minesweeper> minesweeperProvider,
      Provider<FeatureFlagsLoginFlowIntegration> featureFlagsLoginFlowIntegrationProvider,
      Provider<CoroutineContext> mainContextProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<ClockSkewDetector> clockSkewDetectorProvider) {
    return new RealMobilePaymentsSdkAuthenticator_Factory(resProvider, uniqueProvider, clockProvider, clientIdProvider, mobileAuthorizationCodeServiceProvider, mobilePaymentsSdkAuthorizationServiceProvider, accountStatusInfoServiceProvider, multipassAppServiceProvider, authHolderProvider, analyticsProvider, analyticsUpdaterProvider, minesweeperProvider, featureFlagsLoginFlowIntegrationProvider, mainContextProvider, computationSchedulerProvider, clockSkewDetectorProvider);
  }

  /**
   * Direct construction path for callers that already have resolved values; the Minesweeper
   * argument must still be a Provider, not an instance.
   */
  public static RealMobilePaymentsSdkAuthenticator newInstance(Resources res, Unique unique,
      Clock clock, String clientId,
      MobileAuthorizationCodeService mobileAuthorizationCodeService,
      MobilePaymentsSdkAuthorizationService mobilePaymentsSdkAuthorizationService,
      AccountStatusInfoService accountStatusInfoService,
      MultipassAppService multipassAppService, MobilePaymentsSdkAuthenticationHolder authHolder,
      MobilePaymentsSdkAnalytics analytics, AnalyticsEnvironment analyticsUpdater,
      Provider<Minesweeper> minesweeperProvider,
      FeatureFlagsLoginFlowIntegration featureFlagsLoginFlowIntegration,
      CoroutineContext mainContext, Scheduler computationScheduler,
      ClockSkewDetector clockSkewDetector) {
    // All sixteen arguments go to the authenticator's constructor unchanged and in the same order.
    return new RealMobilePaymentsSdkAuthenticator(res, unique, clock, clientId, mobileAuthorizationCodeService, mobilePaymentsSdkAuthorizationService, accountStatusInfoService, multipassAppService, authHolder, analytics, analyticsUpdater, minesweeperProvider, featureFlagsLoginFlowIntegration, mainContext, computationScheduler, clockSkewDetector);
  }
}
