/*
 * Dagger factory for StarGroupMessagePresenter. Each get() calls
 * PinScreenModule.starGroupPresenter on the held module, and that method builds a new presenter on
 * every call, with a null result rejected.
 */
package com.squareup.ui.buyer.emv.pinpad;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PinPadDialogScreen_PinScreenModule_StarGroupPresenterFactory implements Factory<StarGroupMessagePresenter> {
  private final PinPadDialogScreen.PinScreenModule module;

  public PinPadDialogScreen_PinScreenModule_StarGroupPresenterFactory(
      PinPadDialogScreen.PinScreenModule module) {
    this.module = module;
  }

  @Override
  public StarGroupMessagePresenter get() {
    return starGroupPresenter(module);
  }

  public static PinPadDialogScreen_PinScreenModule_StarGroupPresenterFactory create(
      PinPadDialogScreen.PinScreenModule module) {
    return new PinPadDialogScreen_PinScreenModule_StarGroupPresenterFactory(module);
  }

  public static StarGroupMessagePresenter starGroupPresenter(
      PinPadDialogScreen.PinScreenModule instance) {
    return Preconditions.checkNotNull(instance.starGroupPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
