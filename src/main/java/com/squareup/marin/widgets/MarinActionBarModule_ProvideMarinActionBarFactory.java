/*
 * Supplies MarinActionBar instances to Dagger by calling the module's static provider, which
 * builds a new bar on every call, and fails if that provider returns null.
 */
package com.squareup.marin.widgets;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarinActionBarModule_ProvideMarinActionBarFactory
    implements Factory<MarinActionBar> {
  @Override
  public MarinActionBar get() {
    return provideMarinActionBar();
  }

  public static MarinActionBarModule_ProvideMarinActionBarFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MarinActionBar provideMarinActionBar() {
    return Preconditions.checkNotNullFromProvides(MarinActionBarModule.provideMarinActionBar());
  }

  /**
   * The holder class delays building the one shared factory until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final MarinActionBarModule_ProvideMarinActionBarFactory INSTANCE =
        new MarinActionBarModule_ProvideMarinActionBarFactory();
  }
}
