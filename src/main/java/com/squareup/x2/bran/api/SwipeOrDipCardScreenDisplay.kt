/*
 * Pairs SwipeOrDipCardScreenRequest with SwipeOrDipCardScreenResponse by passing both Java classes
 * to AbstractBranDisplay.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

object SwipeOrDipCardScreenDisplay : AbstractBranDisplay<SwipeOrDipCardScreenRequest, SwipeOrDipCardScreenResponse>(
    SwipeOrDipCardScreenRequest::class.java,
    SwipeOrDipCardScreenResponse::class.java
)
