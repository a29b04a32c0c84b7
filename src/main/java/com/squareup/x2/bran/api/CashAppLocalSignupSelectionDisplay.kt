/*
 * Binds the selection request and response types to the display base class by passing their Java
 * classes to its constructor.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

object CashAppLocalSignupSelectionDisplay : AbstractBranDisplay<CashAppLocalSignupSelectionDisplayRequest, CashAppLocalSignupSelectionDisplayResponse>(
  CashAppLocalSignupSelectionDisplayRequest::class.java, CashAppLocalSignupSelectionDisplayResponse::class.java)
