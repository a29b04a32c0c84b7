/*
 * Declares a display singleton that pairs DipErrorDisplayRequest with DipErrorDisplayResponse by
 * passing both classes to AbstractBranDisplay.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

object DipErrorDisplay : AbstractBranDisplay<DipErrorDisplayRequest, DipErrorDisplayResponse>(
  DipErrorDisplayRequest::class.java,
  DipErrorDisplayResponse::class.java
)
