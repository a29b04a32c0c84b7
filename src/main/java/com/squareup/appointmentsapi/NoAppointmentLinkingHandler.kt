/*
 * Sends handle to a delegate that throws, so any appointment link passed here fails with an
 * exception instead of being acted on.
 */
package com.squareup.appointmentsapi

import com.squareup.util.Objects
import javax.inject.Inject

/**
 * Implementation of AppointmentLinkingHandler whose methods all throw
 * UnsupportedOperationException.
 */
class NoAppointmentLinkingHandler @Inject constructor() : AppointmentLinkingHandler {
  /**
   * Built once per instance from the interface class.
   */
  private val delegate = Objects.allMethodsThrowUnsupportedOperation(
      AppointmentLinkingHandler::class.java,
      null
  )

  override fun handle(target: AppointmentLinkingTarget) = delegate.handle(target)
}
