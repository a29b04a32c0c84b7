/*
 * Commands for a connection. ReadMtu and ReadAckVector carry a CompletableDeferred that receives
 * the value they read.
 */
package com.squareup.cardreader.ble

import kotlinx.coroutines.CompletableDeferred

sealed class SendMessage {
  class WriteData(val data: ByteArray) : SendMessage()
  class ForgetBond : SendMessage()
  class ReadMtu(val result: CompletableDeferred<Int>) : SendMessage()
  class ReadConnInterval : SendMessage()
  class ReadAckVector(val result: CompletableDeferred<Int>) : SendMessage()
}
