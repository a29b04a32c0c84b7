package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

/**
 * Tells bran to show a "Welcome" screen with some text on it.
 */
object FrontOfTransactionWelcomeDisplay : AbstractBranDisplay<
  FrontOfTransactionWelcomeRequest,
  FrontOfTransactionWelcomeResponse
  >(
    FrontOfTransactionWelcomeRequest::class.java,
    FrontOfTransactionWelcomeResponse::class.java
  )
