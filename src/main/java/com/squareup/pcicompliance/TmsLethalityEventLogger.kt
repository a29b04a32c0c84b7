package com.squareup.pcicompliance

/*
  * This class is responsible for logging lethality transition events from UI interactions.
  */
interface TmsLethalityEventLogger {
  fun logLethalityEvent(event: TmsLethalityEvent)
}
