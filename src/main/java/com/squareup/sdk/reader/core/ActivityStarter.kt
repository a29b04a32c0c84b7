package com.squareup.sdk.reader.core

import com.squareup.sdk.reader.checkout.CheckoutParameters

/**
 * Starts the SDK's own activities for a result; [ResultFragment] implements it and receives the
 * results.
 */
interface ActivityStarter {
  fun startCheckoutActivity(checkoutParameters: CheckoutParameters)

  fun startReaderSettingsActivity()

  fun startStoreCardActivity(customerId: String)
}
