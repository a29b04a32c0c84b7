/*
 * Backs IntentAvailabilityManager with one app-scoped instance that checks whether an Intent
 * resolves to an activity.
 */
package com.squareup.intents

import android.app.Application
import android.content.Intent
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject

@SingleIn(AppScope::class)
class DefaultIntentAvailabilityManager @Inject constructor(
  private val context: Application
) : IntentAvailabilityManager {

  override fun isAvailable(intent: Intent): Boolean {
    // True when several default activities match, or when the only match is exported.
    return context.isIntentAvailable(intent)
  }
}
