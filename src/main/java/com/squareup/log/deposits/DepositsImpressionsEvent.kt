/*
 * Describes an app event named deposits_impressions that holds only an impression description
 * string.
 */
package com.squareup.log.deposits

import com.squareup.eventstream.v2.AppEvent

class DepositsImpressionsEvent(
  private val deposits_impressions_imp_description: String
) : AppEvent("deposits_impressions")
