/*
 * Declares a source for the two native transport security APIs: a crypto API and a secure session
 * comms API.
 */
package com.squareup.cardreader

import com.squareup.cardreader.lcr.CrStsFeatureCryptoApi
import com.squareup.cardreader.lcr.CrsSecureSessionCommsApi

interface TransportSecurityAllocator {
    fun createCryptoApi(): CrStsFeatureCryptoApi
    fun createSessionCommsApi(): CrsSecureSessionCommsApi
}
