/*
 * Declares callbacks for transport security events: auth request and completion, session cache
 * requests with their parameters, and numeric feature events.
 */
package com.squareup.cardreader

interface TransportSecurityFeature {
    fun onAuthRequest()

    fun onAuthComplete()

    fun onGetSessionCache(sessionId: Long, protocolVersion: Int, featureUsage: Int)

    fun onStsFeatureEvent(stsFeatureEvent: Int)
}
