/*
 * Pairs the phone-entry signup display's request message class with its response class for
 * AbstractBranDisplay.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

object CashAppLocalSignupPhoneEntryDisplay : AbstractBranDisplay<CashAppLocalSignupPhoneDisplayRequest, CashAppLocalSignupPhoneDisplayResponse>(
  CashAppLocalSignupPhoneDisplayRequest::class.java, CashAppLocalSignupPhoneDisplayResponse::class.java
)
