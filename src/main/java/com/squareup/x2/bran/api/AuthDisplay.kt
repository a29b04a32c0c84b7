/*
 * Pairs AuthDisplayRequest with AuthDisplayResponse as one display object.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

object AuthDisplay : AbstractBranDisplay<AuthDisplayRequest, AuthDisplayResponse>(
  AuthDisplayRequest::class.java,
  AuthDisplayResponse::class.java)
