// Stand-in for the Play Integrity attestation runner (com.squareup.playintegritywrapper): the
// attestation service (Google Play Integrity and the server's challenge) is not rebuilt here.
// It asks for nothing and yields no integrity token; the statuses it reports say so.
package com.squareup.playintegritywrapper

import android.content.Context
import retrofit2.Retrofit

class PlayIntegrityRunner(
  private val context: Context,
  private val idProvider: DeviceIdProvider,
  private val retrofit: Retrofit,
) {
  /** Prepares the integrity service; there is none to prepare here. */
  suspend fun warmupWithRequest() {
    PlayIntegrityWrapper.setPiApiStatus(STATUS_UNAVAILABLE)
  }

  /** Attests the device once; without an integrity service no token is recorded. */
  suspend fun attest() {
    PlayIntegrityWrapper.setGmsApiStatus(STATUS_UNAVAILABLE)
    PlayIntegrityWrapper.setPiApiStatus(STATUS_UNAVAILABLE)
    PlayIntegrityWrapper.setLatestIntegrityToken(null)
  }

  /** Attests with retries; returns the token, here always none. */
  suspend fun attestWithRetry(
    attempts: Int,
    initialDelayMs: Long,
    maxDelayMs: Long,
    factor: Double,
  ): String? {
    attest()
    return PlayIntegrityWrapper.getIntegrityToken()
  }

  private companion object {
    const val STATUS_UNAVAILABLE = 1
  }
}
