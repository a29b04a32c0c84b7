/*
 * Builds remote buses that all use PORT, through the injected builder factory. Clients and servers
 * can run over a caller-given IP host or over fixed USB hostnames. There is also a bus whose start
 * and stop do nothing. Each builder method returns an X2RemoteBusBuilder, not a started bus.
 */
package com.squareup.comms.x2

import com.squareup.comms.ConnectionListener
import com.squareup.comms.RemoteBus
import com.squareup.comms.net.socket.NoOpReconnectionRequestRetryTrackerFactory
import com.squareup.comms.net.socket.ReconnectionRequestRetryTrackerFactory
import com.squareup.comms.net.socket.SocketConnectionFailureListener
import java.util.concurrent.Executor
import javax.inject.Inject

class X2RemoteBusBuilders @Inject constructor(
  private val x2RemoteBusBuilderFactory: X2RemoteBusBuilder.X2RemoteBusBuilderFactory
) {
  /**
   * Both overrides have empty bodies, so this bus never connects and never calls the connection
   * listener.
   */
  fun createNoopBus(): RemoteBus = object : RemoteBus {
    override fun start(
      connectionListener: ConnectionListener,
      callbackExecutor: Executor
    ) {
    }

    override fun stop(attemptingReconnect: Boolean) {
    }
  }

  /**
   * Passes null as the third forClient argument and a listener that ignores socket failures.
   * Reconnect retries use the tracker factory the caller supplies.
   */
  fun createClientIpBus(
    remoteHost: String,
    reconnectionRequestRetryTrackerFactory: ReconnectionRequestRetryTrackerFactory
  ): X2RemoteBusBuilder =
    x2RemoteBusBuilderFactory.forClient(
        remoteHost,
        PORT,
        null,
        SocketConnectionFailureListener.NoSocketConnectionErrorListener(),
        reconnectionRequestRetryTrackerFactory
    )

  /**
   * Passes null where createServerUsbBus passes the USB hostname.
   */
  fun createServerIpBus(): X2RemoteBusBuilder =
    x2RemoteBusBuilderFactory.forServer(null, PORT)

  /**
   * The listener must be non-null, or the !! throws NullPointerException. Reconnect retries use
   * the no-op tracker factory.
   */
  fun createClientUsbBus(
    socketConnectionFailureListener: SocketConnectionFailureListener?
  ): X2RemoteBusBuilder =
    x2RemoteBusBuilderFactory.forClient(
        USB_BFD_HOSTNAME,
        PORT,
        USB_SFD_HOSTNAME,
        socketConnectionFailureListener!!,
        NoOpReconnectionRequestRetryTrackerFactory
    )

  fun createServerUsbBus(): X2RemoteBusBuilder =
    x2RemoteBusBuilderFactory.forServer(USB_BFD_HOSTNAME, PORT)

  companion object {
    const val PORT: Int = 10001
    const val LOCALHOST_IP: String = "127.0.0.1"
    const val ANDROID_EMULATOR_HOST_IP: String = "10.0.2.2"

    private const val USB_BFD_HOSTNAME: String = "bfd.local"
    private const val USB_SFD_HOSTNAME: String = "sfd.local"
  }
}
