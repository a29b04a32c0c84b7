package com.squareup.merchantimages

import android.widget.ImageView
import shadow.com.squareup.picasso.RequestCreator

/**
 * A #scoped service that is the glue between Picasso and our merchant image.
 */
interface MerchantImagePicasso {
  /**
   * Returns null when the merchant has no curated image, so callers must handle that case.
   */
  fun uri(merchantImage: WorkflowMerchantImage): String? = merchantImage.uri

  /**
   * Loads the image with the specified [configuration]. See [MerchantImageConfiguration].
   */
  fun load(
    merchantImage: WorkflowMerchantImage,
    configuration: MerchantImageConfiguration = MerchantImageConfiguration.Default
  ): RequestCreator

  /**
   * Can be used by rendering code as an operator or binding (don't use it as both at the
   * same time).
   *
   * Cancels any requests this loader has placed, and releases any resources held.
   */
  fun cancelRequest(imageView: ImageView)
}
