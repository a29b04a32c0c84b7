package com.squareup.cardreaders

/**
 * Describes a reader disconnection.
 *
 * @property wasConnected Whether the reader had been connected before it disconnected.
 * @property cause Reason for the disconnect.
 */
data class DisconnectionReason(
  val wasConnected: Boolean,
  val cause: Reason
)
