package com.squareup.settings.server

/**
 * Supplies the API URL used for account status settings requests.
 */
interface AccountStatusSettingsApiUrl {

  /**
   * Null means no URL is configured, as the default object below returns.
   */
  val apiUrl: String?

  object NoAccountStatusSettingsApiUrl : AccountStatusSettingsApiUrl {
    // Default, we have no API URL
    override val apiUrl: String?
      get() = null
  }
}
