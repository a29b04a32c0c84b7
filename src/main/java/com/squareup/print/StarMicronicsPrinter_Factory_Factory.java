/*
 * Dagger provider for StarMicronicsPrinter.Factory that asks the Clock provider for a clock on
 * each get call and wraps it in a new factory.
 */
package com.squareup.print;

import com.squareup.util.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StarMicronicsPrinter_Factory_Factory implements Factory<StarMicronicsPrinter.Factory> {
  private final Provider<Clock> clockProvider;

  public StarMicronicsPrinter_Factory_Factory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public StarMicronicsPrinter.Factory get() {
    return newInstance(clockProvider.get());
  }

  public static StarMicronicsPrinter_Factory_Factory create(Provider<Clock> clockProvider) {
    return new StarMicronicsPrinter_Factory_Factory(clockProvider);
  }

  /**
   * Static entry point that skips the provider when a Clock is already at hand.
   */
  public static StarMicronicsPrinter.Factory newInstance(Clock clock) {
    return new StarMicronicsPrinter.Factory(clock);
  }
}
