/*
 * Dagger factory for the nested CheckoutCompleteLayoutRunner.Factory type, which needs only a
 * MerchantImagePicasso. create wraps the provider, and get resolves it and delegates to
 * newInstance.
 */
package com.squareup.checkoutflow.core.complete;

import com.squareup.merchantimages.MerchantImagePicasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutCompleteLayoutRunner_Factory_Factory implements Factory<CheckoutCompleteLayoutRunner.Factory> {
  private final Provider<MerchantImagePicasso> picassoProvider;

  public CheckoutCompleteLayoutRunner_Factory_Factory(
      Provider<MerchantImagePicasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  /**
   * Each call pulls the picasso dependency from its provider at that moment and returns a new
   * layout runner factory.
   */
  @Override public CheckoutCompleteLayoutRunner.Factory get() {
    return newInstance(picassoProvider.get());
  }

  public static CheckoutCompleteLayoutRunner_Factory_Factory create(
      Provider<MerchantImagePicasso> picassoProvider) {
    return new CheckoutCompleteLayoutRunner_Factory_Factory(picassoProvider);
  }

  public static CheckoutCompleteLayoutRunner.Factory newInstance(
      MerchantImagePicasso picasso) {
    return new CheckoutCompleteLayoutRunner.Factory(picasso);
  }
}
