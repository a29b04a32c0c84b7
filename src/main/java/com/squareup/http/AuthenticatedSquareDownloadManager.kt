/*
 * Builds and enqueues Android DownloadManager requests against the configured server. request()
 * resolves an already-encoded path against server.url. enqueue() adds the session Authorization
 * header when a token exists, adds Accept-Language from the current locale, and hands the request
 * to the system DownloadManager, returning its download id.
 */
package com.squareup.http

import android.app.DownloadManager
import android.net.Uri
import com.squareup.api.SessionToken
import com.squareup.util.Locales
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider

internal class AuthenticatedSquareDownloadManager @Inject constructor(
  private val androidDownloadManager: DownloadManager,
  @param:SessionToken private val sessionTokenProvider: Provider<String?>,
  private val server: Server,
  private val localeProvider: Provider<Locale>,
) : SquareDownloadManager {

  override fun enqueue(request: DownloadManager.Request): Long {
    // A null session token sends the request without an Authorization header rather than failing.
    sessionTokenProvider.get()?.let { sessionToken ->
      request.addRequestHeader(
        AuthorizationHeaders.AUTHORIZATION_HEADER,
        AuthorizationHeaders.authorizationHeaderValueFrom(sessionToken),
      )
    }
    val acceptLanguage = Locales.getAcceptLanguage(localeProvider.get())

    request.addRequestHeader(
      HEADER_ACCEPT_LANGUAGE,
      acceptLanguage,
    )
    return androidDownloadManager.enqueue(request)
  }

  override fun request(encodedPath: String): DownloadManager.Request {
    return DownloadManager.Request(
      Uri.parse(server.url)
        .buildUpon()
        .appendEncodedPath(encodedPath)
        .build(),
    )
  }

  companion object {
    private const val HEADER_ACCEPT_LANGUAGE = "Accept-Language"
  }
}
