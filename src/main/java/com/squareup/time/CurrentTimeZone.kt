package com.squareup.time

import kotlinx.coroutines.flow.StateFlow
import org.threeten.bp.ZoneId

public interface CurrentTimeZone {

  /** a flow of a ZoneId */
  public val zoneId: StateFlow<ZoneId>

  /** Helper method to get the value directly */
  public fun zoneId(): ZoneId {
    // Reads the current StateFlow value without suspending.
    return zoneId.value
  }
}
