/*
 * Passes the checkout link QR code request and response classes to AbstractBranDisplay.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

public object CheckoutLinkQrCodeDisplay : AbstractBranDisplay<CheckoutLinkQrCodeDisplayRequest, CheckoutLinkQrCodeDisplayResponse>(
  CheckoutLinkQrCodeDisplayRequest::class.java,
  CheckoutLinkQrCodeDisplayResponse::class.java
) {
}
