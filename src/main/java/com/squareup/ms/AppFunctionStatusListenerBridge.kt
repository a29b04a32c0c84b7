/*
 * Turns native status callbacks, each an integer function id plus encoded bytes, into typed calls
 * on the wrapped listener: unknown ids go to onStatusUpdateInvalidAppFunction, otherwise the bytes
 * are decoded as an AugmentedStatus proto and forwarded.
 */
package com.squareup.ms

import com.squareup.protos.hieroglyph.AugmentedStatus
import java.io.IOException

/** Bridges native status updates to an [AppFunctionStatusListener]. */
class AppFunctionStatusListenerBridge(
  private val appFunctionStatusListener: AppFunctionStatusListener
) : NativeAppFunctionStatusListener {
  override fun onStatusUpdate(
    functionId: Int,
    statusBytes: ByteArray?
  ) {
    val appFunction = AppFunction.fromInteger(functionId)
    // Id 0 and any id with no matching constant both end here, with no decode attempted.
    if (AppFunction.VALUE_NOT_SUPPORTED === appFunction) {
      appFunctionStatusListener.onStatusUpdateInvalidAppFunction(functionId)
      return
    }
    // A parse failure reports invalid data first, then still forwards a null status, so the
    // listener receives two callbacks; null bytes just forward null.
    val augmentedStatus = decodeOrWarn(statusBytes)
    appFunctionStatusListener.onStatusUpdate(appFunction, augmentedStatus)
  }

  /** Decodes the status; reports invalid data and yields null when it can't be parsed. */
  private fun decodeOrWarn(statusBytes: ByteArray?): AugmentedStatus? =
    if (statusBytes != null) {
      try {
        AugmentedStatus.ADAPTER.decode(statusBytes)
      } catch (e: IOException) {
        appFunctionStatusListener.onStatusUpdateInvalidData(e.message ?: e.toString(), e)
        null
      }
    } else null
}
