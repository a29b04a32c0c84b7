/*
 * Ties PickLanguageDisplayRequest to PickLanguageDisplayResponse as one display by passing both
 * classes to AbstractBranDisplay.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

object PickLanguageDisplay :
    AbstractBranDisplay<PickLanguageDisplayRequest, PickLanguageDisplayResponse>(
    PickLanguageDisplayRequest::class.java, PickLanguageDisplayResponse::class.java)
