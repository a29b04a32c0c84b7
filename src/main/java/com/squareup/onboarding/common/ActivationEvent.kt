package com.squareup.onboarding.common

import com.squareup.analytics.RegisterActionName
import com.squareup.analytics.event.v1.ActionEvent

/** An event that represents the (re)activation of a Register product. */
class ActivationEvent : ActionEvent(RegisterActionName.PRODUCT_ACTIVATION) {
  @JvmField val product_name = "register"
}
