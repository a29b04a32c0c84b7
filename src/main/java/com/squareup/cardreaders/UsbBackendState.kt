/*
 * Three stateless lifecycle states of a USB backend, each a singleton object.
 */
package com.squareup.cardreaders

sealed class UsbBackendState {
  object Initialized : UsbBackendState()
  object Initializing : UsbBackendState()
  object Terminated : UsbBackendState()
}
