/*
 * Pairs the custom tip request and response classes into a single display object.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

object CustomTipDisplay : AbstractBranDisplay<CustomTipDisplayRequest, CustomTipDisplayResponse>(
    CustomTipDisplayRequest::class.java,
    CustomTipDisplayResponse::class.java
)
