/*
 * Assembles RealSecureTouchWorkflowResultRunner from the SecureTouchFeature, a
 * SecureTouchResultRelay, the RealCurrentSecureTouchMode and a SecureTouchAnalyticsLogger.Factory.
 * The providers are captured in the constructor, and each get() resolves them together and builds
 * a new runner. RealSecureTouchWorkflowRunner_Factory takes this runner type as a dependency, so
 * its get() path can reach this one.
 */
package com.squareup.securetouch;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealSecureTouchWorkflowResultRunner_Factory implements Factory<RealSecureTouchWorkflowResultRunner> {
  private final Provider<SecureTouchFeature> featureProvider;

  /**
   * Typed as SecureTouchResultRelay, not as the SecureTouchWorkflowResultRelay that has its own
   * factory in this package; the implementation that arrives depends on the graph's binding.
   */
  private final Provider<SecureTouchResultRelay> relayProvider;

  private final Provider<RealCurrentSecureTouchMode> modeProvider;

  private final Provider<SecureTouchAnalyticsLogger.Factory> loggerFactoryProvider;

  public RealSecureTouchWorkflowResultRunner_Factory(
      Provider<SecureTouchFeature> featureProvider,
      Provider<SecureTouchResultRelay> relayProvider,
      Provider<RealCurrentSecureTouchMode> modeProvider,
      Provider<SecureTouchAnalyticsLogger.Factory> loggerFactoryProvider) {
    this.featureProvider = featureProvider;
    this.relayProvider = relayProvider;
    this.modeProvider = modeProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public RealSecureTouchWorkflowResultRunner get() {
    return newInstance(featureProvider.get(), relayProvider.get(), modeProvider.get(), loggerFactoryProvider.get());
  }

  public static RealSecureTouchWorkflowResultRunner_Factory create(
      Provider<SecureTouchFeature> featureProvider, Provider<SecureTouchResultRelay> relayProvider,
      Provider<RealCurrentSecureTouchMode> modeProvider,
      Provider<SecureTouchAnalyticsLogger.Factory> loggerFactoryProvider) {
    return new RealSecureTouchWorkflowResultRunner_Factory(featureProvider, relayProvider, modeProvider, loggerFactoryProvider);
  }

  /**
   * The parameters relayer and modeRelay receive the values that get() resolves from relayProvider
   * and modeProvider; the logger arrives as a factory object, not as a logger.
   */
  public static RealSecureTouchWorkflowResultRunner newInstance(SecureTouchFeature feature,
      SecureTouchResultRelay relayer, RealCurrentSecureTouchMode modeRelay,
      SecureTouchAnalyticsLogger.Factory loggerFactory) {
    return new RealSecureTouchWorkflowResultRunner(feature, relayer, modeRelay, loggerFactory);
  }
}
