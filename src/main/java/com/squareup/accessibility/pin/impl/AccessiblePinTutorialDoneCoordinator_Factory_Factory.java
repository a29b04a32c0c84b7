/*
 * Builds AccessiblePinTutorialDoneCoordinator.Factory objects for Dagger by resolving a
 * BuyerLocaleOverride from its provider on each get() call. The override is then passed to the
 * Factory constructor through newInstance. create only wraps the provider, and no result is kept
 * here.
 */
package com.squareup.accessibility.pin.impl;

import com.squareup.buyer.language.BuyerLocaleOverride;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccessiblePinTutorialDoneCoordinator_Factory_Factory implements Factory<AccessiblePinTutorialDoneCoordinator.Factory> {
  private final Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider;

  public AccessiblePinTutorialDoneCoordinator_Factory_Factory(
      Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider) {
    this.buyerLocaleOverrideProvider = buyerLocaleOverrideProvider;
  }

  @Override
  public AccessiblePinTutorialDoneCoordinator.Factory get() {
    return newInstance(buyerLocaleOverrideProvider.get());
  }

  public static AccessiblePinTutorialDoneCoordinator_Factory_Factory create(
      Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider) {
    return new AccessiblePinTutorialDoneCoordinator_Factory_Factory(buyerLocaleOverrideProvider);
  }

  /**
   * Constructs the factory straight from an override the caller already holds, bypassing the
   * provider.
   */
  public static AccessiblePinTutorialDoneCoordinator.Factory newInstance(
      BuyerLocaleOverride buyerLocaleOverride) {
    return new AccessiblePinTutorialDoneCoordinator.Factory(buyerLocaleOverride);
  }
}
