package com.squareup.connectivity.check

import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * A [ConnectivityCheck] implementation that can check if an actual call
 * to our api succeeds.
 *
 * Determining whether we're online or offline according to the OS is only part of the story.
 * WiFi can be connected but have no internet. Also, we can be unstable and randomly unable
 * to talk to our servers. So, our own status endpoint is our authoritative source of truth.
 */
internal class RealConnectivityCheck(
  private val okHttpClient: OkHttpClient,
  apiUrl: String
) : ConnectivityCheck {

  private val pingUrl = apiUrl + "_status"

  override fun checkStatusEndpoint(): Boolean {
    val request = Request.Builder()
        .get()
        .url(pingUrl)
        .build()
    try {
      // Any reply below 500, including 4xx, means the server was reached; use() closes the
      // response body.
      okHttpClient.newCall(request).execute().use { response -> return response.code < 500 }
    } catch (exception: IOException) {
      // Network failures such as a timeout or DNS error count as offline rather than throwing.
      return false
    }
  }
}
