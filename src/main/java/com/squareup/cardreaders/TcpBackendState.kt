/*
 * Backend lifecycle: awaiting teardown, initializing, or initialized with its reader type.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderType

sealed class TcpBackendState {
  object WaitingForTeardown : TcpBackendState()
  object Initializing : TcpBackendState()
  data class Initialized(val readerType: CardreaderType) : TcpBackendState()
}
