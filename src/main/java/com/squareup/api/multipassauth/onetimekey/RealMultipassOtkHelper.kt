/*
 * Builds a one-time-key sign-in URI for a web page on the current server. authAndRedirectToUrl
 * first rejects any target whose host does not match the configured server URL, then sends a
 * CreateOtkRequest describing a web device through MultipassService and maps the
 * success-or-failure result. A returned key becomes an https URI from buildOtkUri, while a failed
 * call or a missing key becomes MultipassOtkUri.None. The host check throws directly from the
 * method body, before any Single exists, so callers see it as a plain exception rather than a
 * stream error.
 */
package com.squareup.api.multipassauth.onetimekey

import android.net.Uri
import com.squareup.api.multipassauth.MultipassService
import com.squareup.api.multipassauth.onetimekey.MultipassOtkHelper.MultipassOtkUri
import com.squareup.http.Endpoints
import com.squareup.http.Server
import com.squareup.protos.multipass.service.ClientCredentials
import com.squareup.protos.multipass.service.CreateOtkRequest
import com.squareup.protos.multipass.service.CreateOtkResponse
import com.squareup.protos.multipass.service.DeviceDetails
import com.squareup.receiving.SuccessOrFailure
import io.reactivex.Single
import javax.inject.Inject
import shadow.okio.ByteString
import shadow.okio.ByteString.Companion.decodeBase64

class RealMultipassOtkHelper @Inject constructor(
  private val multipassService: MultipassService,
  private val server: Server,
) : MultipassOtkHelper {

  private val HTTPS_SCHEME = "https"
  private val OTK_PATH = "session/otk"
  private val OTK_RETURN_TO_QUERY_PARAM = "return_to"

  override fun authAndRedirectToUrl(targetUrl: String): Single<MultipassOtkHelper.MultipassOtkUri> {
    val targetUri = Uri.parse(targetUrl)
    // A URI with no host is compared as an empty string instead of failing here.
    val targetHost = targetUri?.host ?: ""
    val currentServer = Endpoints.getServerFromUrl(server.getUrl())
    if (!Endpoints.endpointsEqual(targetHost, server.getUrl())) {
      throw IllegalStateException("Host of targetUrl passed in does not match current server environment")
    }

    val clientCredentials =
      ClientCredentials.Builder()
        .device_details(deviceDetails())
        .build()

    val request = CreateOtkRequest.Builder().client_credentials(clientCredentials).build()

    return multipassService.createOtk(request)
      .successOrFailure()
      .map { result ->
        when (result) {
          is SuccessOrFailure.HandleSuccess -> {
            val response: CreateOtkResponse? = result.response
            // The key bytes are turned into URL-safe base64 so they fit in a path segment; a null
            // response, key or value anywhere in this chain yields None.
            val otk = response?.one_time_key?.value?.base64Url()
            if (otk != null) {
              MultipassOtkUri.OtkUri(buildOtkUri(targetUri, otk))
            } else {
              MultipassOtkUri.None
            }
          }
          is SuccessOrFailure.ShowFailure -> {
            MultipassOtkUri.None
          }
        }
      }
  }

  private fun buildOtkUri(targetUri: Uri, otk: String): Uri {
    return Uri.Builder()
      .scheme(HTTPS_SCHEME)
      .authority(targetUri.host)
      .path("$OTK_PATH/$otk")
      .appendQueryParameter(OTK_RETURN_TO_QUERY_PARAM, targetUri.path)
      .build()
  }

  private fun deviceDetails(): DeviceDetails {
    return DeviceDetails.Builder()
      .type(DeviceDetails.Type.WEB)
      .build()
  }

  private fun encodeSessionToken(sessionToken: String): ByteString? {
    val paddingLength = ((4 - (sessionToken.length % 4)))
    val tokenWithPadding = sessionToken + "=".repeat(paddingLength)
    val tokenWithEncoding = tokenWithPadding.replace('_', '/').replace('-', '+')
    return tokenWithEncoding.decodeBase64()
  }
}
