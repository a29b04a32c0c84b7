/*
 * Singleton display that hands the reminder request and response classes to the
 * AbstractBranDisplay base.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

public object CashAppLocalSignupReminderDisplay : AbstractBranDisplay<CashAppLocalSignupReminderDisplayRequest,
  CashAppLocalSignupReminderDisplayResponse>(CashAppLocalSignupReminderDisplayRequest::class.java,
  CashAppLocalSignupReminderDisplayResponse::class.java)
