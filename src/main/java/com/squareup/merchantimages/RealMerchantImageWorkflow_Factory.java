/*
 * Supplies RealMerchantImageWorkflow to Dagger by resolving the CuratedImage provider on each get
 * call, so every call builds a new workflow around whatever CuratedImage the provider returns.
 */
package com.squareup.merchantimages;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealMerchantImageWorkflow_Factory implements Factory<RealMerchantImageWorkflow> {
  /**
   * When MerchantImagesModule is installed this yields a RealCuratedImage.
   */
  private final Provider<CuratedImage> curatedImageProvider;

  public RealMerchantImageWorkflow_Factory(Provider<CuratedImage> curatedImageProvider) {
    this.curatedImageProvider = curatedImageProvider;
  }

  @Override
  public RealMerchantImageWorkflow get() {
    return newInstance(curatedImageProvider.get());
  }

  public static RealMerchantImageWorkflow_Factory create(
      Provider<CuratedImage> curatedImageProvider) {
    return new RealMerchantImageWorkflow_Factory(curatedImageProvider);
  }

  public static RealMerchantImageWorkflow newInstance(CuratedImage curatedImage) {
    return new RealMerchantImageWorkflow(curatedImage);
  }
}
