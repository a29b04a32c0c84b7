package com.squareup.certificatepinning

import okhttp3.OkHttpClient

/**
 * Conditionally configures mutual TLS on an [OkHttpClient.Builder].
 */
interface StagingMutualTlsBuilder {
  /**
   * Applies certificates to the provided [OkHttpClient.Builder] so that
   * mutual TLS calls can be performed.
   */
  fun applyMutualTlsCertificates(
    builder: OkHttpClient.Builder
  ): OkHttpClient.Builder

  /**
   * Determines if mutual TLS should be applied.
   */
  fun shouldApplyMutualTls(): Boolean
}
