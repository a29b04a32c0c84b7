/*
 * Declares the callbacks a reader feature receives: endpoint-tagged errors, readiness with a
 * reader type, comms version results, trace id changes, and RPC or ECR events.
 */
package com.squareup.cardreader

/**
 * Callbacks reported by a card reader feature.
 */
interface CardReaderFeature {

  fun reportError(
    endPoint: Int,
    message: String
  )

  fun onEcrCallbackRecvd()

  fun onRpcCallbackRecvd()

  fun onRpcServerDisconnected()

  fun onReaderError()

  fun onReaderReady(readerType: Int)

  fun onCommsVersionAcquired(
    resultValue: Int,
    transportVersion: Int,
    appVersion: Int,
    endpointVersion: Int
  )

  fun onTraceIdChanged(
    traceId: Int,
    id: String
  )
}
