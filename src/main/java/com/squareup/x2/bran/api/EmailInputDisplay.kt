/*
 * Binds EmailInputDisplayRequest and EmailInputDisplayResponse as one display's request and
 * response types.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

object EmailInputDisplay :
  AbstractBranDisplay<EmailInputDisplayRequest, EmailInputDisplayResponse>(
      EmailInputDisplayRequest::class.java,
      EmailInputDisplayResponse::class.java
  )
