/*
 * Describes an app event named deposits_card_linking_results that holds a description, a success
 * flag and an optional error, which defaults to null.
 */
package com.squareup.log.deposits

import com.squareup.eventstream.v2.AppEvent

class CardLinkingResultEvent(
  private val deposits_card_linking_results_description: String,
  private val deposits_card_linking_results_is_successful: Boolean,
  private val deposits_card_linking_results_error: String? = null
) : AppEvent("deposits_card_linking_results")
