/*
 * Holds optional locale, advertising ID, location and subject data; construction passes subject
 * through requireValidCdpValue.
 */
package com.squareup.cdp

import android.location.Location
import com.squareup.cdp.messages.requireValidCdpValue
import java.util.Locale

data class CdpEnvironment(
  val locale: Locale? = null,
  val advertisingId: String? = null,
  val location: Location? = null,
  val subject: Map<String, Any?> = mapOf()
) {
  init {
    subject.requireValidCdpValue()
  }
}
