/*
 * Binds the pay-with-card request and response message classes to AbstractBranDisplay through
 * their Java classes.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

object ConfirmPayWithCardDisplay : AbstractBranDisplay<ConfirmPayWithCardDisplayRequest, ConfirmPayWithCardDisplayResponse>(
  ConfirmPayWithCardDisplayRequest::class.java,
  ConfirmPayWithCardDisplayResponse::class.java
)
