package com.squareup.settings.server

import com.squareup.server.account.status.AccountStatusResponse
import java.net.URI
import javax.inject.Inject
import javax.inject.Provider

/**
 * Parse the ApiUrl from the Account Status response.
 */
class RealAccountStatusSettingsApiUrl @Inject constructor(
  private val statusProvider: Provider<AccountStatusResponse>
) : AccountStatusSettingsApiUrl {

  /**
   * Reads the provider on every access, so the value follows the latest account status response.
   */
  override val apiUrl get() = getBaseUrl(statusProvider.get().api_url)

  companion object {
    internal fun getBaseUrl(apiUrl: String?): String? {
      apiUrl ?: return null

      // URL string may not include protocol, In this case append https assuming most secure case.
      val url = if (apiUrl.startsWith(HTTP) || apiUrl.startsWith(HTTPS)) apiUrl else "$HTTPS$apiUrl"
      // A malformed string makes URI throw URISyntaxException rather than return null.
      val uri = URI(url)
      return URI(
          uri.scheme,
          uri.authority,
          /* path = */ null,
          /* query = */ null,
          /* fragment = */ null
      ).toString()
    }
  }
}
