/*
 * Release CertificatePinner: creates one SquareTruststore when constructed and, on each
 * pinCertificates call, sets that truststore's socket factory and trust manager on the given
 * OkHttp builder.
 */
package com.squareup.certificatepinning

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject
import okhttp3.OkHttpClient
import shadow.com.squareup.anvil.annotations.ContributesBinding
import shadow.com.squareup.common.truststore.SquareTruststore

/**
 * The Release Mode Certificate Pinner.
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class ReleaseCertificatePinner @Inject constructor(
  squareTruststoreFactory: SquareTruststoreFactory
) : CertificatePinner {
  private val truststore: SquareTruststore = squareTruststoreFactory.create()

  override fun pinCertificates(builder: OkHttpClient.Builder): OkHttpClient.Builder {
    builder.sslSocketFactory(truststore.sslSocketFactory, truststore.trustManager)

    // Returns the same builder instance it changed, so callers can keep chaining on it.
    return builder
  }
}
