/*
 * Produces EnableAccessibleKeypadDialogFactory.Factory, a nested factory type, from a
 * BuyerLocaleOverride; Dagger calls create() once with the provider, and each later get() resolves
 * the override and delegates to newInstance.
 */
package com.squareup.securetouch;

import com.squareup.buyer.language.BuyerLocaleOverride;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnableAccessibleKeypadDialogFactory_Factory_Factory implements Factory<EnableAccessibleKeypadDialogFactory.Factory> {
  private final Provider<BuyerLocaleOverride> overrideProvider;

  public EnableAccessibleKeypadDialogFactory_Factory_Factory(
      Provider<BuyerLocaleOverride> overrideProvider) {
    this.overrideProvider = overrideProvider;
  }

  @Override
  public EnableAccessibleKeypadDialogFactory.Factory get() {
    return newInstance(overrideProvider.get());
  }

  public static EnableAccessibleKeypadDialogFactory_Factory_Factory create(
      Provider<BuyerLocaleOverride> overrideProvider) {
    return new EnableAccessibleKeypadDialogFactory_Factory_Factory(overrideProvider);
  }

  /**
   * Static entry point for a caller that already holds an override and has no Provider; it passes
   * the value straight to the nested Factory's constructor.
   */
  public static EnableAccessibleKeypadDialogFactory.Factory newInstance(
      BuyerLocaleOverride override) {
    return new EnableAccessibleKeypadDialogFactory.Factory(override);
  }
}
