/*
 * Reads appointment flags from the held account status response on every access, with nothing
 * cached.
 */
package com.squareup.settings.server

import com.squareup.server.account.status.AccountStatusResponse

/**
 * Contains the different appointment_settings obtained from [AccountStatusResponse].
 */
class AppointmentSettings(private val accountStatusResponse: AccountStatusResponse) {

  /**
   * A missing appointment_settings block or a null flag both read as false.
   */
  val recentlyJoinedAppointments: Boolean
    get() = accountStatusResponse.appointment_settings?.recently_joined_appointments == true
}
