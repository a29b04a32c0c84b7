package com.squareup.settings

import io.reactivex.Observable

/**
 * Provides public RSA key material.
 */
interface PublicRsaKeyProvider {
  /**
   * An Observable, so callers must subscribe to receive the key.
   */
  fun publicRsaKey(): Observable<PublicRsaKeyInfo>
}
