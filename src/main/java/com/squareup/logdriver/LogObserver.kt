/*
 * Receives each app log before filtering, and health events.
 */
package com.squareup.logdriver

interface LogObserver<AppLogT> {
  fun onLog(log: AppLogT)
  fun onHealth(event: HealthEvent)
}
