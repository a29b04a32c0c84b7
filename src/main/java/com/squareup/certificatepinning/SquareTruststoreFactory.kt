/*
 * Wraps the injected Application so callers can build a SquareTruststore without holding it,
 * either plain or with client key managers for mutual TLS.
 */
package com.squareup.certificatepinning

import android.app.Application
import javax.inject.Inject
import javax.net.ssl.KeyManager
import shadow.com.squareup.common.truststore.SquareTruststore

/**
 * Creates a [SquareTruststore] with the given [Application].
 */
class SquareTruststoreFactory @Inject constructor(
  private val application: Application
) {
  fun create(): SquareTruststore {
    return SquareTruststore.create(application)
  }

  /**
   * The key managers are spread into SquareTruststore.create after the application.
   */
  fun createWithMutualTls(vararg keyManagers: KeyManager): SquareTruststore {
    return SquareTruststore.create(application, *keyManagers)
  }
}
