package com.squareup.comms.net

/**
 * Makes [Connection]s to the remote device, one per [requestConnection], handing each to its
 * [Callback].
 */
interface ConnectionFactory {
  fun setCallback(callback: Callback)

  fun requestConnection()

  fun close()

  fun interface Callback {
    fun onNewConnection(
      connection: Connection,
      device: Device,
    )
  }
}
