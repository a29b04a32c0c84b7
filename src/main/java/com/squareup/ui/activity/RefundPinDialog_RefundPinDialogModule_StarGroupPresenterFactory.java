/*
 * Dagger Factory for the StarGroupMessagePresenter. Each get calls the module, which builds a new
 * presenter every time, so two gets do not share one instance unless a scope caches it.
 */
package com.squareup.ui.activity;

import com.squareup.ui.buyer.emv.pinpad.StarGroupMessagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RefundPinDialog_RefundPinDialogModule_StarGroupPresenterFactory implements Factory<StarGroupMessagePresenter> {
  private final RefundPinDialog.RefundPinDialogModule module;

  public RefundPinDialog_RefundPinDialogModule_StarGroupPresenterFactory(
      RefundPinDialog.RefundPinDialogModule module) {
    this.module = module;
  }

  @Override
  public StarGroupMessagePresenter get() {
    return starGroupPresenter(module);
  }

  public static RefundPinDialog_RefundPinDialogModule_StarGroupPresenterFactory create(
      RefundPinDialog.RefundPinDialogModule module) {
    return new RefundPinDialog_RefundPinDialogModule_StarGroupPresenterFactory(module);
  }

  public static StarGroupMessagePresenter starGroupPresenter(
      RefundPinDialog.RefundPinDialogModule instance) {
    // Throws, with the given message, if the module returns null.
    return Preconditions.checkNotNull(instance.starGroupPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
