/*
 * Dagger factory that builds RealSignatureViewFactory from two providers: feature settings and the
 * signature layout runner factory. Each get() asks both providers for a value and passes them
 * through newInstance, so nothing is cached in this class.
 */
package com.squareup.checkoutflow.core.signature.impl;

import com.squareup.settings.server.Features;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealSignatureViewFactory_Factory implements Factory<RealSignatureViewFactory> {
  private final Provider<Features> featuresProvider;

  private final Provider<SignatureLayoutRunner.Factory> signatureLayoutRunnerFactoryProvider;

  public RealSignatureViewFactory_Factory(Provider<Features> featuresProvider,
      Provider<SignatureLayoutRunner.Factory> signatureLayoutRunnerFactoryProvider) {
    this.featuresProvider = featuresProvider;
    this.signatureLayoutRunnerFactoryProvider = signatureLayoutRunnerFactoryProvider;
  }

  @Override
  public RealSignatureViewFactory get() {
    // Providers are read in constructor-argument order, features first. Whether a provider hands
    // back a shared or a fresh object depends on the binding that supplies it, not on this
    // factory.
    return newInstance(featuresProvider.get(), signatureLayoutRunnerFactoryProvider.get());
  }

  public static RealSignatureViewFactory_Factory create(
      Provider<Features> featuresProvider,
      Provider<SignatureLayoutRunner.Factory> signatureLayoutRunnerFactoryProvider) {
    return new RealSignatureViewFactory_Factory(featuresProvider, signatureLayoutRunnerFactoryProvider);
  }

  public static RealSignatureViewFactory newInstance(Features features,
      SignatureLayoutRunner.Factory signatureLayoutRunnerFactory) {
    return new RealSignatureViewFactory(features, signatureLayoutRunnerFactory);
  }
}
