/*
 * Declares reading, saving and clearing a stored expiration timestamp, and a timer Flow.
 */
package com.squareup.storeandforward

import kotlinx.coroutines.flow.Flow

interface OfflineModeExpirationTimeManager {

  val expirationTime: Long
  fun saveExpirationTime(expirationTimestamp: Long)
  fun clearExpirationTime()
  fun expirationTimer(): Flow<Unit>
}
