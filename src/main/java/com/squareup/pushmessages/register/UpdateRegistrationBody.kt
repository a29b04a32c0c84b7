/*
 * Carries a push token and its gateway as the registration update request body.
 */
package com.squareup.pushmessages.register

import com.squareup.push.PushGateway

data class UpdateRegistrationBody @JvmOverloads constructor(
  val token: String,
  val push_gateway: PushGateway
)
