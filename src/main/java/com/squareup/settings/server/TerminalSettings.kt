/*
 * Reads the terminal connected mode preference; a missing preferences block or a null value means
 * false.
 */
package com.squareup.settings.server

import com.squareup.server.account.status.AccountStatusResponse

class TerminalSettings(
  private val accountStatusResponse: AccountStatusResponse
) {
  fun getTerminalApiSettingEnabled(): Boolean = accountStatusResponse.preferences?.terminal_connected_mode_enabled == true
}
