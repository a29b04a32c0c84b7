/*
 * Closed set of exactly two states: physically connected or physically disconnected.
 */
package com.squareup.cardreaders

sealed class PhysicalConnectionState {
  object PhysicallyConnected : PhysicalConnectionState()
  object PhysicallyDisconnected : PhysicalConnectionState()
}
