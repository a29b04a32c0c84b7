/*
 * Extends ImageView with a helper that requests the merchant image in its darkened configuration
 * through MerchantImagePicasso and passes that request to loadAfterMeasure, together with a block
 * that sets the overlay view's background.
 */
package com.squareup.loyalty.enrollment

import android.view.View
import android.widget.ImageView
import com.squareup.merchantimages.MerchantImageConfiguration
import com.squareup.merchantimages.MerchantImagePicasso
import com.squareup.merchantimages.WorkflowMerchantImage
import com.squareup.sdk.reader.api.R
import com.squareup.ui.buyer.loadAfterMeasure

/**
 * Loads the merchant's background image only when it is finished measuring.
 */
fun ImageView.loadMerchantBackground(
  merchantImagePicasso: MerchantImagePicasso,
  workflowMerchantImage: WorkflowMerchantImage?,
  merchantImageOverlay: View
) {
  // With a null image nothing is loaded and the overlay keeps whatever background it already has.
  if (workflowMerchantImage != null) {
    loadAfterMeasure(
        merchantImagePicasso.load(
            workflowMerchantImage,
            MerchantImageConfiguration.Darkened
        )
    ) {
      merchantImageOverlay.setBackgroundResource(R.color.loyalty_enrollment_merchant_background_translucent)
    }
  }
}
