/*
 * Sealed event hierarchy whose only case is a cancel signal.
 */
package com.squareup.status

sealed class StatusEvent {

  object CancelEvent : StatusEvent()
}
