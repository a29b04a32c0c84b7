package com.squareup.intermission

import com.squareup.api.items.Intermission
import com.squareup.shared.catalog.models.CatalogItemVariation
import org.threeten.bp.Duration

interface IntermissionHelper {

  /**
   * Computes the gap time info of the given variation.
   */
  fun getGapTimeInfo(
    variation: CatalogItemVariation.Builder
  ): GapTimeInfo?

  /**
   * Computes the gap time info based on input preset intermissions and total variation duration;
   * null when there is no intermission.
   */
  fun getGapTimeInfo(intermissions: List<Intermission>, duration: Duration): GapTimeInfo?

  /**
   * Show a Duration picker.
   */
  fun startDurationPicker(
    duration: Duration,
    allowZeroDuration: Boolean = false
  ): Long

  companion object {
    /**
     * In minutes; toggling gap time on raises shorter services to this length.
     */
    const val MIN_SERVICE_DURATION_WITH_GAP_TIME = 15L
  }
}
