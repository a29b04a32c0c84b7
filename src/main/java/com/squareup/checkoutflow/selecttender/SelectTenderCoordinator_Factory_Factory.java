/*
 * Builds a SelectTenderCoordinator.Factory for Dagger from a Money formatter and a Res, each taken
 * from its own injected provider. get() reads both and passes them, formatter first, to
 * newInstance, which calls the constructor.
 */
package com.squareup.checkoutflow.selecttender;

import com.squareup.protos.common.Money;
import com.squareup.text.Formatter;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectTenderCoordinator_Factory_Factory implements Factory<SelectTenderCoordinator.Factory> {
  private final Provider<Formatter<Money>> formatterProvider;

  private final Provider<Res> resProvider;

  public SelectTenderCoordinator_Factory_Factory(Provider<Formatter<Money>> formatterProvider,
      Provider<Res> resProvider) {
    this.formatterProvider = formatterProvider;
    this.resProvider = resProvider;
  }

  @Override
  public SelectTenderCoordinator.Factory get() {
    // Reads the providers again on every call, so each returned Factory uses whatever formatter
    // and Res the providers give at that moment.
    return newInstance(formatterProvider.get(), resProvider.get());
  }

  public static SelectTenderCoordinator_Factory_Factory create(
      Provider<Formatter<Money>> formatterProvider, Provider<Res> resProvider) {
    return new SelectTenderCoordinator_Factory_Factory(formatterProvider, resProvider);
  }

  /**
   * The argument order here must match the Factory constructor: formatter first, then Res.
   */
  public static SelectTenderCoordinator.Factory newInstance(Formatter<Money> formatter, Res res) {
    return new SelectTenderCoordinator.Factory(formatter, res);
  }
}
