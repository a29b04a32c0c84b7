/*
 * Dagger factory for RealCardReaderListeners. Both get and the static method call the module's
 * provider, which creates a new RealCardReaderListeners on every call, and the result is
 * null-checked.
 */
package com.squareup.cardreader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalCardReaderModule_ProvideRealCardReaderListenersFactory
    implements Factory<RealCardReaderListeners> {
  private final GlobalCardReaderModule module;

  public GlobalCardReaderModule_ProvideRealCardReaderListenersFactory(
      GlobalCardReaderModule module) {
    this.module = module;
  }

  @Override
  public RealCardReaderListeners get() {
    return provideRealCardReaderListeners(module);
  }

  public static GlobalCardReaderModule_ProvideRealCardReaderListenersFactory create(
      GlobalCardReaderModule module) {
    return new GlobalCardReaderModule_ProvideRealCardReaderListenersFactory(module);
  }

  public static RealCardReaderListeners provideRealCardReaderListeners(GlobalCardReaderModule instance) {
    return Preconditions.checkNotNull(instance.provideRealCardReaderListeners(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
