/*
 * Binds the merchant image interfaces to their implementations; RealCuratedImage serves both
 * CuratedImage and MerchantImagePicasso, and RealMerchantImageWorkflow serves
 * MerchantImageWorkflow.
 */
package com.squareup.merchantimages;

import dagger.Binds;
import dagger.Module;

@Module public abstract class MerchantImagesModule {
  @Binds abstract MerchantImageWorkflow bindMerchantImageWorkflow(
      RealMerchantImageWorkflow workflow);

  @Binds abstract CuratedImage provideCuratedImage(RealCuratedImage realCuratedImage);

  @Binds abstract MerchantImagePicasso bindMerchantImagePicasso(RealCuratedImage realCuratedImage);
}
