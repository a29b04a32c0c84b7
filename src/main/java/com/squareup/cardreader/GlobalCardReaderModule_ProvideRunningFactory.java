/*
 * Dagger factory for the Running flag. get resolves the CardReaderPauseAndResumer and asks the
 * module for its running state. The answer is boxed as a Boolean and null-checked.
 */
package com.squareup.cardreader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GlobalCardReaderModule_ProvideRunningFactory implements Factory<Boolean> {
  private final GlobalCardReaderModule module;
  private final Provider<CardReaderPauseAndResumer> cardReaderPauseAndResumerProvider;

  public GlobalCardReaderModule_ProvideRunningFactory(
      GlobalCardReaderModule module,
      Provider<CardReaderPauseAndResumer> cardReaderPauseAndResumerProvider) {
    this.module = module;
    this.cardReaderPauseAndResumerProvider = cardReaderPauseAndResumerProvider;
  }

  @Override
  public Boolean get() {
    // The tracker is resolved and queried on every get, so each call reflects the state at that
    // moment rather than a cached value.
    return provideRunning(module, cardReaderPauseAndResumerProvider.get());
  }

  public static GlobalCardReaderModule_ProvideRunningFactory create(
      GlobalCardReaderModule module,
      Provider<CardReaderPauseAndResumer> cardReaderPauseAndResumerProvider) {
    return new GlobalCardReaderModule_ProvideRunningFactory(module, cardReaderPauseAndResumerProvider);
  }

  public static Boolean provideRunning(
      GlobalCardReaderModule instance,
      CardReaderPauseAndResumer pauseAndResumer) {
    return Preconditions.checkNotNull(instance.provideRunning(pauseAndResumer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
