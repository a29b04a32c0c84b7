/*
 * Extends the cardreader pointer provider so a secure session comms API can be handed to it.
 */
package com.squareup.cardreader

import com.squareup.cardreader.lcr.CrsSecureSessionCommsApi

interface TransportSecurityCardreaderPointerProvider : CardreaderPointerProvider {
    fun setCryptoApi(secureSessionCommsApi: CrsSecureSessionCommsApi)
}
