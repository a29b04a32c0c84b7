/*
 * Supplies the initial WarningScreenData by calling a given screen's Module with a Res from a
 * provider, and rejects a null result.
 */
package com.squareup.ui.main.errors;

import com.squareup.util.Res;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoPaymentWarningScreen_Module_ProvideInitialViewDataFactory
    implements Factory<WarningScreenData> {
  private final NoPaymentWarningScreen.Module module;

  private final Provider<Res> resProvider;

  public NoPaymentWarningScreen_Module_ProvideInitialViewDataFactory(
      NoPaymentWarningScreen.Module module, Provider<Res> resProvider) {
    this.module = module;
    this.resProvider = resProvider;
  }

  @Override
  public WarningScreenData get() {
    // Res is fetched on each call and then goes through the same null check as the static helper.
    return provideInitialViewData(module, resProvider.get());
  }

  public static NoPaymentWarningScreen_Module_ProvideInitialViewDataFactory create(
      NoPaymentWarningScreen.Module module, Provider<Res> resProvider) {
    return new NoPaymentWarningScreen_Module_ProvideInitialViewDataFactory(module, resProvider);
  }

  public static WarningScreenData provideInitialViewData(
      NoPaymentWarningScreen.Module module, Res res) {
    // If the subclass's getInitialViewData returns null, this throws a NullPointerException with
    // this message, so the failure shows up here rather than inside the runner.
    return Preconditions.checkNotNull(
        module.provideInitialViewData(res),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
