/*
 * Supplies WarningScreenData by calling the screen's Module with a Res taken from its provider on
 * each get(). The static provideInitialViewData turns a null result into a NullPointerException
 * carrying the message below.
 */
package com.squareup.ui.buyer.error;

import com.squareup.ui.buyer.error.SwipeDipTapEmvWarningScreen.Module;
import com.squareup.ui.main.errors.WarningScreenData;
import com.squareup.util.Res;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SwipeDipTapEmvWarningScreen_Module_ProvideInitialViewDataFactory
    implements Factory<WarningScreenData> {
  private final Module module;

  private final Provider<Res> resProvider;

  public SwipeDipTapEmvWarningScreen_Module_ProvideInitialViewDataFactory(Module module,
      Provider<Res> resProvider) {
    this.module = module;
    this.resProvider = resProvider;
  }

  @Override
  public WarningScreenData get() {
    return provideInitialViewData(module, resProvider.get());
  }

  public static SwipeDipTapEmvWarningScreen_Module_ProvideInitialViewDataFactory create(
      Module module, Provider<Res> resProvider) {
    return new SwipeDipTapEmvWarningScreen_Module_ProvideInitialViewDataFactory(module, resProvider);
  }

  public static WarningScreenData provideInitialViewData(Module instance, Res res) {
    return Preconditions.checkNotNull(instance.provideInitialViewData(res), "Cannot return null from a non-@Nullable @Provides method");
  }
}
