/*
 * Declares the display that pairs DipPreparingDisplayRequest with DipPreparingDisplayResponse
 * through their Java classes.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

object DipPreparingDisplay : AbstractBranDisplay<DipPreparingDisplayRequest, DipPreparingDisplayResponse>(
    DipPreparingDisplayRequest::class.java, 
    DipPreparingDisplayResponse::class.java
)
