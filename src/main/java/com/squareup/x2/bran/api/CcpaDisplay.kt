/*
 * Binds the CCPA display to its request and response message classes.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

public object CcpaDisplay : AbstractBranDisplay<CcpaDisplayRequest, CcpaDisplayResponse>(
  CcpaDisplayRequest::class.java,
  CcpaDisplayResponse::class.java,
)
