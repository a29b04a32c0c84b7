/*
 * Declares the display pairing DismissibleErrorDisplayRequest with
 * DismissibleErrorDisplayResponse, passing both Java classes to AbstractBranDisplay.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

object DismissibleErrorDisplay :
    AbstractBranDisplay<DismissibleErrorDisplayRequest, DismissibleErrorDisplayResponse>(
      DismissibleErrorDisplayRequest::class.java, DismissibleErrorDisplayResponse::class.java)
