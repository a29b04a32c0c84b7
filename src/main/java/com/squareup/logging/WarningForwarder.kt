package com.squareup.logging

import kotlinx.coroutines.flow.Flow

/**
 * Fires events whenever [RemoteLog.w] is called.
 */
interface WarningForwarder {
  /**
   * Receives each warning RemoteLog.w reports while forwarding is enabled.
   */
  val warnings: Flow<WarningInfo>
}
