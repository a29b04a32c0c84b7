/*
 * Creates the two native API objects that transport security setup needs, building a new instance
 * on every call with no caching.
 */
package com.squareup.cardreader

import com.squareup.cardreader.lcr.CrStsFeatureCryptoApi
import com.squareup.cardreader.lcr.CrsSecureSessionCommsApi

import javax.inject.Inject

class RealTransportSecurityAllocator @Inject constructor() : TransportSecurityAllocator {
  override fun createSessionCommsApi(): CrsSecureSessionCommsApi = CrsSecureSessionCommsApi()

  override fun createCryptoApi(): CrStsFeatureCryptoApi = CrStsFeatureCryptoApi()
}
