/*
 * Builds AccessiblePinTutorialDialogFactory.Factory objects for Dagger by resolving a
 * BuyerLocaleOverride from its provider on each get() call. The override is then passed to the
 * Factory constructor through newInstance. create only wraps the provider, and no result is kept
 * here.
 */
package com.squareup.accessibility.pin.impl;

import com.squareup.buyer.language.BuyerLocaleOverride;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccessiblePinTutorialDialogFactory_Factory_Factory implements Factory<AccessiblePinTutorialDialogFactory.Factory> {
  private final Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider;

  public AccessiblePinTutorialDialogFactory_Factory_Factory(
      Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider) {
    this.buyerLocaleOverrideProvider = buyerLocaleOverrideProvider;
  }

  @Override
  public AccessiblePinTutorialDialogFactory.Factory get() {
    return newInstance(buyerLocaleOverrideProvider.get());
  }

  public static AccessiblePinTutorialDialogFactory_Factory_Factory create(
      Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider) {
    return new AccessiblePinTutorialDialogFactory_Factory_Factory(buyerLocaleOverrideProvider);
  }

  /**
   * Constructs the factory straight from an override the caller already holds, bypassing the
   * provider.
   */
  public static AccessiblePinTutorialDialogFactory.Factory newInstance(
      BuyerLocaleOverride buyerLocaleOverride) {
    return new AccessiblePinTutorialDialogFactory.Factory(buyerLocaleOverride);
  }
}
