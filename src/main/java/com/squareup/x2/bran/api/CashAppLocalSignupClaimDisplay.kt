/*
 * Singleton that links the signup-claim request and response classes to AbstractBranDisplay by
 * their Java classes.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

object CashAppLocalSignupClaimDisplay : AbstractBranDisplay<
  CashAppLocalSignupClaimDisplayRequest,
  CashAppLocalSignupClaimDisplayResponse
>(
  CashAppLocalSignupClaimDisplayRequest::class.java,
  CashAppLocalSignupClaimDisplayResponse::class.java
)
