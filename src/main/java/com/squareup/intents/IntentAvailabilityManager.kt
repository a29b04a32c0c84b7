/*
 * Abstraction for asking whether some activity can handle a given Intent.
 */
package com.squareup.intents

import android.content.Intent

interface IntentAvailabilityManager {
  fun isAvailable(intent: Intent): Boolean
}
