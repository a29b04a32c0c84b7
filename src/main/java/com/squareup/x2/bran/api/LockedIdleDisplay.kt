package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

/**
 * Bran display for the locked idle screen.
 */
object LockedIdleDisplay : AbstractBranDisplay<LockedIdleDisplayRequest, LockedIdleDisplayResponse>(
  LockedIdleDisplayRequest::class.java,
  LockedIdleDisplayResponse::class.java
)
