/*
 * Builds a SeparateCustomEvenCoordinator.Factory for Dagger from a Money formatter and a Res, each
 * taken from its own injected provider. get() reads both and passes them to newInstance, which
 * calls the constructor with formatter first.
 */
package com.squareup.checkoutflow.separatetender;

import com.squareup.protos.common.Money;
import com.squareup.text.Formatter;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeparateCustomEvenCoordinator_Factory_Factory implements Factory<SeparateCustomEvenCoordinator.Factory> {
  private final Provider<Formatter<Money>> formatterProvider;

  private final Provider<Res> resProvider;

  public SeparateCustomEvenCoordinator_Factory_Factory(
      Provider<Formatter<Money>> formatterProvider,
      Provider<Res> resProvider) {
    this.formatterProvider = formatterProvider;
    this.resProvider = resProvider;
  }

  @Override
  public SeparateCustomEvenCoordinator.Factory get() {
    // Reads the providers again on every call and creates a new Factory each time; nothing is
    // cached here.
    return newInstance(formatterProvider.get(), resProvider.get());
  }

  public static SeparateCustomEvenCoordinator_Factory_Factory create(
      Provider<Formatter<Money>> formatterProvider, Provider<Res> resProvider) {
    return new SeparateCustomEvenCoordinator_Factory_Factory(formatterProvider, resProvider);
  }

  /**
   * Lets callers that already hold a formatter and a Res build the Factory without providers.
   */
  public static SeparateCustomEvenCoordinator.Factory newInstance(Formatter<Money> formatter, Res res) {
    return new SeparateCustomEvenCoordinator.Factory(formatter, res);
  }
}
