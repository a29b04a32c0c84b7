/*
 * Pairs the QR code signup display's request message class with its response class for
 * AbstractBranDisplay.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

object CashAppLocalSignupQrCodeDisplay : AbstractBranDisplay<CashAppLocalSignupQrCodeDisplayRequest, CashAppLocalSignupQrCodeDisplayResponse>(
  CashAppLocalSignupQrCodeDisplayRequest::class.java, CashAppLocalSignupQrCodeDisplayResponse::class.java
)
