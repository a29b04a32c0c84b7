/*
 * Builds a RemoteBus that either listens as a server or connects as a client, depending on whether
 * a remote host was given. Both paths wrap a socket connection factory in a Channel on the shared
 * IoThread. They then hand the channel, the serializer and a health checker from
 * healthCheckerProvider to RemoteBusImpl. The nested injectable factory makes preset builders for
 * each role. Callers may change healthCheckerProvider and maxReconnectTimeoutMs before calling
 * build, which succeeds only once per builder.
 */
package com.squareup.comms

import com.squareup.comms.common.IoThread
import com.squareup.comms.net.Channel
import com.squareup.comms.net.socket.ClientConnectionFactory
import com.squareup.comms.net.socket.NoOpReconnectionRequestRetryTrackerFactory
import com.squareup.comms.net.socket.ReconnectionRequestRetryTrackerFactory
import com.squareup.comms.net.socket.ServerConnectionFactory
import com.squareup.comms.net.socket.SocketConnectionFailureListener
import com.squareup.comms.x2.X2Serializer
import com.squareup.util.StrictModeRelaxer

import javax.inject.Inject

class RemoteBusBuilder(
  private val serializer: Serializer,
  private val localHost: String? = null,
  private val remoteHost: String? = null,
  private val port: Int,
  private val socketConnectionFailureListener: SocketConnectionFailureListener = SocketConnectionFailureListener.NoSocketConnectionErrorListener(),
  private val ioThread: IoThread,
  private val reconnectionRequestRetryTrackerFactory: ReconnectionRequestRetryTrackerFactory
) {
  /**
   * Invoked during build with this builder's IoThread, so each bus gets the checker returned at
   * that moment.
   */
  var healthCheckerProvider: (ioThread: IoThread) -> HealthChecker =
      { _ -> X2NullHealthChecker() }

  /**
   * Set only after a bus is created, so if creation throws, build can be called again.
   */
  private var built = false
  /**
   * Read only when build runs, so changes made afterwards do not affect an existing bus.
   */
  var maxReconnectTimeoutMs = MAX_RECONNECT_TIMEOUT_MS

  fun build(): RemoteBus {
    // A second call throws IllegalStateException.
    check(!built) { "Should not share builder instances" }
    // Server mode ignores remoteHost, socketConnectionFailureListener and
    // reconnectionRequestRetryTrackerFactory.
    val remoteBus: RemoteBus =
      if (remoteHost != null) createClientBuilder() else createServerBuilder()
    built = true
    return remoteBus
  }

  private fun createServerBuilder(): RemoteBusImpl {
    val connectionFactory =
      ServerConnectionFactory(ioThread, localHost, port, maxReconnectTimeoutMs)
    val channel = Channel(ioThread, connectionFactory)
    return channel.toRemoteBusImpl()
  }

  private fun createClientBuilder(): RemoteBusImpl {
    val connectionFactory = ClientConnectionFactory(
        ioThread, localHost, remoteHost!!, port, maxReconnectTimeoutMs, socketConnectionFailureListener, reconnectionRequestRetryTrackerFactory
    )
    val channel = Channel(ioThread, connectionFactory)
    return channel.toRemoteBusImpl()
  }

  private fun Channel.toRemoteBusImpl(): RemoteBusImpl {
    return RemoteBusImpl(ioThread, this, serializer, healthCheckerProvider(ioThread))
  }

  class RemoteBusBuilderFactory @Inject constructor(
    private val strictModeRelaxer: StrictModeRelaxer
  ) {
    fun forServer(
      localHost: String?,
      port: Int
    ): RemoteBusBuilder {
      // Disk-read StrictMode checks are relaxed only while the IoThread is constructed.
      val ioThread = strictModeRelaxer.permitDiskReads {
        IoThread("server")
      }
      return RemoteBusBuilder(
        serializer = X2Serializer(),
        localHost = localHost,
        port = port,
        ioThread = ioThread,
        reconnectionRequestRetryTrackerFactory = NoOpReconnectionRequestRetryTrackerFactory,
      )
    }

    fun forClient(
      remoteHost: String,
      remotePort: Int,
      localHost: String?,
      socketConnectionFailureListener: SocketConnectionFailureListener,
      reconnectionRequestRetryTrackerFactory: ReconnectionRequestRetryTrackerFactory
    ): RemoteBusBuilder {
      val ioThread = strictModeRelaxer.permitDiskReads {
        IoThread("client")
      }
      return RemoteBusBuilder(
        serializer = X2Serializer(),
        localHost = localHost,
        remoteHost = remoteHost,
        socketConnectionFailureListener = socketConnectionFailureListener,
        reconnectionRequestRetryTrackerFactory = reconnectionRequestRetryTrackerFactory,
        port = remotePort,
        ioThread = ioThread
      )
    }
  }

  companion object {
    private const val MAX_RECONNECT_TIMEOUT_MS = 5000
  }
}
