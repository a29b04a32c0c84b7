package com.squareup.merchantimages

/**
 * Configuration options for loading merchant images.
 *
 * You can add other states here later to support different ways to load the image, e.g.
 * variations for blur radius, dark vs light backgrounds, "pre-darkened" images, grayscale, etc.
 */
sealed class MerchantImageConfiguration {
  /**
   * Loads the image without any extra treatment, as opposed to Darkened.
   */
  object Default : MerchantImageConfiguration()

  /**
   * A subtle darkening is applied to the merchant image. Used to maintain text contrast with the
   * image.
   */
  object Darkened : MerchantImageConfiguration()
}
