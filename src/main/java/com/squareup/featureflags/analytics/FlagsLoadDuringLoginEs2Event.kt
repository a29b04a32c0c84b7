package com.squareup.featureflags.analytics

import com.squareup.eventstream.v2.AppEvent

/**
 * This event is logged when the flags are loaded during the login sequence,
 * carrying the duration and result of the load.
 */
internal class FlagsLoadDuringLoginEs2Event(
  loadDurationMs: Long,
  loadingResult: String
) : AppEvent(flags_load_during_login_catalog) {

  /**
   * Carries the load duration in milliseconds.
   */
  val ld_features_login_load_load_duration: Long = loadDurationMs
  val ld_features_login_load_result: String = loadingResult

  companion object {
    /**
     * Catalog for the login load event; its fields must match this name.
     */
    private const val flags_load_during_login_catalog = "ld_features_login_load"
  }
}
