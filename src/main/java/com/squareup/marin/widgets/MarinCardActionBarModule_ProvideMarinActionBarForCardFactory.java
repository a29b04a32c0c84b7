/*
 * Serves the module's static provider as a stateless singleton Factory. create() returns the one
 * held instance, and get() delegates to the static method, which calls the module and throws if
 * the result is null.
 */
package com.squareup.marin.widgets;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarinCardActionBarModule_ProvideMarinActionBarForCardFactory
    implements Factory<MarinCardActionBar> {
  @Override
  public MarinCardActionBar get() {
    return provideMarinActionBarForCard();
  }

  public static MarinCardActionBarModule_ProvideMarinActionBarForCardFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MarinCardActionBar provideMarinActionBarForCard() {
    return Preconditions.checkNotNullFromProvides(MarinCardActionBarModule.provideMarinActionBarForCard());
  }

  /**
   * Holder idiom: the instance is built when create() first touches this class, and JVM class
   * initialization keeps it single.
   */
  private static final class InstanceHolder {
    private static final MarinCardActionBarModule_ProvideMarinActionBarForCardFactory INSTANCE = new MarinCardActionBarModule_ProvideMarinActionBarForCardFactory();
  }
}
