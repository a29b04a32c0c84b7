package com.squareup.payment

import com.squareup.badbus.BadBusRegistrant
import io.reactivex.Observable
import mortar.Scoped

/** State of connectivity. */
interface OfflineModeMonitor : BadBusRegistrant, Scoped {
  /**
   * Moves the monitor into offline mode; observers of offlineMode() and isInOfflineMode() then see
   * true.
   */
  fun enterOfflineMode()

  fun isInOfflineMode(): Boolean
  fun supportsOrders(): Boolean
  fun supportsEmvOffline(): Boolean
  fun isInOfflineModeWithEmvSupported(): Boolean

  /**
   * Returns true if the total is less than the limit that is set for offline transactions.
   */
  fun isUnderOfflineTransactionLimit(amountDue: Long): Boolean

  /** Returns an Observable that will update whenever the offline mode state changes */
  fun offlineMode(): Observable<Boolean>

  /**
   * Separate from isInOfflineMode, since connectivity and the offline-mode flag are reported by
   * different members.
   */
  fun isConnectedToInternet(): Boolean

  fun checkEncryptor()

  fun pingImmediatelyIfOffline()

  fun activityResumed()

  /** The isInOfflineMode value changed. */
  @Deprecated("Use the offlineMode observable instead.")
  data class OfflineModeChangeEvent(val isInOfflineMode: Boolean)
}
