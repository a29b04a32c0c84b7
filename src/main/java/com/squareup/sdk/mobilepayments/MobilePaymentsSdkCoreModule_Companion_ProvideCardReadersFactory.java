/*
 * Produces the Cardreaders binding by passing the module another Cardreaders instance, from its
 * own provider, together with the Environment; the module's method decides what is returned.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.cardreaders.Cardreaders;
import com.squareup.sdk.mobilepayments.environment.Environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobilePaymentsSdkCoreModule_Companion_ProvideCardReadersFactory implements Factory<Cardreaders> {
  /**
   * Source of the Cardreaders value given to the module as input, kept apart from the Cardreaders
   * this factory outputs.
   */
  private final Provider<Cardreaders> cdxCardreadersProvider;

  private final Provider<Environment> environmentProvider;

  public MobilePaymentsSdkCoreModule_Companion_ProvideCardReadersFactory(
      Provider<Cardreaders> cdxCardreadersProvider, Provider<Environment> environmentProvider) {
    this.cdxCardreadersProvider = cdxCardreadersProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public Cardreaders get() {
    // Both providers are queried afresh on each call; nothing is kept between calls.
    return provideCardReaders(cdxCardreadersProvider.get(), environmentProvider.get());
  }

  public static MobilePaymentsSdkCoreModule_Companion_ProvideCardReadersFactory create(
      Provider<Cardreaders> cdxCardreadersProvider, Provider<Environment> environmentProvider) {
    return new MobilePaymentsSdkCoreModule_Companion_ProvideCardReadersFactory(cdxCardreadersProvider, environmentProvider);
  }

  /**
   * Usable without a factory when the caller already has both values; checkNotNullFromProvides
   * turns a null module result into NullPointerException.
   */
  public static Cardreaders provideCardReaders(Cardreaders cdxCardreaders,
      Environment environment) {
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkCoreModule.Companion.provideCardReaders(cdxCardreaders, environment));
  }
}
