/*
 * Declares how callers look up the app's created, foreground and resumed activities, both as
 * direct queries and as StateFlow streams that report changes.
 */
package com.squareup.util

import android.app.Activity
import kotlinx.coroutines.flow.StateFlow
import java.util.Optional

interface ForegroundActivityProvider {

  fun createdActivity(): Activity

  /**
   * The default isInForeground is true exactly when this returns non-null.
   */
  fun foregroundActivity(): Activity?

  fun isInForeground(): Boolean = foregroundActivity() != null

  fun foregroundActivityName(): String?

  fun createdActivityOrNull(): Activity?

  val activityCreatedCount: Int

  fun isActivityResumed(): StateFlow<Boolean>

  fun resumedActivity(): StateFlow<Optional<Activity>>

  fun latestCreatedActivity(): StateFlow<Optional<Activity>>
}
