/*
 * Wraps a RemoteBusBuilder so callers can set X2 options as plain properties, after which build
 * copies them into the wrapped builder and returns its RemoteBus. Instances come only from
 * X2RemoteBusBuilderFactory, which picks the server or client form of the wrapped builder.
 */
package com.squareup.comms.x2

import com.squareup.comms.HealthChecker
import com.squareup.comms.RemoteBus
import com.squareup.comms.RemoteBusBuilder
import com.squareup.comms.X2NullHealthChecker
import com.squareup.comms.common.IoThread
import com.squareup.comms.net.socket.ReconnectionRequestRetryTrackerFactory
import com.squareup.comms.net.socket.SocketConnectionFailureListener

import javax.inject.Inject

class X2RemoteBusBuilder private constructor(private val remoteBusBuilder: RemoteBusBuilder) {
  var healthCheckIntervalMs: Int? = null
  var maxReconnectTimeoutMs: Int? = null
  var useHealthChecker = true

  fun build(): RemoteBus {
    // Copied into a local so the null check can smart-cast it and the lambda captures the value as
    // of this build call.
    val healthCheckInterval = healthCheckIntervalMs
    // When useHealthChecker is false, the interval is ignored and an X2NullHealthChecker is made.
    // Otherwise a set interval, say 5000, gives X2HealthChecker(ioThread, 5000), and null uses its
    // one-argument constructor.
    val healthCheckerProvider: (IoThread) -> HealthChecker = if (useHealthChecker) {
      if (healthCheckInterval != null) {
        { ioThread: IoThread ->
          X2HealthChecker(
              ioThread,
              healthCheckInterval
          )
        }
      } else {
        ({ ioThread: IoThread ->
          X2HealthChecker(
              ioThread
          )
        })
      }
    } else {
      ({ _: IoThread -> X2NullHealthChecker() })
    }

    val maxReconnectTimeout = maxReconnectTimeoutMs
    return remoteBusBuilder.apply {
      this.healthCheckerProvider = healthCheckerProvider
      // Null keeps the wrapped builder's own value, and since that builder is reused across build
      // calls, a value set by an earlier build also stays.
      if (maxReconnectTimeout != null) {
        this.maxReconnectTimeoutMs = maxReconnectTimeout
      }
    }.build()
  }

  class X2RemoteBusBuilderFactory @Inject constructor(private val remoteBusBuilderFactory: RemoteBusBuilder.RemoteBusBuilderFactory) {
    fun forServer(
      localHost: String?,
      port: Int
    ): X2RemoteBusBuilder {
      return X2RemoteBusBuilder(remoteBusBuilderFactory.forServer(localHost, port))
    }

    fun forClient(
      remoteHost: String,
      remotePort: Int,
      localHost: String?,
      socketConnectionFailureListener: SocketConnectionFailureListener,
      reconnectionRequestRetryTrackerFactory: ReconnectionRequestRetryTrackerFactory
    ): X2RemoteBusBuilder {
      return X2RemoteBusBuilder(
          remoteBusBuilderFactory.forClient(
              remoteHost,
              remotePort,
              localHost,
              socketConnectionFailureListener,
              reconnectionRequestRetryTrackerFactory
          )
      )
    }
  }
}
