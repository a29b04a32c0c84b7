/*
 * Describes an app event named deposits_card_linking_attempts that holds a description string and
 * a success flag.
 */
package com.squareup.log.deposits

import com.squareup.eventstream.v2.AppEvent

class CardLinkingAttemptEvent(
  private val deposits_card_linking_attempts_description: String,
  private val deposits_card_linking_attempts_is_successful: Boolean
) : AppEvent("deposits_card_linking_attempts")
