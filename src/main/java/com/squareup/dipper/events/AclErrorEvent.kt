package com.squareup.dipper.events

/** Fired when we experience any error over the ACL connection */
data class AclErrorEvent(
  val errorMessage: String,
) : AclEvent()
