/*
 * Describes an app event named deposits_debit_verification_email. The description has a fixed
 * default, so callers may pass only the success flag and leave the error null.
 */
package com.squareup.log.deposits

import com.squareup.eventstream.v2.AppEvent

class DebitVerificationEmailEvent(
  private val deposits_debit_verification_email_description: String = "Settings Instant Deposit: Resend Email Attempt",
  private val deposits_debit_verification_email_is_successful: Boolean,
  private val deposits_debit_verification_email_error: String? = null
) : AppEvent("deposits_debit_verification_email")
