/*
 * Pairs DoneDisplayRequest with DoneDisplayResponse as the message classes of a singleton display.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

public object DoneDisplay : AbstractBranDisplay<DoneDisplayRequest, DoneDisplayResponse>(
    DoneDisplayRequest::class.java,
    DoneDisplayResponse::class.java
)
