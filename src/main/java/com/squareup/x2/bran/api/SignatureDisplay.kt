/*
 * Declares the signature display by passing its request and response message classes to
 * AbstractBranDisplay.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

object SignatureDisplay : AbstractBranDisplay<SignatureDisplayRequest, SignatureDisplayResponse>(
  SignatureDisplayRequest::class.java,
  SignatureDisplayResponse::class.java
)
