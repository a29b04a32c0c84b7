/*
 * Lists the triggers an agenda sync can report; AgendaSyncRequestEvent carries exactly one of
 * these values per event.
 */
package com.squareup.metron.events.appointments.data

enum class AgendaSyncReason {
  APPOINTMENT_STATUS_CHANGED,
  PUSH_APPOINTMENT,
  PUSH_SYNC,
  APP_LAUNCH,
  CALENDAR,
  HIGH_WATER_MARK,
  APPOINTMENTS_PRELOADER,
  ORDERS_RESYNC,
  PERIODIC_SYNC,
  CREATED_CUSTOMER_FIELD,
  DELETED_CUSTOMER_FIELD,
  WRITE,
  DEMO
}
