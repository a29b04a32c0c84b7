package com.squareup.ms

import com.squareup.protos.hieroglyph.AugmentedStatus

/** Listener for receiving AppFunction status updates.  */
interface AppFunctionStatusListener {

  /**
   * Invoked when a new AugmentedStatus is available. AugmentedStatus can be null.
   */
  fun onStatusUpdate(appFunction: AppFunction, status: AugmentedStatus?)

  /**
   * Invoked when got a status update with invalid app function id.
   */
  fun onStatusUpdateInvalidAppFunction(functionId: Int)

  /**
   * Invoked when got status update but AugmentedStatus proto is invalid.
   */
  fun onStatusUpdateInvalidData(msg: String?, throwable: Throwable?)
}
