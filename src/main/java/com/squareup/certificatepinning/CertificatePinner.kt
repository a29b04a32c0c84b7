package com.squareup.certificatepinning

import okhttp3.OkHttpClient

/**
 * Provides certificate pinning for OkHttp.
 *
 * The implementation [ReleaseCertificatePinner] configures an [OkHttpClient.Builder]
 * with the socket factory and trust manager of a [shadow.com.squareup.common.truststore.SquareTruststore].
 */
interface CertificatePinner {
  /**
   * Applies certificate pinning to the provided [OkHttpClient.Builder] and returns it.
   */
  fun pinCertificates(builder: OkHttpClient.Builder): OkHttpClient.Builder
}
