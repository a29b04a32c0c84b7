/*
 * Declares a singleton display that pairs ConfirmCartDisplayRequest with
 * ConfirmCartDisplayResponse by passing both classes to AbstractBranDisplay.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

object ConfirmCartDisplay :
    AbstractBranDisplay<ConfirmCartDisplayRequest, ConfirmCartDisplayResponse>(
        ConfirmCartDisplayRequest::class.java,
        ConfirmCartDisplayResponse::class.java
    )
