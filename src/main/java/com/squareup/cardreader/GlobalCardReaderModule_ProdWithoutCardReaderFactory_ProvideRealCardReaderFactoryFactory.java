/*
 * Dagger factory for RealCardReaderFactory from the ProdWithoutCardReaderFactory module. It keeps
 * the module and a provider for the MutableCardReaderHub. get resolves the hub and passes it to
 * the module method, and create just wraps both inputs. The static provideRealCardReaderFactory
 * can be called without a factory instance and applies the same null check.
 */
package com.squareup.cardreader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GlobalCardReaderModule_ProdWithoutCardReaderFactory_ProvideRealCardReaderFactoryFactory
    implements Factory<RealCardReaderFactory> {
  private final GlobalCardReaderModule.ProdWithoutCardReaderFactory module;
  private final Provider<MutableCardReaderHub> cardReaderHubProvider;

  public GlobalCardReaderModule_ProdWithoutCardReaderFactory_ProvideRealCardReaderFactoryFactory(
      GlobalCardReaderModule.ProdWithoutCardReaderFactory module,
      Provider<MutableCardReaderHub> cardReaderHubProvider) {
    this.module = module;
    this.cardReaderHubProvider = cardReaderHubProvider;
  }

  @Override
  public RealCardReaderFactory get() {
    // The hub is fetched from its provider on every call, and each call yields a new
    // RealCardReaderFactory built around it.
    return provideRealCardReaderFactory(module, cardReaderHubProvider.get());
  }

  public static GlobalCardReaderModule_ProdWithoutCardReaderFactory_ProvideRealCardReaderFactoryFactory create(
      GlobalCardReaderModule.ProdWithoutCardReaderFactory module,
      Provider<MutableCardReaderHub> cardReaderHubProvider) {
    return new GlobalCardReaderModule_ProdWithoutCardReaderFactory_ProvideRealCardReaderFactoryFactory(
        module, cardReaderHubProvider);
  }

  public static RealCardReaderFactory provideRealCardReaderFactory(
      GlobalCardReaderModule.ProdWithoutCardReaderFactory instance,
      MutableCardReaderHub cardReaderHub) {
    return Preconditions.checkNotNull(instance.provideRealCardReaderFactory(cardReaderHub), "Cannot return null from a non-@Nullable @Provides method");
  }
}
